/*
 * Sets up a Wi-Fi network through Robolectric's ConnectivityManager shadow, starts busLinkerDesign
 * through onActivityCreated, and checks its Wi-Fi, cellular and VPN answers along with the cached
 * flag. The network then loses its transports, and one simulated second later the cached flag
 * reads false. pairBlMes and stopMonitoring end the run, and the host activity is cleared.
 */
package galveRel.basFunction.slIconItem.heapIf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import galveRel.basFunction.slIconItem.flexibilityCo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class busLinkerDesignTest {

    /** On Wi-Fi the game sees Wi-Fi (also through the per-second cached flag), no cellular, no VPN; the flag
     *  follows when Wi-Fi goes. */
    @Test
    public void networkStateForTheGame() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        flexibilityCo.setHostActivity(activity);
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Capabilities with only TRANSPORT_WIFI are attached to the active network, so every check
        // below sees Wi-Fi and nothing else.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);

        busLinkerDesign.onActivityCreated(activity, null);
        ShadowLooper.idleMainLooper();
        assertTrue(busLinkerDesign.customCo());
        assertTrue(busLinkerDesign.borArray());
        assertFalse(busLinkerDesign.runtPas());
        assertFalse(busLinkerDesign.logVpnStatus());
        assertTrue(busLinkerDesign.iterativePass());

        // Empty capabilities take away the Wi-Fi transport.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        // Moving the looper one second ahead lets the per-second refresh run, after which the
        // cached flag reads false.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(busLinkerDesign.customCo());
        busLinkerDesign.pairBlMes();
        busLinkerDesign.stopMonitoring();
        flexibilityCo.setHostActivity(null);
    }
}
