package galveRel.basFunction.slIconItem.attribution;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

class UngatedEventConsumer implements Consumer<String> {
    @Override
    public void accept(String str) {
        if (AnalyticsHelper.isAttributionValid(false)) {
            TenjinSDK tenjinSDK = AnalyticsHelper.getSdk();
            if (tenjinSDK != null) {
                tenjinSDK.eventWithName(str);
            }
        }
    }
}
