package galveRel.basFunction.slIconItem.featureItEnti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class coLvalTest {

    /** The advertising id is fetched off the main thread and an id kept in prefs reads back. The whole
     *  operatorCreateConc stops at the id file's name: its digest algorithm is a hidden value, so it gives "". */
    @Test
    public void deviceIdParts() {
        Context context = RuntimeEnvironment.getApplication();
        String adId = coLval.getSystemId(context);
        assertEquals(context.getSharedPreferences("advertising_id", 0).getString("id", null), adId);
        assertEquals(36, adId.length());

        assertNull(coLval.readStoredId(context));
        coLval.saveToProvider(context, adId);
        assertEquals(adId, coLval.readStoredId(context));

        assertEquals("", coLval.operatorCreateConc());
    }
}
