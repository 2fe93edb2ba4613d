/*
 * Background loop that drains MemoryLogger's pending lines every half second. It joins them into
 * one string and hands it to MemoryLogger.writeLog, and it ends once the logger stops running or
 * monitoring is off.
 */
package galveRel.basFunction.slIconItem.monitor;

import android.app.Activity;

import galveRel.compositionQueue.device.envcheck.AppLogger;

class LogFlushThread extends Thread {

    final Activity activity;

    LogFlushThread(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run() {

        // Runs while the logger is running and monitoring is enabled
        while (MemoryLogger.isRunning() && MemoryLogger.monitoringEnabled) {

            try {

                // Locking the MemoryLogger class object matches the lock held by its static
                // synchronized recordProcessStats, so no line is added while the list is read and
                // cleared.
                synchronized (MemoryLogger.class) {
                    if (MemoryLogger.pendingLines != null && MemoryLogger.pendingLines.size() > 0) {

                        String content = "";

                        for (String record : MemoryLogger.pendingLines) {
                            content = content + record;
                        }

                        // Clearing happens before the write, and writeLog catches its own errors,
                        // so a failed write loses this batch instead of retrying it.
                        MemoryLogger.pendingLines.clear();
                        MemoryLogger.writeLog(activity, content);
                    }
                }

                Thread.sleep(500); // Half a second

            } catch (Exception e) {

                // A failure here, including an interrupted sleep, is only logged, and then the
                // loop checks its condition again.
                AppLogger.logError(MemoryLogger.getTag(), e.getMessage());

                MemoryLogger.running = true;
            }
        }
    }
}
