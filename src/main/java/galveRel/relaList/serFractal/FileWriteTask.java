/*
 * Holds a key until run, then dispatches it as a single event, while FileRefreshTask sends it as a
 * notice.
 */
package galveRel.relaList.serFractal;

import galveRel.basFunction.slIconItem.bvd2ocye.EventDispatcher;

// Sends an event with no value.
class FileWriteTask implements Runnable {
    final String key;

    FileWriteTask(String key) {
        this.key = key;
    }

    @Override
    public void run() {
        EventDispatcher.dispatchSingleEvent(key);
    }
}
