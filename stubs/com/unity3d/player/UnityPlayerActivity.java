// Stand-in for Unity's player activity: creates the player view in onCreate.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity implements IUnityPlayerLifecycleEvents {
    public UnityPlayer mUnityPlayer; // public: the bridge's runnables (UnloadPlayerRunnable, UnityStartTask) reach it from outside the activity

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this, this);
        setContentView(mUnityPlayer);
    }

    @Override
    public void onUnityPlayerUnloaded() {
    }
}
