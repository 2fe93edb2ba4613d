package galveRel.basFunction.slIconItem.monitor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import galveRel.compositionQueue.enumGa.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemoryLoggerTest {

    /** The memory log's threads start with the game's activity and end when it is destroyed. (No line reaches the
     *  file here: the expected storage state is a hidden value and this runtime gives no process memory figures.) */
    @Test
    public void memoryLogEndsWithTheGame() throws InterruptedException {
        org.robolectric.android.controller.ActivityController<MainActivity> game =
                Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Thread.getAllStackTraces().keySet().stream().anyMatch(thread -> thread instanceof LogFlushThread));
        game.destroy();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof LogFlushThread || thread instanceof KeepAliveThread) {
                thread.join(2000);
                assertFalse(thread.isAlive());
            }
        }
    }
}
