/*
 * Holds a key and an int until run, then dispatches them as a coded event.
 */
package galveRel.relaList.serFractal;

import galveRel.basFunction.slIconItem.bvd2ocye.EventDispatcher;

// Sends an event with a number value.
class MultiStepTask implements Runnable {
    final String key;
    /**
     * Passed unchanged, so this class sets no range on it.
     */
    final int state;

    MultiStepTask(String key, int state) {
        this.key = key;
        this.state = state;
    }

    @Override
    public void run() {
        EventDispatcher.dispatchCodedEvent(key, state);
    }
}
