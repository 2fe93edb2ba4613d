package androidx.transition;

import android.view.WindowManager;

public final class V1A7kZxSKaNGnVH0t__2 {
    /** Sets how the window lays out around a display cutout. */
    public static void RBnVnx3OU(WindowManager.LayoutParams lp, int mode) {
        lp.layoutInDisplayCutoutMode = mode;
    }
}
