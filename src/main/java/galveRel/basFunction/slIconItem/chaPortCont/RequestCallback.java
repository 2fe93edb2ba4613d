/*
 * Bridges an OkHttp asynchronous call to a ResultListener. Network failures and non-2xx responses
 * both end in listener.retry(). A 2xx body is passed to listener.parseResponse, and a false result
 * also triggers a retry. Each log line carries the request id.
 */
package galveRel.basFunction.slIconItem.chaPortCont;

import ByteStrings.StringDecoder;

import galveRel.compositionQueue.device.envcheck.AppLogger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

// Logs the outcome of a request and asks the listener to retry when it fails or the body is rejected.
class RequestCallback implements Callback {

    final ResultListener listener;
    /**
     * Added to every log line so that lines from overlapping requests can be told apart.
     */
    final long requestId;

    RequestCallback(ResultListener listener,long requestId) {
        this.listener = listener;
        this.requestId = requestId;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A null exception message becomes an empty string, so the literal "null" never shows up
        // in the log text.
        AppLogger.logError(StringDecoder.INPUT_STATE_IDLE((byte) -71, new byte[]{}, new byte[]{}),StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) -71, new byte[]{}) + requestId + StringDecoder.INPUT_STATE_IDLE((byte) -71, new byte[]{}, new byte[]{}) + (e.getMessage() == null ? "" : e.getMessage()));
        AppLogger.logError(StringDecoder.INPUT_STATE_IDLE((byte) -71, new byte[]{}, new byte[]{}),StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) -71, new byte[]{}) + requestId + StringDecoder.INPUT_STATE_IDLE((byte) -71, new byte[]{}, new byte[]{}) + call.toString());
        // Only one retry request is made here. Whether and how often to actually resend is left to
        // the listener.
        listener.retry();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read once, up front, even for error codes, because OkHttp's string()
        // consumes the stream. The same string is then both logged and parsed.
        String res = response.body().string();

        AppLogger.logVerbose(StringDecoder.INPUT_STATE_IDLE((byte) -71, new byte[]{}, new byte[]{}),StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) -71, new byte[]{}) + requestId + StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) -71, new byte[]{}) + response.code());
        AppLogger.logVerbose(StringDecoder.INPUT_STATE_IDLE((byte) -71, new byte[]{}, new byte[]{}),StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) -71, new byte[]{}) + requestId + StringDecoder.decodeWithKey(new byte[]{}, new byte[]{}, (byte) -71) + response.message());
        AppLogger.logVerbose(StringDecoder.INPUT_STATE_IDLE((byte) -71, new byte[]{}, new byte[]{}),StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) -71, new byte[]{}) + requestId + StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) -71, new byte[]{}) + res);

        // isSuccessful covers codes 200 through 299. For example, a 404 or 500 is retried without
        // being parsed.
        if (!response.isSuccessful()) {
            AppLogger.logWarn(StringDecoder.INPUT_STATE_IDLE((byte) -71, new byte[]{}, new byte[]{}),StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) -71, new byte[]{}) + requestId + StringDecoder.INPUT_STATE_IDLE((byte) -71, new byte[]{}, new byte[]{}) + response.code());
            listener.retry();
        } else {
            // A true result from the listener ends handling with no further call. A false result
            // is treated like an HTTP error and retried.
            if (!listener.parseResponse(res)) {
                AppLogger.logWarn(StringDecoder.INPUT_STATE_IDLE((byte) -71, new byte[]{}, new byte[]{}),StringDecoder.INPUT_STATE_ONE(new byte[]{}, (byte) -71, new byte[]{}) + requestId + StringDecoder.decodeWithKey(new byte[]{}, new byte[]{}, (byte) -71) + response.code());
                listener.retry();
            }
        }
    }
}
