// Stand-in for Unity's player view: a plain FrameLayout that reports unload; no engine runs.
package com.unity3d.player;

import android.content.Context;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    private final IUnityPlayerLifecycleEvents events;

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents events) {
        super(context);
        this.events = events;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public void unload() {
        events.onUnityPlayerUnloaded();
    }
}
