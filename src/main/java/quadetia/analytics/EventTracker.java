package quadetia.analytics;

import android.content.Context;
import android.util.Log;

import com.module.common.app.um.event.Event;

/**
 * Event statistics under every name the callers use. No statistics service is reachable from this
 * build, so each event is written to the log only (tag "EventTracker"): its id, then the label.
 */
public class EventTracker {
    private static final String TAG = "EventTracker";

    /** An id with no label. */
    public static void track(Context context, Event event) {
        onEvent(context, event.eventId, null);
    }

    public static void trackEvent(Context context, Event event) {
        track(context, event);
    }

    public static void onEvent(Context context, Event event) {
        track(context, event);
    }

    public static void report(Context context, Event event) {
        track(context, event);
    }

    /** An id with a label, e.g. the text of the button or the scene. */
    public static void track(Context context, Event event, String label) {
        onEvent(context, event.eventId, label);
    }

    public static void trackEvent(Context context, Event event, String label) {
        track(context, event, label);
    }

    public static void onEvent(Context context, Event event, String label) {
        track(context, event, label);
    }

    public static void trackEventWithLabel(Context context, Event event, String label) {
        track(context, event, label);
    }

    public static void report(Context context, Event event, String label) {
        track(context, event, label);
    }

    public static void send(Context context, Event event, String label) {
        track(context, event, label);
    }

    public static void reportEvent(Context context, Event event, String label) {
        track(context, event, label);
    }

    public static void trackAnswer(Context context, Event event, String label) {
        track(context, event, label);
    }

    /** The id is a free text, e.g. a task type or an ad scene. */
    public static void onEvent(Context context, String eventId, String label) {
        Log.i(TAG, eventId + " " + label);
    }

    public static void trackEvent(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    public static void onEventWithType(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    public static void trackRaw(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    public static void trackTaskEvent(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    public static void sendByName(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    public static void reportTask(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    public static void trackTask(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }
}
