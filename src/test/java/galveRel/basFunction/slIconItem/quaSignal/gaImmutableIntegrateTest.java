package galveRel.basFunction.slIconItem.quaSignal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import galveRel.basFunction.slIconItem.flexibilityCo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class gaImmutableIntegrateTest {

    /** A camera result hands the photo's path on (the extra's name is hidden, ""); a cancelled one changes nothing. */
    @Test
    public void cameraResultTakesThePath() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        flexibilityCo.setHostActivity(activity);
        String photo = activity.getCacheDir() + "/shot.jpg";
        flexibilityCo.onActivityResult(gaImmutableIntegrate.REQUEST_CAMERA, Activity.RESULT_CANCELED, new Intent().putExtra("", photo));
        assertEquals("", gaImmutableIntegrate.imagePath);
        flexibilityCo.onActivityResult(gaImmutableIntegrate.REQUEST_CAMERA, Activity.RESULT_OK, new Intent().putExtra("", photo));
        assertEquals(photo, gaImmutableIntegrate.imagePath);
        flexibilityCo.onActivityResult(gaImmutableIntegrate.REQUEST_PICK_FILE, Activity.RESULT_CANCELED, null);
        flexibilityCo.setHostActivity(null);
    }
}
