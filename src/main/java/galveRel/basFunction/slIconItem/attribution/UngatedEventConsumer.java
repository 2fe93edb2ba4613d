/*
 * Consumer that sends an event name to Tenjin only when TenjinTracker.isAttributionValid(false)
 * passes and the SDK instance is not null; otherwise the name is dropped.
 */
package galveRel.basFunction.slIconItem.attribution;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

class UngatedEventConsumer implements Consumer<String> {
    @Override
    public void accept(String str) {
        if (TenjinTracker.isAttributionValid(false)) {
            TenjinSDK tenjinSDK = TenjinTracker.getSdk();
            if (tenjinSDK != null) {
                tenjinSDK.eventWithName(str);
            }
        }
    }
}
