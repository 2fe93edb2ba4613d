/*
 * FrameLayout that, while a relayout is flagged as pending, posts a RelayoutTask for itself 41 ms
 * after each of its layout passes.
 */
package alleTix.procedureRefLoad.defaultRes;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DelayedLayoutFrame extends FrameLayout {
    private boolean relayoutPending = false;

    public DelayedLayoutFrame(Context context) {
        super(context);
    }

    public DelayedLayoutFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The flag is not cleared here, so every layout pass schedules another task until
        // setRelayoutPending(false) is called; new Handler() binds to the calling thread's Looper.
        if (relayoutPending) {
            new Handler().postDelayed(new RelayoutTask(this), 41L);
        }
    }

    public void setRelayoutPending(boolean relayoutPending) {
        this.relayoutPending = relayoutPending;
    }
}
