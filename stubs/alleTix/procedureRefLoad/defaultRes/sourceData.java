// Stand-in for the engine's GL surface view (its core is not in the tree): a GLSurfaceView that starts no GL thread;
// the events queued for the GL thread run on the main looper, frames asked for are counted and logged,
// and the state callers set is kept. The touch delegate
// and the listener are the core's types, with only the members the bridge's tasks call; nothing sets them here.
package alleTix.procedureRefLoad.defaultRes;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class sourceData extends GLSurfaceView {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    consoleDerived console;
    AdvancedEditText editText;
    boolean optionEnabled = true;
    boolean inputShown = false;
    boolean paused = false;
    TouchDelegate delegate, INPUT_STATE_ONE;
    SourceListener listener;
    final Map<String, String> store = new HashMap<>();
    volatile int renderRequests = 0;

    interface TouchDelegate {
        void setPosition(int index, float x, float y);

        void updatePoints(int[] ids, float[] xs, float[] ys);

        void release();
    }

    interface SourceListener {
        void onSourceIndex(int index);

        void onSourceUpdate(int index, float x, float y);
    }

    public sourceData(Context context) {
        super(context);
    }

    public void setConsole(consoleDerived console) {
        this.console = console;
    }

    public void setEditText(AdvancedEditText editText) {
        this.editText = editText;
    }

    public void setOptionEnabled(boolean enabled) {
        this.optionEnabled = enabled;
    }

    public void setInputShown(boolean shown) {
        this.inputShown = shown;
    }

    @Override
    public void queueEvent(Runnable r) {
        mainHandler.post(r);
    }

    @Override
    public void requestRender() {
        renderRequests++;
        Log.v("sourceData", "requestRender " + renderRequests);
    }

    @Override
    public void onPause() {
        paused = true;
    }

    @Override
    public void onResume() {
        paused = false;
    }
}
