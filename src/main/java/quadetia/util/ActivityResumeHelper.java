package quadetia.util;

import android.app.Activity;
import android.util.Log;

/**
 * Page statistics on resume. Like the event statistics, no service is reachable from this build,
 * so the page is written to the log only.
 */
public class ActivityResumeHelper {
    public static void onActivityResume(Activity activity) {
        Log.i("EventTracker", "resume " + activity.getClass().getSimpleName());
    }
}
