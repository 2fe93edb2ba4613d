// Stand-in for the engine's EGL config chooser (its core is not in the tree): asks EGL for a config with the
// red, green, blue, alpha, depth and stencil sizes it is given.
package alleTix.procedureRefLoad.defaultRes;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
    private final int[] spec;

    public EglConfigChooser(int[] spec) {
        this.spec = spec;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] attribs = {
                EGL10.EGL_RED_SIZE, spec[0], EGL10.EGL_GREEN_SIZE, spec[1], EGL10.EGL_BLUE_SIZE, spec[2],
                EGL10.EGL_ALPHA_SIZE, spec[3], EGL10.EGL_DEPTH_SIZE, spec[4], EGL10.EGL_STENCIL_SIZE, spec[5],
                EGL10.EGL_RENDERABLE_TYPE, 4 /* EGL_OPENGL_ES2_BIT */, EGL10.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        egl.eglChooseConfig(display, attribs, configs, 1, count);
        return count[0] > 0 ? configs[0] : null;
    }
}
