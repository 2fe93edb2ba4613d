/*
 * Sends a report through atomicHardware.imIntegrate to a MockWebServer to check the retry path.
 * The queued answers are a 500, a non-JSON body and a JSON body, so the report goes out three
 * times before it is accepted. The server URL reaches the code through the report.hosts system
 * property, and the test sets a host activity on flexibilityCo before the call.
 */
package galveRel.basFunction.slIconItem.chaPortCont;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import galveRel.basFunction.slIconItem.flexibilityCo;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class atomicHardwareTest {
    /**
     * Each test instance gets a new server, and tearDown shuts it down even when an assertion
     * fails.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    // The report is POSTed to the local server; an error answer and a body that is no JSON are retried.
    @Test
    public void reportIsSentAndRetried() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("busy"));
        server.enqueue(new MockResponse().setBody("{\"ok\":true}"));
        server.start();
        // The property is set after start() because server.url() needs the port the server bound.
        System.setProperty("report.hosts", server.url("/report").toString());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        flexibilityCo.setHostActivity(activity);

        assertTrue(atomicHardware.imIntegrate("level_end", "score=120", "castle", "42"));

        RecordedRequest first = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", first.getMethod());
        // The fourth argument "42" must show up in the JSON body as a number, not as a string.
        assertTrue(first.getBody().readUtf8().contains("\"number\":42"));
        // Two retries follow, one after the 500 and one after the non-JSON body. Each round
        // sleeps, runs the pending main-looper tasks and then waits up to five seconds for a
        // request that carries the same payload.
        for (int i = 0; i < 2; i++) {
            Thread.sleep(200);
            ShadowLooper.idleMainLooper();
            assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8().contains("score=120"));
        }
        // The JSON answer stops the retries, so no fourth request arrives.
        assertEquals(3, server.getRequestCount());
    }
}
