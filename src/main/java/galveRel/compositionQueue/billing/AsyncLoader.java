/*
 * Turns a JSON credentials string into an OAuth access token on whichever thread runs it, then
 * reports the outcome to a ProductQueryCallback. The JSON is parsed with
 * GoogleCredentials.fromStream, narrowed to a scope supplied by StringDecoder, and refreshed. The
 * token text goes to onSuccess, and an IOException message goes to onError.
 */
package galveRel.compositionQueue.billing;

import galveRel.compositionQueue.device.envcheck.AppLogger;
import ByteStrings.StringDecoder;

import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.GoogleCredentials;


import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

class AsyncLoader implements Runnable {

    final BillingManager billingManager;
    final String credentialsJson;
    final ProductQueryCallback loadCallback;

    AsyncLoader(BillingManager billingManager,String credentialsJson, ProductQueryCallback loadCallback) {
        this.billingManager = billingManager;
        this.credentialsJson = credentialsJson;
        this.loadCallback = loadCallback;
    }

    @Override
    public void run() {
        // Only IOException is caught here. Any unchecked exception leaves run without calling
        // either callback method.
        try {
            InputStream inputStream = new ByteArrayInputStream(credentialsJson.getBytes());
            GoogleCredentials credentialsFromStream = GoogleCredentials.fromStream(inputStream);
            GoogleCredentials androidPublisherCredentials = credentialsFromStream.createScoped(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -31, new byte[]{}));
            androidPublisherCredentials.refreshIfExpired();
            // refreshAccessToken requests a new token from the server even when refreshIfExpired
            // has just left a valid one in place.
            AccessToken GoogleAccessToken = androidPublisherCredentials.refreshAccessToken();


            loadCallback.onSuccess(GoogleAccessToken.getTokenValue());
        } catch (IOException exception) {
            AppLogger.logDebug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -31, new byte[]{}), exception.getMessage());
            loadCallback.onError(exception.getMessage());
        }
    }


}
