/*
 * Holds a key until run, then dispatches it as a single notice, while FileWriteTask sends it as an
 * event.
 */
package galveRel.relaList.serFractal;

import galveRel.basFunction.slIconItem.bvd2ocye.EventDispatcher;

// Sends a notice with no value.
class FileRefreshTask implements Runnable {
    final String key;

    FileRefreshTask(String key) {
        this.key = key;
    }

    @Override
    public void run() {
        EventDispatcher.dispatchSingleNotice(key);
    }
}
