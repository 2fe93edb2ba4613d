/*
 * Consumer that passes each event name unchanged to TenjinTracker.trackConsentedEvent.
 */
package galveRel.basFunction.slIconItem.attribution;

import java.util.function.Consumer;

class ConsentedEventConsumer implements Consumer<String> {
    @Override
    public void accept(String str) {
        TenjinTracker.trackConsentedEvent(str);
    }
}
