/*
 * Shrinks the text at draw time so it fits the view's width times its line count, with a floor of
 * 11 scaled pixels. The first draw where the text overflows measures it with the view's paint,
 * then stores the reduced size in originalTextSize and a positive scaleRatio. Every later draw
 * re-applies that stored size before drawing and skips measuring.
 */
package galveRel.compositionQueue.prPrRefactoring.layout;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import android.widget.TextView;

import galveRel.compositionQueue.device.envcheck.DisplayUtils;

public class AutoSizeTextView extends TextView {
    public AutoSizeTextView(Context context) {
        super(context);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only this constructor caches the paint and its size; for the other two, onDraw fills them in
     * on its first pass.
     */
    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.textPaint = this.getPaint();
        this.originalTextSize = this.textPaint.getTextSize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 如果之前进行过调整，则重新应用调整后的文字大小
        if (scaleRatio > 0)
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.originalTextSize);

        // 调用父类onDraw方法
        super.onDraw(canvas);

        // 已经进行过缩放则不再重新计算缩放比例
        if (scaleRatio > 0)
            return;

        // 此处的textPaint可能为空，需要进行一次判空
        if (textPaint == null || this.originalTextSize == null) {
            this.textPaint = this.getPaint();
            this.originalTextSize = this.textPaint.getTextSize();

            // 如果无法获得Paint则此处跳过所有后续步骤
            if (textPaint == null) {
                return;
            }
        }

        AppLogger.logVerbose(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 35),
                StringDecoder.decodeKeyed((byte) 35, new byte[]{}, new byte[]{}) + this.getText()
                + StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 35) + this.getTextSize()
                + StringDecoder.decodeTail(new byte[]{}, (byte) 35, new byte[]{}) + this.toString());

        // 此时已经拿到了对应的Paint,可以正常缩小文字大小
        if (!TextUtils.isEmpty(this.getText())) {
            // 计算文本所占长度
            float textLength = Layout.getDesiredWidth(this.getText().toString(), 0, this.getText().length(), textPaint);

            // getMaxLines gives -1 when the limit is not a line count; the fit test then uses one
            // line.
            int line = this.getMaxLines();
            // getMaxLines返回-1时按1行计算
            if (line == -1) {
                line = 1;
            } else {
                line = this.getMaxLines();
            }

            AppLogger.logVerbose(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 35),
                    StringDecoder.decodeKeyed((byte) 35, new byte[]{}, new byte[]{}) + textLength
                    + StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 35) + line
                    + StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 35) + this.getWidth());

            // 如果所占的行数*宽度小于总字长，则按比例缩小文字
            if (textLength > (this.getWidth() - 10) * line) {
                // 计算缩放比例
                scaleRatio = this.getWidth() * line / textLength;
                this.originalTextSize = this.originalTextSize * scaleRatio;
                // Once this floor is reached, very long text can still overflow.
                if (this.originalTextSize < DisplayUtils.toScaledPx(this.getContext(), 11.0F)) {
                    this.originalTextSize = (float) DisplayUtils.toScaledPx(this.getContext(), 11.0F);
                }
            }
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.originalTextSize);
        }
    }

    /**
     * Pixel size that onDraw applies; after scaling it holds the reduced value.
     */
    private Float originalTextSize = null;
    private TextPaint textPaint;
    /**
     * Stays -1 until the text first overflows and is never reset, so later text changes are not
     * rescaled.
     */
    private float scaleRatio = -1;
}
