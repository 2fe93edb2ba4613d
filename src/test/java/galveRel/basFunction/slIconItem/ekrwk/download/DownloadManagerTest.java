/*
 * Exercises DownloadManager against a MockWebServer that hands out its queued answers strictly in
 * request order, so each enqueue on the server has to match the order in which downloads are
 * issued. Queued downloads report through FileEventCallback, which the callback field turns into
 * text lines in events, and waitFor polls until enough lines that are not progress lines have
 * arrived. Synchronous downloads return the file or null. The later checks use request sequence
 * numbers to show that a failed download does not keep its connection.
 */
package galveRel.basFunction.slIconItem.ekrwk.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ProgressBar;

import galveRel.basFunction.slIconItem.ekrwk.download.listener.FileEventCallback;
import galveRel.basFunction.slIconItem.ekrwk.loader.target.ProgressBarTarget;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The callback and the progress listener both write here. The test clears the list between
     * phases, so get(0) is the first event of each phase.
     */
    private final List<String> events = new ArrayList<>();
    private final FileEventCallback callback = new FileEventCallback() {
        @Override
        public void onCompleted(DownloadTask task, File file) {
            events.add("done " + task.getRequest().getTag() + " " + file.length());
        }

        @Override
        public void onFailed(DownloadTask task, int errorType, String message) {
            events.add("failed " + task.getRequest().getTag() + " " + errorType);
        }
    };

    /** Queued downloads with progress on a bar, a 404, a cancel; synchronous download and a dead server. */
    @Test
    public void queuedAndSyncDownloads() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        DownloadManager manager = DownloadManager.getInstance(ctx);
        // The config points downloads at the temporary folder, which the later path-prefix check
        // relies on.
        manager.setConfig(new DownloaderBuilder(ctx).directory(tmp.getRoot()).build());
        MockWebServer server = new MockWebServer();
        // 5000 zero bytes, so both the last progress event and the completion report 5000.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[5000])));
        server.enqueue(new MockResponse().setResponseCode(404));
        // At one byte per second the nine-byte body keeps download c in flight long enough to
        // cancel it.
        server.enqueue(new MockResponse().setBody("slow body").throttleBody(1, 1, TimeUnit.SECONDS));
        server.enqueue(new MockResponse().setBody("sync"));
        server.start();

        ProgressBar bar = new ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal);
        manager.enqueue(0, "a", server.url("/a.bin").toString(), new ProgressBarTarget(bar), callback,
                (task, done, total) -> events.add("progress " + done + "/" + total));
        waitFor(1);
        assertEquals("done a 5000", events.get(events.size() - 1));
        assertEquals("progress 5000/5000", events.get(events.size() - 2));
        // 5000 of 5000 bytes maps to 100 on the bar.
        assertEquals(100, bar.getProgress());

        events.clear();
        manager.enqueue(1, "b", server.url("/missing").toString(), callback);
        waitFor(1);
        // The 404 arrives as a RESPONSE_ERROR failure rather than as a completed file.
        assertEquals("failed b " + ErrorType.RESPONSE_ERROR, events.get(0));

        events.clear();
        String slow = server.url("/slow").toString();
        manager.enqueue(2, "c", slow, callback);
        for (int i = 0; i < 3; i++) {
            server.takeRequest(5, TimeUnit.SECONDS); // a, b, then c while its body is served
        }
        // Cancelling while the body is still arriving is reported as an IO_ERROR failure.
        manager.cancel("c", slow, null);
        waitFor(1);
        assertEquals("failed c " + ErrorType.IO_ERROR, events.get(0));

        // The blocking download returns the file and, with no directory given, writes it into the
        // configured folder.
        File file = manager.download("d", server.url("/sync.txt").toString());
        assertEquals("sync", new String(Files.readAllBytes(file.toPath())));
        assertTrue(file.getPath().startsWith(tmp.getRoot().getPath()));

        // a file that cannot be written fails the download and gives its connection back for the next one
        server.enqueue(new MockResponse().setBody("unwritten"));
        server.enqueue(new MockResponse().setBody("next"));
        // A directory that does not exist makes the write fail, and download returns null.
        assertNull(manager.download(new File(tmp.getRoot(), "no/such/dir"), "f", server.url("/f").toString()));
        assertEquals("next", new String(Files.readAllBytes(manager.download("g", server.url("/g").toString()).toPath())));
        server.takeRequest(5, TimeUnit.SECONDS); // d
        int failedOn = server.takeRequest(5, TimeUnit.SECONDS).getSequenceNumber();
        // Sequence numbers count requests on one connection, so g coming straight after f shows
        // that f's connection was reused.
        assertEquals(failedOn + 1, server.takeRequest(5, TimeUnit.SECONDS).getSequenceNumber());
        // so does an error page
        server.enqueue(new MockResponse().setResponseCode(404).setBody("not here"));
        server.enqueue(new MockResponse().setBody("after"));
        // A 404 with a body also makes download return null.
        assertNull(manager.download("h", server.url("/h").toString()));
        assertEquals("after", new String(Files.readAllBytes(manager.download("i", server.url("/i").toString()).toPath())));
        failedOn = server.takeRequest(5, TimeUnit.SECONDS).getSequenceNumber();
        assertEquals(failedOn + 1, server.takeRequest(5, TimeUnit.SECONDS).getSequenceNumber());
        server.shutdown();
        // After shutdown nothing answers, and download returns null instead of throwing.
        assertNull(manager.download("e", server.url("/sync.txt").toString()));
    }

    /**
     * Polls up to 200 times at 20 ms, about four seconds, for n events that are not progress
     * lines. It runs the main looper each round so callbacks posted there are delivered.
     */
    private void waitFor(int n) throws InterruptedException {
        for (int i = 0; i < 200 && events.stream().filter(e -> !e.startsWith("progress")).count() < n; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
