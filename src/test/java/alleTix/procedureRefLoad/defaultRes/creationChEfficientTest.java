/*
 * Runs creationChEfficient's static HTTP helpers against a local MockWebServer. The first test
 * opens a connection from a URL string, sets the method, a header and the timeouts, then reads the
 * status, message, headers, raw response and body. The second covers a 404 body, a missing header,
 * a malformed URL, a null connection and a refused port, each with its fallback value.
 */
package alleTix.procedureRefLoad.defaultRes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.ServerSocket;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class creationChEfficientTest {
    /**
     * Each test instance gets its own server, and stop() shuts it down after the test.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void requestReachesServerAndResponseComesBack() throws Exception {
        // The body "level=3" is 7 bytes long, which is why Content-Length is expected to read as
        // the int 7 further down.
        server.enqueue(new MockResponse().setBody("level=3").addHeader("X-Game", "ok"));
        HttpURLConnection c = creationChEfficient.defeInterpreter(server.url("/score?id=7").toString());
        creationChEfficient.preprocessorImplementPackage(c, "GET");
        creationChEfficient.creBinding(c, "X-Player", "p1");
        // Only the second argument is checked here, as the connect timeout of 4000 ms. The first
        // argument's effect is not asserted.
        creationChEfficient.comClPoll(c, 5000, 4000);
        assertEquals(4000, c.getConnectTimeout());

        // pareParallel gives 0 for a connection that succeeds, and 1 for a null connection or a
        // refused port.
        assertEquals(0, creationChEfficient.pareParallel(c));
        assertEquals(200, creationChEfficient.iteCalDriver(c));
        assertEquals("OK", creationChEfficient.groProtocolPo(c));
        assertEquals("ok", creationChEfficient.groMagicQualifier(c, "x-game"));
        assertEquals(7, creationChEfficient.globSourceAssignment(c, "Content-Length"));
        // The text must contain the status line "HTTP/1.1 200 OK" followed by a newline.
        assertTrue(creationChEfficient.applicationEncapsulationOption(c).contains("HTTP/1.1 200 OK\n"));
        assertEquals("level=3", new String(creationChEfficient.instantiatedInlineExce(c)));
        creationChEfficient.forMemberwiseArra(c);

        // takeRequest waits until the server has recorded the request, so the method, path and
        // header checks see what was actually sent.
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        assertEquals("/score?id=7", request.getPath());
        assertEquals("p1", request.getHeader("X-Player"));
    }

    @Test
    public void errorsGiveTheErrorBodyOrTheFailureValues() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404).setBody("missing"));
        HttpURLConnection c = creationChEfficient.defeInterpreter(server.url("/none").toString());
        // The status is read with no prior pareParallel call, and a 404 is expected to come back
        // as a plain code.
        assertEquals(404, creationChEfficient.iteCalDriver(c));
        // For an error status, the body read is expected to be the error response's body
        // ("missing").
        assertEquals("missing", new String(creationChEfficient.instantiatedInlineExce(c)));
        // A header that is absent reads as 0 rather than failing.
        assertEquals(0, creationChEfficient.globSourceAssignment(c, "X-Absent"));

        // A string that is not a URL gives null instead of a connection.
        assertNull(creationChEfficient.defeInterpreter("not a url"));
        assertEquals(1, creationChEfficient.pareParallel(null));
        assertEquals(0, creationChEfficient.iteCalDriver(null));
        int closedPort;
        // Binding port 0 takes a free port, and closing the socket frees it again, so a connection
        // to it is expected to be refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Creating the connection object succeeds even with no listener, and the refusal only
        // appears when pareParallel connects.
        HttpURLConnection refused = creationChEfficient.defeInterpreter("http://127.0.0.1:" + closedPort + "/");
        assertEquals(1, creationChEfficient.pareParallel(refused));
    }
}
