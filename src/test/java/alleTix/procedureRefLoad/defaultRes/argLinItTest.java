/*
 * Checks that argLinIt.collLe draws text both for a font file path and for a system family name
 * and returns false for empty text. It also checks that FontLoader hands back one cached Typeface
 * per font path.
 */
package alleTix.procedureRefLoad.defaultRes;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
// LEGACY: the native graphics runtime has no Linux Arm build
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class argLinItTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The game's font under the name it asks for: a copy of a font this machine has. */
    private String gameFont() throws Exception {
        File font = new File(folder.getRoot(), "GameTitle.ttf");
        // The font is copied under the file name the game asks for. getResourceAsStream returns
        // null if the resource is missing, and the copy would then fail.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("fonts/Arvo-Regular.ttf")) {
            Files.copy(in, font.toPath());
        }
        return font.getPath();
    }

    @Test
    public void drawsTextForTheEngine() throws Exception {
        splitterHeaderOper activity = BridgeStart.start();
        String font = gameFont();
        byte[] text = "Wave 3\nBoss".getBytes();
        // The two successful calls differ in font source (a file path or a family name), size,
        // colour bytes, the boolean and colour groups and the final int (1 or 2), and both must
        // return true.
        assertTrue(argLinIt.collLe(text, font, 24, 255, 255, 255, 255, 0x33, 0, 0,
                false, 0, 0, 0, 0, true, 0, 0, 0, 255, 2f, false, 1));
        assertTrue(argLinIt.collLe(text, "sans-serif", 30, 255, 0, 0, 255, 0x22, 80, 30,
                true, 0, 0, 0, 0, false, 0, 0, 0, 0, 0f, true, 2));
        // An empty byte array gives nothing to draw, so the call is expected to return false.
        assertFalse(argLinIt.collLe(new byte[0], font, 24, 0, 0, 0, 255, 0, 0, 0,
                false, 0, 0, 0, 0, false, 0, 0, 0, 0, 0f, false, 1));

        Typeface typeface = FontLoader.getTypeface(activity, font);
        assertNotNull(typeface);
        // The second lookup passes a null context and must return the same instance, so a typeface
        // already loaded for a path is reused without a context.
        assertSame(typeface, FontLoader.getTypeface(null, font));
    }
}
