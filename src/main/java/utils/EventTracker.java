package utils;

import android.content.Context;
import android.util.Log;

import app.insight.Analytics;

/** Event log of the insight reader: events go to the app's analytics, errors to the error log. */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(Context context, String eventName, String value) {
        Analytics.logEvent(context, eventName, value);
    }

    public static void logError(Context context, String message) {
        Log.e("EventTracker", message);
    }
}
