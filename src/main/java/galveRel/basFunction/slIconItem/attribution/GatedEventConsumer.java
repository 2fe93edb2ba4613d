/*
 * Consumer that sends an event name to Tenjin only when TenjinTracker.isAttributionValid(true)
 * passes and the SDK instance is not null; otherwise the name is dropped.
 */
package galveRel.basFunction.slIconItem.attribution;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

class GatedEventConsumer implements Consumer<String> {
    @Override
    public void accept(String str) {
        if (TenjinTracker.isAttributionValid(true)) {
            TenjinSDK tenjinSDK = TenjinTracker.getSdk();
            if (tenjinSDK != null) {
                tenjinSDK.eventWithName(str);
            }
        }
    }
}
