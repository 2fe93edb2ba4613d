/*
 * Builds a JSON body from its five values, POSTs it asynchronously through OkHttp and hands itself
 * to RequestCallback as the ResultListener. retry re-sends after delayMs on the main looper, and
 * can move to another host each time. setRetryPolicy must come before the first dispatch.
 */
package galveRel.basFunction.slIconItem.chaPortCont;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import galveRel.basFunction.slIconItem.q47chex.StatusCodes;
import galveRel.compositionQueue.device.envcheck.AppLogger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

// One report to the server: the values as a JSON object POSTed to a report host; a failed call, an error status
// or a body that is no JSON object is retried up to the policy's count, on the next host if the policy says so.
class ReportRequest implements ResultListener {
    /**
     * Told of every dispatch, the first send and each retry alike.
     */
    private final atomicHardware owner;
    /**
     * Holds the shared OkHttpClient, which dispatch creates on first use.
     */
    private final atomicHardware hardware;
    private final String key;
    private final String value;
    private final long number;
    private final String extra;
    private final String channel;
    private boolean nextHost;
    /**
     * Lowered before each retry; at 0 the next failure is only logged.
     */
    private int retriesLeft;
    private int delayMs;
    /**
     * Raised on each retry when nextHost is set, and used modulo the host count, so it wraps: with
     * 2 hosts, index 3 picks host 1.
     */
    private int hostIndex = 0;

    ReportRequest(atomicHardware owner, atomicHardware hardware, Context context, String key, String value,
                  long number, String extra, String channel) {
        this.owner = owner;
        this.hardware = hardware;
        this.key = key;
        this.value = value;
        this.number = number;
        this.extra = extra;
        this.channel = channel;
    }

    /**
     * Without this call retriesLeft stays 0, so the first failure ends the report.
     */
    void setRetryPolicy(boolean nextHost, int retries, int delayMs) {
        this.nextHost = nextHost;
        this.retriesLeft = retries;
        this.delayMs = delayMs;
    }

    void dispatch() throws JSONException {
        if (hardware.httpClient == null) {
            hardware.httpClient = new OkHttpClient();
        }
        JSONObject body = new JSONObject();
        body.put("key", key);
        body.put("value", value);
        body.put("number", number);
        body.put("extra", extra);
        body.put("channel", channel);
        // One host by default, so every attempt goes to the same URL unless report.hosts lists
        // more.
        String url = StatusCodes.DEFAULT_HOSTS[hostIndex % StatusCodes.DEFAULT_HOSTS.length];
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        // Counted before enqueueing, so a call that later fails is still counted.
        owner.incrementCallCount();
        hardware.httpClient.newCall(request).enqueue(new RequestCallback(this, number));
    }

    @Override
    public void retry() {
        // retries = 2 allows three attempts in all: the first dispatch plus two retries.
        if (retriesLeft <= 0) {
            AppLogger.logWarn("report " + number + " given up");
            return;
        }
        retriesLeft--;
        if (nextHost) {
            hostIndex++;
        }
        // The delayed resend runs on the main thread; a JSONException there is logged and ends the
        // retry chain.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                dispatch();
            } catch (JSONException e) {
                AppLogger.logError("report " + number, e);
            }
        }, delayMs);
    }

    @Override
    public boolean parseResponse(String body) {
        // Any body that parses as a JSON object is accepted; its fields are not checked.
        try {
            new JSONObject(body);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
