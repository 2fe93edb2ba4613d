/*
 * Consumer that sends an event name to Tenjin with no attribution check. When getSdk returns null,
 * it returns at once and skips both the verbose log and the event.
 */
package galveRel.basFunction.slIconItem.attribution;

import ByteStrings.StringDecoder;

import com.tenjin.android.TenjinSDK;

import galveRel.compositionQueue.device.envcheck.AppLogger;

import java.util.function.Consumer;

class TenjinEventConsumer implements Consumer<String> {
    @Override
    public void accept(String str) {
        TenjinSDK tenjinSDK = TenjinTracker.getSdk();
        if (tenjinSDK != null) {
            AppLogger.logVerbose(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 81), StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 81) + str);
            tenjinSDK.eventWithName(str);
        }
    }
}
