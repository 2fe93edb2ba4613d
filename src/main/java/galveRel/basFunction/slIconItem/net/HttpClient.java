package galveRel.basFunction.slIconItem.net;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one HTTP client of the downloads and uploads; calls are tagged so they can be cancelled, also while their body
 * is still being read.
 */
public final class HttpClient {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Map<Call, Boolean> calls = Collections.synchronizedMap(new WeakHashMap<Call, Boolean>());

    private HttpClient() {
    }

    public static Response executeRequest(Request request) throws IOException {
        Call call = client.newCall(request);
        calls.put(call, Boolean.TRUE);
        return call.execute();
    }

    /** Null when the call fails. */
    public static Response execute(Request request) {
        try {
            return executeRequest(request);
        } catch (IOException e) {
            return null;
        }
    }

    public static void cancelTag(String tag) {
        ArrayList<Call> list;
        synchronized (calls) {
            list = new ArrayList<>(calls.keySet());
        }
        for (Call call : list) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
