/*
 * Lets a FrameLayout swallow every touch except those landing inside one chosen target view. With
 * interception on, onInterceptTouchEvent returns true unless the target is set, visible and
 * contains the point; in that case FrameLayout's default decision applies. With interception off,
 * the default always applies. Each event passing through also records its position for getTouchX
 * and getTouchY.
 */
package galveRel.compositionQueue.prPrRefactoring.layout;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


/**
 * 开启拦截后，除落在目标View范围内的触摸外，其余触摸均被拦截的FrameLayout。
 */

public class TouchInterceptLayout extends FrameLayout {

    private static final String TAG = StringDecoder.decodeKeyed((byte) -118, new byte[]{}, new byte[]{});
    private boolean interceptEnabled;
    private float touchX;
    private float touchY;
    private View targetView;

    public TouchInterceptLayout(@NonNull Context context) {
        super(context);
    }

    public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public boolean isInterceptEnabled() {
        return interceptEnabled;
    }

    public View getTargetView() {
        return targetView;
    }

    public void setInterceptEnabled(boolean enabled) {
        this.interceptEnabled = enabled;
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    public float getTouchX() {
        return touchX;
    }

    public float getTouchY() {
        return touchY;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Stored before any check, in this layout's coordinates. Once true is returned, the rest
        // of that gesture goes to onTouchEvent without passing here, so these keep the
        // intercepting event's position.
        touchX = event.getX();
        touchY = event.getY();
        if (interceptEnabled) {
            AppLogger.logVerbose(TAG, StringDecoder.decodeKeyed((byte) -118, new byte[]{}, new byte[]{}));
            // A missing, invisible or gone target leaves no exempt area, so everything is
            // intercepted.
            if (targetView != null && targetView.getVisibility() == View.VISIBLE) {
                AppLogger.logVerbose(TAG, StringDecoder.decodeTail(new byte[]{}, (byte) -118, new byte[]{}) + event.getX());
                AppLogger.logVerbose(TAG, StringDecoder.decodeTail(new byte[]{}, (byte) -118, new byte[]{}) + event.getY());
                int[] location = new int[2];
                targetView.getLocationInWindow(location);
                // the event is in this layout's coordinates: take the target's position relative to it
                int[] own = new int[2];
                getLocationInWindow(own);
                int left = location[0] - own[0];
                int top = location[1] - own[1];
                AppLogger.logVerbose(TAG, StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -118) + left);
                AppLogger.logVerbose(TAG, StringDecoder.decodeKeyed((byte) -118, new byte[]{}, new byte[]{}) + top);
                AppLogger.logVerbose(TAG, StringDecoder.decodeKeyed((byte) -118, new byte[]{}, new byte[]{}) + targetView.getWidth());
                AppLogger.logVerbose(TAG, StringDecoder.decodeKeyed((byte) -118, new byte[]{}, new byte[]{}) + targetView.getHeight());
                // The bounds are strict, so a touch exactly on the target's edge counts as
                // outside. Example: layout at window (0, 100) and a 100 by 40 target at (50, 150)
                // give left 50 and top 50. Then (60, 70) passes through and (60, 95) is
                // intercepted.
                if (left < event.getX() && event.getX() < left + targetView.getWidth() && top < event.getY() && event.getY() < top + targetView.getHeight()) {
                    AppLogger.logVerbose(TAG, StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -118));
                    return super.onInterceptTouchEvent(event);
                }
            }
            // Returning true takes the gesture away from the children, which then receive a
            // cancel.
            return true;
        } else {
            return super.onInterceptTouchEvent(event);
        }
    }
}
