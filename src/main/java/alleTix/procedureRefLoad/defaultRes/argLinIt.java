package alleTix.procedureRefLoad.defaultRes;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;


import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class argLinIt {
    private static Context appContext;

    private static final int MODE_SINGLE = 1;
    private static final int MODE_MULTI = 2;

    private static final String logTag = StringDecoder.decode((byte) -16,
            new byte[]{},
            new byte[]{});

    // Alignment codes packed into the gravity argument
    private static final int GRAVITY_START = 1;
    private static final int GRAVITY_END = 2;
    private static final int GRAVITY_CENTER = 3;

    private static final int ALIGN_CENTER_VALUE = 3;

    /**
     * Shrinks the paint's text size until the text fits into the given box.
     * If it never fits, the original size is restored.
     */
    public static Typeface fitTypeface(String text, int maxWidth, int maxHeight, Layout.Alignment align,
                                       float textSize, TextPaint textPaint, boolean formatted) {
        if (maxWidth == 0 || maxHeight == 0) {
            return textPaint.getTypeface();
        }
        float measuredWidth = maxWidth + 1;
        float measuredHeight = maxHeight + 1;
        float fontSize = textSize + 1.0F;
        if (!formatted) {
            do {
                if (measuredWidth <= maxWidth && measuredHeight <= maxHeight) {
                    return textPaint.getTypeface();
                }
                fontSize -= 1.0F;
                measuredWidth = (int) Math.ceil(Layout.getDesiredWidth(text, textPaint));
                measuredHeight = measureTextHeight(text, (int) measuredWidth, fontSize,
                        textPaint.getTypeface());
                textPaint.setTextSize(fontSize);
            } while (fontSize > 0.0F);
            textPaint.setTextSize(textSize);
        } else {
            while (measuredHeight > maxHeight || measuredWidth > maxWidth) {
                fontSize -= 1.0F;
                Layout layout = new StaticLayout(text, textPaint, maxWidth, align,
                        1, 0, false);
                measuredWidth = layout.getWidth();
                measuredHeight = layout.getLineTop(layout.getLineCount());
                textPaint.setTextSize(fontSize);
                if (fontSize <= 0.0F) {
                    textPaint.setTextSize(textSize);
                    break;
                }
            }
        }
        return textPaint.getTypeface();
    }

    /**
     * Set the application context
     */
    public static void setAppContext(Context context) {
        appContext = context;
    }

    /**
     * Draws the text into a bitmap and passes its pixels to native code.
     *
     * @param text            text bytes
     * @param fontPath        font family name or font file path
     * @param textSize        font size
     * @param red             fill color red
     * @param green           fill color green
     * @param blue            fill color blue
     * @param alpha           fill color alpha
     * @param gravity         horizontal alignment in the low four bits, vertical in the next four
     * @param textWidthLimit  width limit, 0 or less for the text's own width
     * @param textHeightLimit height limit, 0 or less for the text's own height
     * @param enableWrap      not used
     * @param overflow        not used
     * @param shadowLeft      not used
     * @param shadowTop       not used
     * @param shadowRight     not used
     * @param isStroke        whether an outline is drawn first
     * @param strokeColorRed  outline color red
     * @param strokeColorGreen outline color green
     * @param strokeColorBlue outline color blue
     * @param strokeAlpha     outline color alpha
     * @param strokeSize      outline width
     * @param formatted       whether the text is laid out with wrapping
     * @param overflowMode    1 for a single line, 2 to shrink the font until the text fits
     * @return false if the text or the resulting size is empty, else true
     */
    public static boolean collLe(byte[] text, String fontPath, int textSize,
                                             int red, int green, int blue, int alpha,
                                 int gravity, int textWidthLimit, int textHeightLimit,
                                 boolean enableWrap, float overflow,
                                 float shadowLeft, float shadowTop,
                                 float shadowRight,
                                 boolean isStroke, int strokeColorRed, int strokeColorGreen, int strokeColorBlue, int strokeAlpha,
                                 float strokeSize, boolean formatted, int overflowMode) {

        if (text == null || text.length == 0) {
            return false;
        }

        String displayText = new String(text);
        Layout.Alignment align = Layout.Alignment.ALIGN_NORMAL;
        int hGravity = gravity & 0x0F;

        switch (hGravity) {
            case GRAVITY_END:
                align = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            case GRAVITY_CENTER:
                align = Layout.Alignment.ALIGN_CENTER;
                break;
            case GRAVITY_START:
            default:
                align = Layout.Alignment.ALIGN_NORMAL;
                break;
        }

        TextPaint textPaint = createTextPaint(fontPath, textSize);
        if (isStroke) {
            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setStrokeWidth(strokeSize);
        }
        int layoutWidth = textWidthLimit <= 0 ? (int) Math.ceil(Layout.getDesiredWidth(displayText,
                textPaint)) : textWidthLimit;
        Layout layout;

        if (overflowMode == MODE_SINGLE && !formatted) {
            // Single line mode only
            int boundingWidth = (int) Math.ceil(Layout.getDesiredWidth(displayText, textPaint));

            layout = new StaticLayout(displayText, textPaint, boundingWidth, align,
                    1, 0, false);
        } else {
            if (overflowMode == MODE_MULTI) {
                fitTypeface(displayText, textWidthLimit, textHeightLimit, align,
                        textSize, textPaint, formatted);
            }//else if not coming from multiline, also behave as auto wrap
            layout = new StaticLayout(displayText, textPaint, layoutWidth, align,
                            1, 0, false);
        }

        int dataWidth = layout.getWidth();
        int dataHeight = layout.getLineTop(layout.getLineCount());
        int textMaxWidth = Math.max(dataWidth, textWidthLimit);
        int textMaxHeight = textHeightLimit > 0 ? textHeightLimit : dataHeight;

        if (overflowMode == MODE_SINGLE && !formatted && textWidthLimit > 0) {
            textMaxWidth = textWidthLimit;
        }

        if (textMaxWidth == 0 || textMaxHeight == 0) {
            return false;
        }
        int horizontalOffset = 0;
        int verticalOffset = 0;

        if (hGravity == GRAVITY_CENTER) {
            horizontalOffset = (textMaxWidth - dataWidth) / 2;
        } else if (hGravity == GRAVITY_END) {
            horizontalOffset = (textMaxWidth - dataWidth);
        }

        int vGravity = gravity >> 4 & 0x0F;

        if (vGravity == GRAVITY_CENTER) {
            verticalOffset = (textMaxHeight - dataHeight) / 2;
        } else if (vGravity == GRAVITY_END) {
            verticalOffset = (textMaxHeight - dataHeight);
        }

        try {
            Bitmap bitmap = Bitmap.createBitmap(textMaxWidth, textMaxHeight,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            canvas.translate(horizontalOffset, verticalOffset);

            if (isStroke) {
                textPaint.setARGB(strokeAlpha, strokeColorRed, strokeColorGreen, strokeColorBlue);
                layout.draw(canvas);
            }

            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setARGB(alpha, red, green, blue);
            layout.draw(canvas);
            sendBitmapToNative(bitmap);
        } catch (Exception e) {
            AppLogger.logError(logTag, e.getMessage());
        }

        return true;
    }

    private static native void grReferenceHard(int width, int height, byte[] data);

    private static void sendBitmapToNative(Bitmap bitmap) {
        byte[] imgBuffer = bitmapToBytes(bitmap);

        if (imgBuffer == null) {
            return;
        }
        grReferenceHard(bitmap.getWidth(), bitmap.getHeight(), imgBuffer);
    }

    public static int fiDereference(int height) {
        Paint paint = new TextPaint();
        Rect bounds = new Rect();
        paint.setTypeface(Typeface.DEFAULT);
        int textSize = 1;
        boolean found = false;

        while (!found) {
            paint.setTextSize(textSize);
            String text = StringDecoder.decode(new byte[]{},
                    new byte[]{}, (byte) -16);
            paint.getTextBounds(text, 0, text.length(), bounds);
            textSize++;
            if (height - bounds.height() <= 2) {
                found = true;
            }
        }

        return textSize;
    }

    /**
     * Truncates the text to the given width, adding an ellipsis at the end.
     *
     * @param text     the text to be truncated
     * @param width    the available width
     * @param fontSize the font size to be used in the text
     * @return the truncated text, or an empty string for empty input
     */
    private static String progAtomFi(String text, float width, float fontSize) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        TextPaint textPaint = new TextPaint();
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(fontSize);
        CharSequence textStr = TextUtils.ellipsize(text, textPaint, width,
                TextUtils.TruncateAt.END);

        return textStr.toString();
    }

    private static byte[] bitmapToBytes(Bitmap bitmap) {
        if (bitmap != null) {
            byte[] imgBuffer = new byte[bitmap.getWidth() * bitmap.getHeight() * 4];
            ByteBuffer buffer = ByteBuffer.wrap(imgBuffer);

            buffer.order(ByteOrder.nativeOrder());
            // Convert Bitmap to RGBA buffer data
            bitmap.copyPixelsToBuffer(buffer);
            return imgBuffer;
        }
        return null;
    }

    /**
     * Returns the height of the text as if it were wrapped to the given width.
     *
     * @param text            The full text to measure
     * @param width           The width of the view where the text will be drawn
     * @param fontSizeSp      The size of the font
     * @param typeface        The typeface to be used for rendering
     * @return the height of the wrapped text
     */
    public static int measureTextHeight(String text, int width, float fontSizeSp,
                                        Typeface typeface) {
        Paint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        paint.setTextSize(fontSizeSp);
        paint.setTypeface(typeface);

        int cumulativeHeight = 0;
        // Start measuring text
        int start = 0;
        int end = text.length();

        while (start < end) {
            // Measure how many characters will fit into one line
            int measuredWidth = width;
            int charsWillFitInWidth = paint.breakText(text,
                    start,
                    end,
                    true,
                    measuredWidth,
                    null);

            boolean emptyLine = (charsWillFitInWidth == 0);
            if (emptyLine /* need to manually take a character */) {
                start++;
            } else {
                cumulativeHeight++;
                start += charsWillFitInWidth;
            }
        }

        return (int) Math.floor(cumulativeHeight * (Math.abs(paint.ascent()) + Math.abs(paint.descent())));
    }

    private static TextPaint createTextPaint(String fontPath, int textSize) {
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        if (!fontPath.endsWith(StringDecoder.decode(new byte[]{},
                (byte) -16, new byte[]{}))) {
            textPaint.setTypeface(Typeface.create(fontPath, Typeface.NORMAL));
        } else {
            try {
                textPaint.setTypeface(FontLoader.getTypeface(appContext, fontPath));
            } catch (Exception ex) {
                textPaint.setTypeface(Typeface.create(fontPath, Typeface.NORMAL));
            }
        }

        return textPaint;
    }
}
