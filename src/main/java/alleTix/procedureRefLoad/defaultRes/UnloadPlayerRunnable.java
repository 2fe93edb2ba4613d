package alleTix.procedureRefLoad.defaultRes;

import ByteStrings.StringDecoder;

import android.view.View;

import galveRel.basFunction.slIconItem.mostLiFunc;
import galveRel.compositionQueue.device.envcheck.DebugLog;

class UnloadPlayerRunnable implements Runnable {
    @Override
    public void run() {
        DebugLog.logEvent(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-21, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-21, new byte[]{}));
        if (splitterHeaderOper.instance.overlayView != null) {
            DebugLog.logStep(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-21, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-21, new byte[]{}));
            splitterHeaderOper.instance.overlayView.setVisibility(View.VISIBLE);
        }
        if (splitterHeaderOper.instance.splashView != null) {
            splitterHeaderOper.instance.splashView.setVisibility(View.VISIBLE);
            DebugLog.logStep(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-21, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)-21));
            mostLiFunc.bitReGetter();
        }
        if (splitterHeaderOper.instance.mUnityPlayer != null) {
            DebugLog.logStep(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-21, new byte[]{}), StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-21, new byte[]{}));
            splitterHeaderOper.instance.mUnityPlayer.unload();
        }
    }
}
