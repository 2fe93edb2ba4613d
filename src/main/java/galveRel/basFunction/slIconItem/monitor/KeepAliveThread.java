package galveRel.basFunction.slIconItem.monitor;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import android.app.Activity;


/**
 * 在 MemoryLogger 运行期间循环执行的后台线程，每次间隔 500 毫秒
 */
class KeepAliveThread extends Thread {
    final Activity activity;

    KeepAliveThread(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (MemoryLogger.isRunning()) {
            try {
                MemoryLogger.recordProcessStats(activity, "",StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 62));
                Thread.sleep(500);
            } catch (Exception e) {
                AppLogger.logDebug(MemoryLogger.getTag(), e.getMessage());
            }
        }
    }
}
