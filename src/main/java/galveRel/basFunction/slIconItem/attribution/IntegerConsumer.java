/*
 * Ignores the received integer; each accept call just triggers TenjinTracker's day-counter
 * tracking.
 */
package galveRel.basFunction.slIconItem.attribution;

import java.util.function.Consumer;

class IntegerConsumer implements Consumer<Integer> {
    @Override
    public void accept(Integer integer) {
        TenjinTracker.trackDayCounter();
    }
}
