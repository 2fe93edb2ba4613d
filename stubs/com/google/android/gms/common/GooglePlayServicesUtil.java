// Stand-in for Play services' availability check. In this build Play services are the stand-ins under stubs/, which
// are always there, so it answers 0 (available), the real code for success.
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil {
    public static int isGooglePlayServicesAvailable(Context context) {
        return 0;
    }
}
