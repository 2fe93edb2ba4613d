/*
 * ValueListener that logs each event name it receives at verbose level and sends it to Tenjin as a
 * named event. When TenjinTracker.getSdk returns null, only the log entry is written.
 */
package galveRel.basFunction.slIconItem.attribution;

import ByteStrings.StringDecoder;

import com.tenjin.android.TenjinSDK;

import galveRel.basFunction.slIconItem.deCursorPop;
import galveRel.compositionQueue.device.envcheck.AppLogger;

class EventForwarder implements galveRel.basFunction.slIconItem.ValueListener {
    @Override
    public void onValue(String str) {
        AppLogger.logVerbose(StringDecoder.INPUT_STATE_THREE(new byte[]{}, new byte[]{}, (byte) 82), StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) 82, new byte[]{}) + str);
        TenjinSDK tenjinSDK = TenjinTracker.getSdk();
        if (tenjinSDK != null) {
            tenjinSDK.eventWithName(str);
        }
    }
}
