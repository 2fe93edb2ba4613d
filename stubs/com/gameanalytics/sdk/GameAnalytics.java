// Stand-in for the GameAnalytics SDK: keeps the build and logs the start and each design event; sends nothing.
package com.gameanalytics.sdk;

import android.app.Activity;
import android.util.Log;

public class GameAnalytics {
    private static String build;

    public static void configureBuild(String version) {
        build = version;
    }

    public static void initialize(Activity activity, String key, String secretKey) {
        Log.i("GameAnalytics", "initialize " + key + " build " + build);
    }

    public static void addDesignEvent(String eventId) {
        Log.i("GameAnalytics", "designEvent " + eventId);
    }

    public static void addDesignEvent(String eventId, double value) {
        Log.i("GameAnalytics", "designEvent " + eventId + " " + value);
    }
}
