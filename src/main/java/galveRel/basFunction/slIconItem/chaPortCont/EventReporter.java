package galveRel.basFunction.slIconItem.chaPortCont;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import galveRel.basFunction.slIconItem.deCursorPop;

import java.util.ArrayList;
import java.util.List;

// The game's own event reporter: startup steps, config outcomes and design pairs go to Firebase Analytics
// as an event with one parameter; events reported before the app has a context wait for refresh().
public class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();
    private FirebaseAnalytics analytics;
    private final List<String[]> pending = new ArrayList<>();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void trackEvent(Context context, String tag, String step) {
        if (analytics == null && context != null) {
            analytics = FirebaseAnalytics.getInstance(context);
        }
        isAllowed(tag, step);
    }

    public synchronized void isAllowed(String event, String value) {
        pending.add(new String[]{event, value});
        if (analytics == null && deCursorPop.getAppContext() != null) {
            analytics = FirebaseAnalytics.getInstance(deCursorPop.getAppContext());
        }
        refresh();
    }

    public synchronized void refresh() {
        if (analytics == null) {
            return;
        }
        for (String[] event : pending) {
            Bundle params = new Bundle();
            params.putString("value", event[1]);
            analytics.logEvent(event[0], params);
        }
        pending.clear();
    }

    // Event names that are not sent to GameAnalytics: an empty name is no event.
    public static boolean isExcluded(String name) {
        return TextUtils.isEmpty(name);
    }

    public static void report(String key, String value) {
        INSTANCE.isAllowed(key, value);
    }
}
