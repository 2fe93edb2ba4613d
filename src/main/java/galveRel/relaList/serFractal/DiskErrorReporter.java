/*
 * Turns the three storage callbacks into log lines: load and save at verbose level, and failure at
 * warning level.
 */
package galveRel.relaList.serFractal;

import galveRel.basFunction.slIconItem.StorageCallback;
import galveRel.compositionQueue.device.envcheck.AppLogger;

// Logs what the stats store reports about its storage.
class DiskErrorReporter implements StorageCallback {
    @Override
    public void onLoad() {
        AppLogger.logVerbose("stats storage loaded");
    }

    @Override
    public void onError() {
        // onError takes no argument, so the log line carries no detail about the failure.
        AppLogger.logWarn("stats storage failed");
    }

    @Override
    public void saveDisk() {
        AppLogger.logVerbose("stats storage saved");
    }
}
