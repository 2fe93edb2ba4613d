/*
 * Tests the upload loader in two halves against a local MockWebServer. The first half builds a
 * RequestTracker over a loader made by LoaderBuilder, queues a RequestTaskRunner for a RequestKey
 * that names a 3000-byte file, and then alternates short sleeps with main-looper idles until the
 * listener records an event. The second half wraps a plain file body in ProgressRequestBody, posts
 * it twice with OkHttpClient, and each time checks the size the server received and the last
 * progress values.
 */
package galveRel.basFunction.slIconItem.transfer.loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import galveRel.basFunction.slIconItem.ekrwk.loader.info.ResultListener;
import galveRel.basFunction.slIconItem.ekrwk.loader.listen.ProgressRequestBody;
import galveRel.basFunction.slIconItem.network.loader.UploadRequest;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestTrackerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * A queued upload reports its end to the result listener on the main thread (in this build the hidden part-header
     * name is empty, which okhttp refuses, so it ends in onError before any byte is sent); the progress body counts
     * every byte of a multipart post, also when the post is sent again.
     */
    @Test
    public void uploadEndsInListenerAndCountsBytes() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File file = tmp.newFile("a.txt");
        Files.write(file.toPath(), new byte[3000]);
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("ok"));
        server.start();
        List<String> events = new ArrayList<>();
        ResultListener<Object> listener = new ResultListener<Object>() {
            @Override
            public void onSuccess(UploadRequest request, Object result) {
                events.add("ok " + result);
            }

            @Override
            public void onError(UploadRequest request, int status, String errMsg) {
                events.add(request.getFilePath() + " " + status + " " + errMsg);
            }
        };
        RequestTracker tracker = new RequestTracker(new LoaderBuilder(ctx).build());
        RequestKey key = new RequestKey(Collections.singletonMap("user", "u1"), "up", server.url("/upload").toString(),
                file.getPath(), "text/plain", listener, null, null);
        tracker.enqueue(new RequestTaskRunner(tracker, key, null));
        // At most 200 rounds of 20 ms, about four seconds, before the assertions run; the loop
        // ends early once an event arrives.
        for (int i = 0; i < 200 && events.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(file.getPath() + " -1 name is empty", events.get(0));
        // countRunners(null) must be zero, so the failed task is no longer held by the tracker.
        assertEquals(0, tracker.countRunners(null));

        long[] seen = new long[2];
        RequestBody body = new ProgressRequestBody(RequestBody.create(MediaType.parse("text/plain"), file),
                (written, total) -> { seen[0] = written; seen[1] = total; });
        Request post = new Request.Builder().url(server.url("/upload")).post(body).build();
        // The response queued at the start was not used by the upload that failed before sending,
        // so with this one there are two, one for each post below.
        server.enqueue(new MockResponse().setBody("ok"));
        for (int i = 0; i < 2; i++) { // sent again, as on a retry
            new OkHttpClient().newCall(post).execute().close();
            // seen holds the values of the last progress call, which must report all 3000 of 3000
            // bytes on the second send as well, not a count added on top of the first send.
            assertEquals(3000, server.takeRequest().getBodySize());
            assertEquals(3000, seen[0]);
            assertEquals(3000, seen[1]);
        }
        server.shutdown();
    }
}
