package galveRel.basFunction.slIconItem.refImmutableDele;

import ByteStrings.StringDecoder;

import android.app.Activity;
import android.view.WindowManager;

import galveRel.compositionQueue.device.envcheck.LogUtil;

class OrientationApplier implements Runnable {
    final boolean restoreOrientation;
    final Activity activity;

    OrientationApplier(boolean restoreOrientation, Activity activity) {
        this.restoreOrientation = restoreOrientation;
        this.activity = activity;
    }

    @Override
    public void run() {
        ScreenOrientationManager.setLocked(true);
        ScreenOrientationManager.lastLocked = restoreOrientation;
        if (ScreenOrientationManager.sensorListener != null) {
            ScreenOrientationManager.sensorListener.setLandscape(restoreOrientation);
        }
        if (!restoreOrientation && ScreenOrientationManager.isLandscape(activity.getRequestedOrientation())) {
            WindowManager windowManager = (WindowManager) activity.getSystemService(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -32));
            ScreenOrientationManager.rotation = windowManager.getDefaultDisplay().getRotation();
            LogUtil.logError(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -32), StringDecoder.decodeKeyFirst((byte) -32, new byte[]{}, new byte[]{}) + ScreenOrientationManager.rotation);
        }
        ScreenOrientationManager.applyOrientation(restoreOrientation);
    }
}
