package galveRel.basFunction.slIconItem.attribution;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

class GatedEventConsumer implements Consumer<String> {
    @Override
    public void accept(String str) {
        if (AnalyticsHelper.isAttributionValid(true)) {
            TenjinSDK tenjinSDK = AnalyticsHelper.getSdk();
            if (tenjinSDK != null) {
                tenjinSDK.eventWithName(str);
            }
        }
    }
}
