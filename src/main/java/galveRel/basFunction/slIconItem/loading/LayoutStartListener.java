/*
 * Starts the splash frame animation after the animated image's first global layout. It unregisters
 * itself, stops the animation if it is running, logs, then starts it.
 */
package galveRel.basFunction.slIconItem.loading;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.view.ViewTreeObserver;


class LayoutStartListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SplashView owner;
    
    LayoutStartListener(SplashView splashView) {
        this.owner = splashView;
    }
    
    @Override
    public void onGlobalLayout() {
        // Removed first so later layout passes don't start the animation again.
        owner.animImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Stopping before start avoids calling start on an animation that is already running.
        if (owner.splashFrames.isRunning()) {
            owner.splashFrames.stop();
        }
        AppLogger.logVerbose(StringDecoder.decodeKeyLast(new byte[]{},
            new byte[]{}, (byte) 107), StringDecoder.decodeKeyFirst((byte) 107,
            new byte[]{}, new byte[]{}));
        owner.splashFrames.start();
    }
}
