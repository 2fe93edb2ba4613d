package galveRel.basFunction.slIconItem.attribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tenjin.android.TenjinSDK;

import galveRel.basFunction.slIconItem.featureItEnti.coLval;
import galveRel.basFunction.slIconItem.flexibilityCo;
import galveRel.relaList.serFractal.SessionRecorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsHelperTest {
    private Activity activity;
    private TenjinSDK sdk;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        flexibilityCo.setHostActivity(activity);
        AnalyticsHelper.onResume(activity);
        sdk = AnalyticsHelper.getSdk();
    }

    // Job 1: the start connects to Tenjin with the device id as the customer id.
    @Test
    public void startConnectsWithDeviceId() {
        assertTrue(sdk.events.contains("connect"));
        assertEquals(coLval.operatorCreateConc(), sdk.getCustomerUserId());
    }

    // Job 2: usage events reach Tenjin through the listeners the Application registered; a gated one waits for attribution.
    @Test
    public void usageEventsRouteToTenjin() {
        CallbackRegistry.notifyMessage("wave_10");
        CallbackRegistry.notifyLabel("gems_100");
        CallbackRegistry.notifyName("day_two");
        assertTrue(sdk.events.contains("event wave_10"));
        assertTrue(sdk.events.contains("event gems_100"));
        assertFalse(sdk.events.contains("event day_two"));
    }

    // Job 3: ad revenue goes to Tenjin and Firebase; the accumulated revenue event fires once the sum reaches 0.01.
    @Test
    public void adRevenueReportsAndAccumulates() {
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        int before = firebase.events.size();
        CallbackRegistry.notifyRecord(impression(0.004));
        assertEquals(before + 2, firebase.events.size());
        CallbackRegistry.notifyRecord(impression(0.008));
        assertEquals(before + 5, firebase.events.size());
        assertTrue(sdk.events.contains("adImpressionAppLovin ad-0.008"));
    }

    // Job 4: a purchase becomes a Tenjin transaction with its data and signature.
    @Test
    public void purchaseBecomesTransaction() {
        SessionRecorder.reportEvent("gem_pack", "{\"orderId\":\"GPA.1\"}", "c2lnbmF0dXJl", 1.99, "USD");
        assertTrue(sdk.events.contains("transaction gem_pack USD 1 1.99 {\"orderId\":\"GPA.1\"} c2lnbmF0dXJl"));
    }

    private static EventParams impression(double amount) {
        EventParams params = new EventParams();
        params.action = "";
        params.amount = amount;
        params.category = "banner";
        params.value = "ad-" + amount;
        return params;
    }
}
