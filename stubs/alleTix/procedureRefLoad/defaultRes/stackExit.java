// Stand-in for the engine's edit-box helper, which the tree lacks: made over the content frame at start, it turns the
// edit box's size factor into pixels for the screen it is on, and keeps the game's edit boxes by id (editTexts) for
// the edit-box tasks.
package alleTix.procedureRefLoad.defaultRes;

import android.util.SparseArray;
import android.widget.FrameLayout;

public class stackExit {
    static final SparseArray<AdvancedEditText> editTexts = new SparseArray<>();
    private static float density = 1.0f;

    public stackExit(FrameLayout layout) {
        density = layout.getResources().getDisplayMetrics().density;
    }

    static int toPixels(float size) {
        return (int) (size * density);
    }
}
