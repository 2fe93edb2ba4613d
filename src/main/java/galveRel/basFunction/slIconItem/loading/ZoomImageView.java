/*
 * Shows an image inside a square crop area centred in the view, and lets the user pinch-zoom and
 * drag it while keeping that area covered. On the first global layout that finds a drawable,
 * onGlobalLayout sets the vertical padding, picks a fill scale from the screen size, and seeds the
 * shared matrix and the scale limits. onTouch hands each event to a double-tap detector first and
 * then to the scale detector, whose onScale callback rescales the matrix, while drags translate it
 * directly. After each change, constrainTranslation pulls the edges back over the crop area before
 * setImageMatrix applies the result, and getVisibleBitmap cuts the crop area out of a rendering of
 * the view.
 */
package galveRel.basFunction.slIconItem.loading;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;


public class ZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener,
        View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {
    private static final String logTag = "";
    /**
     * Static, so the value written by any instance's first layout applies to every ZoomImageView.
     */
    public static float maxScale = 4f;
    static float mediumScale = 2;
    float minScale = 1;
    /**
     * Guards the one-time setup in onGlobalLayout; it stays true until a layout pass finds a
     * drawable.
     */
    private boolean initialLayout = true;
    /**
     * Reused buffer for Matrix.getValues, so reading the scale allocates nothing.
     */
    private final float[] matrixValues = new float[9];
    private ScaleGestureDetector scaleDetector = null;
    /**
     * The single transform of the image; gestures edit it in place and then push it with
     * setImageMatrix.
     */
    final Matrix matrix = new Matrix();

    private Context context;
    public ZoomImageView(Context context) {
        // Delegates to the two-argument constructor, so the detectors and touch listener are set
        // up on both paths.
        this(context,null);
        this.context =context;
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context =context;
        // MATRIX scale type is required, or ImageView would ignore the matrix passed to
        // setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new DoubleTapListener(this));
        scaleDetector = new ScaleGestureDetector(context, this);
        setOnTouchListener(this);
    }

    /** Moves the image back so that it covers the crop area wherever it is large enough to. */
    final void constrainTranslation() {
        RectF rect = getDisplayRect();
        float dx = 0;
        float dy = 0;
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        AppLogger.logDebug(logTag,StringDecoder.decodeKeyMiddle(new byte[]{},(byte)-116,new byte[]{})+rect.width()
                + StringDecoder.decodeKeyFirst((byte)-116, new byte[]{}, new byte[]{})+(viewWidth-horizontalPadding*2));
        // The 0.01 slack lets an image scaled to exactly the crop width still be clamped despite
        // float rounding. Example: padding 40, rect.left 50 gives dx = -10, so the left edge lands
        // on the crop border.
        if (rect.width() + 0.01 >= viewWidth - horizontalPadding*2) {
            if (rect.left > horizontalPadding) {
                dx = -rect.left + horizontalPadding;
            }
            // Checked after the left edge, so if both tests hold the right-edge correction wins.
            if (rect.right < viewWidth - horizontalPadding) {
                dx = viewWidth - horizontalPadding - rect.right;
            }
        }
        if (rect.height() + 0.01 >= viewHeight - paddingTop*2) {
            if (rect.top > paddingTop) {
                dy = -rect.top + paddingTop;
            }
            if (rect.bottom < viewHeight - paddingTop) {
                dy = viewHeight - paddingTop - rect.bottom;
            }
        }
        matrix.postTranslate(dx, dy);
    }
    /**
     * Left and right margin of the crop area; the crop side is getWidth() - 2 * horizontalPadding.
     */
    private int horizontalPadding;
    /**
     * Computed once in onGlobalLayout so that the crop area is as tall as it is wide.
     */
    private int paddingTop;
    private int touchSlop;
    private float lastX;
    private float lastY;
    /**
     * Pointer count of the previous event, used to notice fingers being added or lifted.
     */
    private int pointerCount;
    private boolean isDragging;
    private GestureDetector gestureDetector;
    boolean zooming;
    /**
     * Compares the straight-line distance of the move with touchSlop.
     */
    private boolean exceedsTouchSlop(float x, float y) {
        return Math.sqrt(x * x + y * y) >= touchSlop;
    }
    /**
     * Maps the drawable's intrinsic bounds through the matrix to get on-screen bounds. Without a
     * drawable it returns an empty rect at the origin.
     */
    private RectF getDisplayRect() {
        Matrix matrix = this.matrix;
        RectF rect = new RectF();
        Drawable d = getDrawable();
        if (d != null) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(rect);
        }
        return rect;
    }

    /**
     * Must be set before the first layout with a drawable, because paddingTop and the initial
     * scale are derived from it only once.
     */
    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached, so the initial fit runs once the view has a size.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        if (initialLayout) {
            Drawable d = getDrawable();
            if (d != null) {
                // Example: a 1080x1920 view with padding 40 gives a crop side of 1000 and
                // paddingTop (1920 - 1000) / 2 = 460.
                paddingTop = (getHeight()-(getWidth()-horizontalPadding*2))/2;
                DisplayMetrics displayMetrics=new DisplayMetrics();
                WindowManager wm = (WindowManager)context.getSystemService(StringDecoder.decodeKeyMiddle(new byte[]{},(byte)-116,new byte[]{}));
                wm.getDefaultDisplay().getMetrics(displayMetrics);
                AppLogger.logDebug(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)-116),StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)-116)+displayMetrics.widthPixels);
                AppLogger.logDebug(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)-116),StringDecoder.decodeKeyMiddle(new byte[]{},(byte)-116,new byte[]{})+displayMetrics.heightPixels);
                int screenWidth = displayMetrics.widthPixels;
                int screenHeight = displayMetrics.heightPixels;
                AppLogger.logDebug(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)-116),StringDecoder.decodeKeyMiddle(new byte[]{},(byte)-116,new byte[]{})+screenWidth);
                AppLogger.logDebug(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)-116),StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)-116)+screenHeight);
                int intrinsicWidth = d.getIntrinsicWidth();
                int intrinsicHeight = d.getIntrinsicHeight();
                AppLogger.logDebug(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)-116),StringDecoder.decodeKeyMiddle(new byte[]{},(byte)-116,new byte[]{})+intrinsicWidth);
                AppLogger.logDebug(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)-116),StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)-116)+intrinsicHeight);
                AppLogger.logDebug(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)-116),StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)-116)+(getWidth()-horizontalPadding*2));
                AppLogger.logDebug(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)-116),StringDecoder.decodeKeyFirst((byte)-116, new byte[]{}, new byte[]{})+(getHeight()-paddingTop*2));
                // The scale is chosen from screen metrics so that the image covers the crop area.
                // Example: screen 1080x1920 with padding 40 and paddingTop 460 gives a 1000x1000
                // target; an 800x1200 image is narrower but taller, so the scale is 1000 / 800 =
                // 1.25.
                float scale=1.0f;
                if (intrinsicWidth<screenWidth-horizontalPadding*2&&
                        intrinsicHeight>screenHeight-paddingTop*2){
                    scale=(1.0f*(screenWidth-horizontalPadding*2))/intrinsicWidth;
                    AppLogger.logDebug(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)-116),StringDecoder.decodeKeyFirst((byte)-116, new byte[]{}, new byte[]{})+scale);
                }
                // Wider but shorter than the target: scale by height, so the height fills and the
                // width overflows.
                if (intrinsicHeight<screenHeight-paddingTop*2&&
                        intrinsicWidth>screenWidth-horizontalPadding*2){
                    scale=(screenHeight*1.0f-paddingTop*2)/intrinsicHeight;
                    AppLogger.logDebug(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)-116),StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)-116)+scale);
                }
                // Smaller on both axes: the larger ratio enlarges enough that both sides reach the
                // target.
                if (intrinsicWidth<screenWidth-horizontalPadding*2&&
                        intrinsicHeight<screenHeight-paddingTop*2){
                    scale=Math.max((1.0f*(screenWidth-horizontalPadding*2))/intrinsicWidth,
                            (screenHeight*1.0f-paddingTop*2)/intrinsicHeight);
                    AppLogger.logDebug(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)-116),StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)-116)+scale);
                }
                // Larger on both axes: the larger of two ratios below 1 shrinks the least, so the
                // shorter side still covers. Example: 2000x1500 against 1000 gives max(0.5, 0.667)
                // = 0.667.
                if (intrinsicWidth>screenWidth-horizontalPadding*2&&
                        intrinsicHeight>screenHeight-paddingTop*2){
                    scale=Math.max((1.0f*(screenWidth-horizontalPadding*2))/intrinsicWidth,
                            (screenHeight*1.0f-paddingTop*2)/intrinsicHeight);
                    AppLogger.logDebug(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)-116),StringDecoder.decodeKeyFirst((byte)-116, new byte[]{}, new byte[]{})+scale);
                }
                AppLogger.logDebug(StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)-116),StringDecoder.decodeKeyLast(new byte[]{},new byte[]{},(byte)-116)+scale);
                // The fitted scale becomes the zoom floor, and the ceiling is four times it.
                minScale = scale;
                mediumScale = minScale*0.8f;
                float maxScale = minScale*4;
                this.maxScale = maxScale;
                // Centres the image on the screen with integer halves, then scales about the
                // screen centre so the centre stays put.
                matrix.postTranslate((screenWidth- intrinsicWidth)/2, (screenHeight- intrinsicHeight)/2);
                matrix.postScale(scale,scale,screenWidth/2,screenHeight/2);
                setImageMatrix(matrix);
                initialLayout = false;
            }
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Read before the null check; it only depends on the matrix.
        float scale = getCurrentScale();
        float scaleFactor = detector.getScaleFactor();
        if (getDrawable() == null) {
            return true;
        }
        // Zoom in only below the max and zoom out only above the min, then clamp the factor.
        // Example: scale 3.5, max 4, factor 1.3 would give 4.55, so the factor becomes 4 / 3.5 ≈
        // 1.143.
        if ((scale < maxScale && scaleFactor > 1f) || (scale > minScale && scaleFactor < 1)) {
            if (scaleFactor * scale < minScale) {
                scaleFactor = minScale / scale;
            }
            if (scaleFactor * scale > maxScale) {
                scaleFactor = maxScale / scale;
            }
            matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            constrainTranslation();
            setImageMatrix(matrix);
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A consumed double-tap ends handling here, so this event neither scales nor drags.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        scaleDetector.onTouchEvent(event);
        // Uses the centroid of all pointers, so a two-finger gesture pans by its midpoint.
        final int pointerCount = event.getPointerCount();
        float touchedX = 0, touchedY = 0;
        for (int i = 0; i < pointerCount; i++) {
            touchedX += event.getX(i);
            touchedY += event.getY(i);
        }
        touchedX /= pointerCount;
        touchedY /= pointerCount;
        // When fingers are added or lifted the centroid jumps; resetting the last point stops that
        // jump being applied as a drag.
        if (pointerCount != this.pointerCount) {
            isDragging = false;
            lastX = touchedX;
            lastY = touchedY;
        }
        this.pointerCount = pointerCount;
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                float dx = touchedX - lastX, dy = touchedY - lastY;
                if (!isDragging) {
                    isDragging = exceedsTouchSlop(dx, dy);
                }
                if (isDragging) {
                    if (getDrawable() != null) {
                        RectF rect = getDisplayRect();
                        // An axis on which the image does not exceed the crop area is locked, so
                        // it cannot be moved off-centre there.
                        if (rect.width() <= getWidth()-horizontalPadding*2) {
                            dx = 0;
                        }
                        if (rect.height() <= getHeight()-paddingTop*2) {
                            dy = 0;
                        }
                        matrix.postTranslate(dx, dy);
                        constrainTranslation();
                        setImageMatrix(matrix);
                    }
                }
                lastX = touchedX;
                lastY = touchedY;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Forces the next event to be treated as a pointer-count change, so the next touch
                // starts from its own position.
                this.pointerCount = 0;
                break;
        }
        return true;
    }

    /**
     * Returns the X scale only; every scale here is uniform, so it stands for both axes.
     */
    public final float getCurrentScale() {
        matrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    public Bitmap getVisibleBitmap(){
        // Draws the whole view at its current size, which must be non-zero for createBitmap to
        // succeed.
        Bitmap b = Bitmap.createBitmap( getWidth() , getHeight() , Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        draw(c);

        // Crops a square of side getWidth() - 2 * horizontalPadding at (horizontalPadding,
        // paddingTop), matching the crop area set up in onGlobalLayout.
        Bitmap cb = Bitmap.createBitmap(b,horizontalPadding,paddingTop,
                getWidth()-horizontalPadding*2,getWidth()-horizontalPadding*2);
        return 		cb;
    }

}
