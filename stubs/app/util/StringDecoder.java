// Stand-in for the logging library's object-to-text helper used by app/converter (it formats, it decodes no hidden text).
package app.util;

import android.content.Intent;
import android.os.Bundle;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decodeBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder("Bundle[{");
        String sep = "";
        for (String key : bundle.keySet()) {
            sb.append(sep).append(key).append('=').append(bundle.get(key));
            sep = ", ";
        }
        return sb.append("}]").toString();
    }

    public static String decodeIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        return intent.toUri(0) + (extras == null ? "" : " " + decodeBundle(extras));
    }
}
