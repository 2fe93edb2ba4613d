/*
 * Holds a key and a value until run, then dispatches them as one pair event.
 */
package galveRel.relaList.serFractal;

import galveRel.basFunction.slIconItem.bvd2ocye.EventDispatcher;

// Sends an event with one value.
class FileCopyTask implements Runnable {
    final String key;
    final String value;

    FileCopyTask(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        // Both strings are passed exactly as stored, with no checks here.
        EventDispatcher.dispatchPairEvent(key, value);
    }
}
