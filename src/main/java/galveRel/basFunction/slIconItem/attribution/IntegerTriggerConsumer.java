/*
 * Consumer that ignores the integer it receives and calls TenjinTracker.trackDayCounter.
 */
package galveRel.basFunction.slIconItem.attribution;

import java.util.function.Consumer;

class IntegerTriggerConsumer implements Consumer<Integer> {
    @Override
    public void accept(Integer num) {
        TenjinTracker.trackDayCounter();
    }
}
