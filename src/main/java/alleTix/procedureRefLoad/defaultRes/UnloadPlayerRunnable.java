/*
 * Through splitterHeaderOper.instance, makes the overlay and splash views visible and then unloads
 * mUnityPlayer, logging each step. Each step is skipped on its own when its field is null, and the
 * splash step also calls mostLiFunc.bitReGetter. It changes view visibility, so it must run on the
 * thread that owns those views.
 */
package alleTix.procedureRefLoad.defaultRes;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.view.View;

import galveRel.basFunction.slIconItem.mostLiFunc;

class UnloadPlayerRunnable implements Runnable {
    @Override
    public void run() {
        AppLogger.logInfo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-21, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-21, new byte[]{}));
        // Only the fields are null-checked; splitterHeaderOper.instance itself must already be
        // set.
        if (splitterHeaderOper.instance.overlayView != null) {
            AppLogger.logInfo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-21, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-21, new byte[]{}));
            splitterHeaderOper.instance.overlayView.setVisibility(View.VISIBLE);
        }
        if (splitterHeaderOper.instance.splashView != null) {
            splitterHeaderOper.instance.splashView.setVisibility(View.VISIBLE);
            AppLogger.logInfo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-21, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-21));
            mostLiFunc.bitReGetter();
        }
        // The unload comes last, so the overlay and splash are already visible when the player
        // goes away.
        if (splitterHeaderOper.instance.mUnityPlayer != null) {
            AppLogger.logInfo(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-21, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-21, new byte[]{}));
            splitterHeaderOper.instance.mUnityPlayer.unload();
        }
    }
}
