package galveRel.basFunction.slIconItem;

import android.content.Context;

/** The device's advertising id, asked on a worker thread ({@link AdIdFetcher}) and waited for a short while. */
public class SystemIdProvider {
    private static final long TIMEOUT_MS = 3000;

    public static String fetchIdentifier(Context context) {
        String[] results = new String[]{""};
        Thread thread = new Thread(new AdIdFetcher(context, results));
        thread.start();
        try {
            thread.join(TIMEOUT_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return results[0] == null ? "" : results[0];
    }

    public static String getIdentifier(Context context) {
        return fetchIdentifier(context);
    }
}
