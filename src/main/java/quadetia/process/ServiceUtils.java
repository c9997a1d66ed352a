package quadetia.process;

import android.content.Context;

/**
 * Whether a service of this app (by class name) is not running.
 */
public class ServiceUtils {
    public static boolean isServiceStopped(Context context, String className) {
        return !com.blankj.utilcode.util.ServiceUtils.isServiceRunning(className);
    }
}
