/*
 * Consumer that forwards each string unchanged to TenjinTracker.trackEventDirect.
 */
package galveRel.basFunction.slIconItem.attribution;

import java.util.function.Consumer;

class LogConsumer implements Consumer<String> {
    @Override
    public void accept(String str) {
        TenjinTracker.trackEventDirect(str);
    }
}
