/*
 * Puts the Unity player into the host's unityLayout and brings it back to life: first the view
 * parent, then the visibility of its children and itself, then resume and focus.
 */
package alleTix.procedureRefLoad.defaultRes;

import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

/** Shows the Unity player in unityLayout and lets it run: the reverse of onUnityPlayerUnloaded. */
class UnityStartTask implements Runnable {
    @Override
    public void run() {
        splitterHeaderOper host = splitterHeaderOper.instance;
        UnityPlayer player = host.mUnityPlayer;
        // Does nothing if either view is not available yet.
        if (host.unityLayout == null || player == null) {
            return;
        }
        // A View can have only one parent, and addView on a view that still has one throws
        // IllegalStateException. The player is therefore detached from any other parent first.
        if (player.getParent() != host.unityLayout) {
            if (player.getParent() != null) {
                ((ViewGroup) player.getParent()).removeView(player);
            }
            // -1, -1 is MATCH_PARENT in both directions, so the player fills the layout.
            host.unityLayout.addView(player, new ViewGroup.LayoutParams(-1, -1));
        }
        for (int i = 0; i < player.getChildCount(); ++i) {
            player.getChildAt(i).setVisibility(View.VISIBLE);
        }
        player.setVisibility(View.VISIBLE);
        host.unityLayout.setVisibility(View.VISIBLE);
        // resume runs only after the views are visible. Window focus and view focus are then given
        // so input reaches the player.
        player.resume();
        player.windowFocusChanged(true);
        player.requestFocus();
    }
}
