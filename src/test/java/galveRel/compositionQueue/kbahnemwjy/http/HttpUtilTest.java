/*
 * Checks HttpUtil.request against a local MockWebServer. A TextResponseCallback pushes each answer
 * into a queue, so the test thread can wait up to five seconds for results that may come on
 * another thread.
 */
package galveRel.compositionQueue.kbahnemwjy.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

    /**
     * A GET reaches the server; an error status and a dead server come back as onError(code|-1, message), and an error
     * answer gives its connection back for the next GET.
     */
    @Test
    public void getReportsStatusAndFailure() throws Exception {
        // A capacity of 4 covers the three requests. Each callback adds one line, either "ok data"
        // or "code data".
        BlockingQueue<String> answers = new ArrayBlockingQueue<>(4);
        TextResponseCallback cb = new TextResponseCallback() {
            @Override
            public void onSuccess(String data) {
                answers.add("ok " + data);
            }

            @Override
            public void onError(int code, String data) {
                answers.add(code + " " + data);
            }
        };
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(404).setBody("missing"));
        server.enqueue(new MockResponse().setResponseCode(404).setBody("missing"));
        server.start();
        HttpUrl url = server.url("/verify?token=t1");
        HttpUtil.request(url.toString(), cb);
        // The 404 arrives as onError with the status and its reason phrase, not with the body
        // "missing".
        assertEquals("404 Client Error", answers.poll(5, TimeUnit.SECONDS));
        assertEquals("GET /verify?token=t1", server.takeRequest().getRequestLine().replace(" HTTP/1.1", ""));
        HttpUtil.request(url.toString(), cb);
        answers.poll(5, TimeUnit.SECONDS);
        // Sequence number 1 means the second GET was the second request on the first connection
        // (the first request was number 0), so the error answer released its connection for reuse.
        assertEquals(1, server.takeRequest().getSequenceNumber());
        server.shutdown();

        // With the server shut down the connection fails, and that is reported as code -1 followed
        // by a message.
        HttpUtil.request(url.toString(), cb);
        assertTrue(answers.poll(5, TimeUnit.SECONDS).startsWith("-1 "));
    }
}
