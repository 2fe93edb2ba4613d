// Stand-in for Unity's player lifecycle callbacks (the engine is not rebuilt here).
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();
}
