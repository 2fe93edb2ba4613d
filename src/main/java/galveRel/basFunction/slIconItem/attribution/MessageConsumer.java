/*
 * Consumer that forwards each string unchanged to TenjinTracker.trackWhitelistedEvent.
 */
package galveRel.basFunction.slIconItem.attribution;

import java.util.function.Consumer;

class MessageConsumer implements Consumer<String> {
    @Override
    public void accept(String str) {
        TenjinTracker.trackWhitelistedEvent(str);
    }
}
