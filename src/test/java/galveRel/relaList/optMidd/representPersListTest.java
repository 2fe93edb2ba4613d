package galveRel.relaList.optMidd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import alleTix.procedureRefLoad.defaultRes.splitterHeaderOper;

import galveRel.basFunction.slIconItem.share.ShareState;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class representPersListTest {

    /** The engine bridge as the game's activity (MainActivity's base). */
    public static class GameHost extends splitterHeaderOper {
    }

    /** The game sets text, file and picture, then shares: a chooser goes out with the picture granted to the
     *  receiver; coming back from it reports the share. (The extras' names are hidden, so only the picture,
     *  put last, stands under the one name "".) */
    @Test
    public void shareThroughTheChooser() {
        splitterHeaderOper host = Robolectric.buildActivity(GameHost.class).setup().get();
        representPersList.initialize(host);
        representPersList.fiException("I reached wave 12");
        representPersList.orCust("/sdcard/replay.txt");
        String picture = host.getCacheDir() + "/shot.jpg";
        representPersList.instEqContainment(picture);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("I reached wave 12", ShareState.getText());
        assertEquals("/sdcard/replay.txt", ShareState.getFilePath());

        representPersList.pointerDire();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse(picture), share.getData());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(Uri.parse(picture), share.getParcelableExtra(""));

        representPersList.pause(host);
        ShadowLooper.idleMainLooper();
        representPersList.resume(host);
    }
}
