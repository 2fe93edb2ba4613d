package galveRel.basFunction.slIconItem.monitor;

import static org.junit.Assert.assertFalse;

import galveRel.compositionQueue.enumGa.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemoryLoggerTest {

    /** The memory log's threads, started with the game's activity, end when it is destroyed. (No line reaches the
     *  file here: the expected storage state is a hidden value and this runtime gives no process memory figures.) */
    @Test
    public void memoryLogEndsWithTheGame() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof LogFlushThread || thread instanceof KeepAliveThread) {
                thread.join(2000);
                assertFalse(thread.isAlive());
            }
        }
    }
}
