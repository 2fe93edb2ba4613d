package galveRel.basFunction.slIconItem;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.os.Vibrator;


class VibrateTask implements Runnable {

    final long[] vibrationPattern;

    final DelayedFlushTask host;

    VibrateTask(DelayedFlushTask host,
                final long[] vibrationPattern) {
        this.host = host;
        this.vibrationPattern = vibrationPattern;
    }

    @Override
    public void run() {
        try {
            Vibrator vibrator = host.activity.getSystemService(Vibrator.class);
            vibrator.cancel();
            if (flexibilityCo.flashState != -1) {
                vibrator.vibrate(vibrationPattern, host.forceFlush ? 0 : -1);
                flexibilityCo.lastFlashMillis = System.currentTimeMillis();
            } else {
                flexibilityCo.flashIntervalMs = 0;
            }
        } catch (NullPointerException ex) {
            AppLogger.logError(StringDecoder.INPUT_STATE_IDLE((byte) -65, new byte[]{}, new byte[]{}), ex.getMessage());
        }
    }

}
