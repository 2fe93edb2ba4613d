/*
 * Feeds delegateDe a JSON config string and follows it into its own getters and into both
 * RemoteConfig readers. A host activity is set first, and it is cleared at the end together with
 * the callback, so this static state does not leak into other tests. The reload counter sits in a
 * one-element array because a lambda may capture only effectively final locals.
 */
package galveRel.basFunction.slIconItem.pointerConfiguration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import galveRel.basFunction.slIconItem.flexibilityCo;
import galveRel.basFunction.slIconItem.q47chex.RemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class delegateDeTest {

    /** The game's config is taken in on the main thread, kept for comparison, read by RemoteConfig, and reloads;
     *  a broken config is dropped. (The hidden keys all read as "", so the sample puts its values under "".) */
    @Test
    public void configTakenInStoredAndRead() {
        flexibilityCo.setHostActivity(Robolectric.buildActivity(Activity.class).setup().get());
        int[] reloads = {0};
        delegateDe.setCallback(() -> reloads[0]++);

        // One string value, one array and one object, so that string, int, float, array and object
        // reads can all be checked against a single load.
        delegateDe.argumentIteRecu("{\"\":\"12\",\"waves\":[1,2],\"shop\":{\"open\":true}}");
        ShadowLooper.idleMainLooper();
        assertEquals(1, reloads[0]);
        assertTrue(flexibilityCo.isOverlayActive());
        assertEquals("12", delegateDe.getString(""));
        assertEquals(2, delegateDe.getJsonArray("waves").length());
        assertTrue(delegateDe.getJsonObject("shop").optBoolean("open"));
        assertEquals("12", galveRel.compositionQueue.util.prefs.RemoteConfig.getString("", ""));
        // "12" parses to 12 here, so a result of 2 would mean the default was returned instead of
        // the stored value.
        assertEquals(12, RemoteConfig.getInt("", 2));
        assertEquals(12f, RemoteConfig.getFloat("", 1f), 0f);
        assertFalse(RemoteConfig.shouldExit());

        // For malformed text the stored config must become null, the count must stay at 1 because
        // no reload fires, and getInt must fall back to its default of 2.
        delegateDe.argumentIteRecu("{not json");
        ShadowLooper.idleMainLooper();
        assertNull(delegateDe.getConfig());
        assertEquals(1, reloads[0]);
        assertEquals(2, RemoteConfig.getInt("", 2));
        delegateDe.setCallback(null);
        flexibilityCo.setHostActivity(null);
    }
}
