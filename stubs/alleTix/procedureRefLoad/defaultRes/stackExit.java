// Stand-in for the engine's edit-box helper, which the tree lacks: made over the content frame at start, it turns the
// edit box's size factor into pixels for the screen it is on.
package alleTix.procedureRefLoad.defaultRes;

import android.widget.FrameLayout;

public class stackExit {
    private static float density = 1.0f;

    public stackExit(FrameLayout layout) {
        density = layout.getResources().getDisplayMetrics().density;
    }

    static int toPixels(float size) {
        return (int) (size * density);
    }
}
