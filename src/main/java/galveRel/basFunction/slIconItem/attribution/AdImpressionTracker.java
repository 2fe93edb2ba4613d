/*
 * Consumes ad impression events and reports them to attribution and analytics. The action field
 * selects one of two branches. The first branch sends the impression value to Tenjin as an
 * AppLovin impression, logs Firebase events with the category, label, detail and amount, and adds
 * the amount to a running total kept in SharedPreferences. The second branch only sends the value
 * to Tenjin as a TopOn impression. Any other action does nothing beyond the opening log line.
 */
package galveRel.basFunction.slIconItem.attribution;

import ByteStrings.StringDecoder;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tenjin.android.TenjinSDK;

import galveRel.compositionQueue.device.envcheck.AppLogger;

import java.util.function.Consumer;

class AdImpressionTracker implements Consumer<EventParams> {
    final Application application;

    AdImpressionTracker(Application application) {
        this.application = application;
    }

    @Override
    public void accept(EventParams impression) {
        AppLogger.logVerbose(StringDecoder.INPUT_STATE_THREE(new byte[0], new byte[0], (byte) 82), StringDecoder.INPUT_STATE_ONE(new byte[0], (byte) 82, new byte[0]));
        // getSdk can return null; every Tenjin call below is then skipped, while Firebase logging
        // and the running total still proceed.
        TenjinSDK tenjinSDK = AnalyticsHelper.getSdk();
        if (impression.action.equals(StringDecoder.INPUT_STATE_IDLE((byte) 82, new byte[0], new byte[0]))) {
            AppLogger.logVerbose(StringDecoder.INPUT_STATE_THREE(new byte[0], new byte[0], (byte) 82), StringDecoder.INPUT_STATE_ONE(new byte[0], (byte) 82, new byte[0]) + impression.amount);
            if (tenjinSDK != null) tenjinSDK.eventAdImpressionAppLovin(impression.value);
            // Mode 0 is Context.MODE_PRIVATE, so only this app can read the stored total.
            SharedPreferences sharedPreferences = this.application.getApplicationContext().getSharedPreferences(StringDecoder.INPUT_STATE_IDLE((byte) 82, new byte[0], new byte[0]), 0);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            double d = impression.amount;
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this.application);
            if (analytics == null) {
                AppLogger.logError(StringDecoder.INPUT_STATE_THREE(new byte[0], new byte[0], (byte) 82), StringDecoder.INPUT_STATE_ONE(new byte[0], (byte) 82, new byte[0]));
            }
            // One bundle holds the category, label, detail and amount under fixed keys, and both
            // logEvent calls below send that same bundle.
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.INPUT_STATE_ONE(new byte[0], (byte) 82, new byte[0]), StringDecoder.INPUT_STATE_IDLE((byte) 82, new byte[0], new byte[0]));
            bundle.putString(StringDecoder.INPUT_STATE_IDLE((byte) 82, new byte[0], new byte[0]), impression.category);
            bundle.putString(StringDecoder.INPUT_STATE_THREE(new byte[0], new byte[0], (byte) 82), impression.label);
            bundle.putString(StringDecoder.INPUT_STATE_ONE(new byte[0], (byte) 82, new byte[0]), impression.detail);
            bundle.putDouble(StringDecoder.INPUT_STATE_IDLE((byte) 82, new byte[0], new byte[0]), d);
            bundle.putString(StringDecoder.INPUT_STATE_THREE(new byte[0], new byte[0], (byte) 82), StringDecoder.INPUT_STATE_IDLE((byte) 82, new byte[0], new byte[0]));
            analytics.logEvent(StringDecoder.INPUT_STATE_IDLE((byte) 82, new byte[0], new byte[0]), bundle);
            analytics.logEvent(StringDecoder.INPUT_STATE_IDLE((byte) 82, new byte[0], new byte[0]), bundle);
            // Accumulated revenue is reported once it reaches the threshold, then reset
            float f = (float) (((double) sharedPreferences.getFloat(StringDecoder.INPUT_STATE_IDLE((byte) 82, new byte[0], new byte[0]), 0.0f)) + d);
            // Example: a stored 0.004 plus an amount of 0.007 gives 0.011, which reaches 0.01. A
            // separate event then carries 0.011 and the stored total returns to 0. With an amount
            // of 0.003 instead, the total becomes 0.007 and is saved for the next impression. The
            // sum is narrowed to float before it is compared and stored, so tiny fractions may
            // round.
            if (((double) f) >= 0.01d) {
                Bundle bundle2 = new Bundle();
                bundle2.putDouble(StringDecoder.INPUT_STATE_IDLE((byte) 82, new byte[0], new byte[0]), (double) f);
                bundle2.putString(StringDecoder.INPUT_STATE_THREE(new byte[0], new byte[0], (byte) 82), StringDecoder.INPUT_STATE_IDLE((byte) 82, new byte[0], new byte[0]));
                analytics.logEvent(StringDecoder.INPUT_STATE_ONE(new byte[0], (byte) 82, new byte[0]), bundle2);
                edit.putFloat(StringDecoder.INPUT_STATE_IDLE((byte) 82, new byte[0], new byte[0]), 0.0f);
            } else {
                edit.putFloat(StringDecoder.INPUT_STATE_IDLE((byte) 82, new byte[0], new byte[0]), f);
            }
            // commit writes the new total synchronously on the calling thread, unlike apply.
            edit.commit();
        } else if (impression.action.equals(StringDecoder.INPUT_STATE_THREE(new byte[0], new byte[0], (byte) 82))) {
            if (tenjinSDK != null) tenjinSDK.eventAdImpressionTopOn(impression.value);
        }
    }
}
