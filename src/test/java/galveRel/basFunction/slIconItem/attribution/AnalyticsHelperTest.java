package galveRel.basFunction.slIconItem.attribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.tenjin.android.TenjinSDK;

import galveRel.basFunction.slIconItem.pointerConfiguration.delegateDe;
import galveRel.compositionQueue.enumGa.MainActivity;
import galveRel.relaList.serFractal.SessionRecorder;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsHelperTest {
    private Activity activity;
    private TenjinSDK sdk;

    @Before
    public void setUp() {
        delegateDe.setConfigJson(null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        sdk = AnalyticsHelper.getSdk();
    }

    // The start sets Tenjin up (events cached, the app's version code as subversion) and connects. The customer
    // id (the device id) reads "" in this build, as its file name's digest is hidden, and the attribution fetch stops at
    // a hidden class name.
    @Test
    public void startConnectsToTenjin() {
        assertEquals(Arrays.asList("cacheEvents true", "appSubversion 2"), sdk.events.subList(0, 2));
        assertTrue(sdk.events.contains("connect"));
    }

    // Usage events (the game's configureSlot among them) reach Tenjin through the listeners the Application
    // registered; a gated one waits for attribution.
    @Test
    public void usageEventsRouteToTenjin() {
        SessionRecorder.configureSlot("wave_10", 1);
        CallbackRegistry.notifyLabel("gems_100");
        CallbackRegistry.notifyName("day_two");
        assertTrue(sdk.events.contains("event wave_10"));
        assertTrue(sdk.events.contains("event gems_100"));
        assertFalse(sdk.events.contains("event day_two"));
    }

    // A purchase becomes a Tenjin transaction with its data and signature.
    @Test
    public void purchaseBecomesTransaction() {
        SessionRecorder.reportEvent("gem_pack", "{\"orderId\":\"GPA.1\"}", "c2lnbmF0dXJl", 1.99, "USD");
        assertTrue(sdk.events.contains("transaction gem_pack USD 1 1.99 {\"orderId\":\"GPA.1\"} c2lnbmF0dXJl"));
    }

    // With the forwarding switch on (a local config entry, read when the start connects to Tenjin), a value the
    // game's config hands in goes to Tenjin as an event.
    @Test
    public void configValueGoesToTenjinWhenSwitchedOn() {
        activity.getApplicationInfo().metaData = new Bundle();
        activity.getApplicationInfo().metaData.putString("", "true");
        Robolectric.buildActivity(MainActivity.class).setup();
        delegateDe.argumentIteRecu("{\"\":\"level_up\"}");
        ShadowLooper.idleMainLooper();
        assertTrue(sdk.events.contains("event level_up"));
    }
}
