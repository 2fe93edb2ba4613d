// Stand-in for the GameAnalytics SDK: keeps the build, the keys it was started with and each design event, and logs
// them; sends nothing.
package com.gameanalytics.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GameAnalytics {
    public static String build;
    public static String gameKey;
    public static final List<String> designEvents = new ArrayList<>();

    public static void configureBuild(String version) {
        build = version;
    }

    public static void initialize(Activity activity, String key, String secretKey) {
        gameKey = key;
        Log.i("GameAnalytics", "initialize " + key + " build " + build);
    }

    public static void addDesignEvent(String eventId) {
        designEvents.add(eventId);
        Log.i("GameAnalytics", "designEvent " + eventId);
    }

    public static void addDesignEvent(String eventId, double value) {
        designEvents.add(eventId + "=" + value);
        Log.i("GameAnalytics", "designEvent " + eventId + " " + value);
    }
}
