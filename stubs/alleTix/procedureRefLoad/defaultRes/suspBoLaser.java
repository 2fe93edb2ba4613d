// Stand-in for the engine's video-view helper (its core is not in the tree): keeps the host and the layout
// the video views would go into; no video plays here.
package alleTix.procedureRefLoad.defaultRes;

import android.widget.FrameLayout;

public class suspBoLaser {
    final HostCallbacks callbacks;
    final FrameLayout layout;

    public suspBoLaser(splitterHeaderOper host, FrameLayout layout) {
        this.callbacks = host;
        this.layout = layout;
    }
}
