// Stand-in for the engine's GL renderer (its core is not in the tree): no GL runs here; it keeps whether the
// first resume was handed to it.
package alleTix.procedureRefLoad.defaultRes;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class consoleDerived implements GLSurfaceView.Renderer {
    boolean firstResumeDone = false;

    public void onFirstResume() {
        firstResumeDone = true;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }
}
