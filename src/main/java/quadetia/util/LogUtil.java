package quadetia.util;

import android.util.Log;

/**
 * The app's log. Callers pass text, numbers, Booleans, Throwables or null; a Throwable is written
 * with its stack trace.
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void log(Object msg) {
        d(msg);
    }

    public static void d(Object msg) {
        if (msg instanceof Throwable) {
            Log.d(TAG, "", (Throwable) msg);
        } else {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(Object msg) {
        if (msg instanceof Throwable) {
            Log.e(TAG, "", (Throwable) msg);
        } else {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void logError(Object msg) {
        e(msg);
    }
}
