/*
 * One shared client serves every request; request enqueues the call and returns at once without
 * waiting for the answer.
 */
package galveRel.compositionQueue.kbahnemwjy.http;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Text GET requests, answered on okhttp's thread through OkHttpResponseAdapter.
 */
public final class HttpUtil {
    private static final OkHttpClient client = new OkHttpClient();

    private HttpUtil() {
    }

    public static void request(String url, TextResponseCallback callback) throws IOException {
        // An invalid URL makes the builder throw before anything is sent.
        Request request = new Request.Builder().url(url).get().build();
        client.newCall(request).enqueue(new OkHttpResponseAdapter(callback));
    }
}
