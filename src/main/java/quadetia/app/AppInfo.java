package quadetia.app;

import com.blankj.utilcode.util.AppUtils;

/**
 * The installed app's package name and version name.
 */
public class AppInfo {
    public static String getPackageName() {
        return AppContext.get().getPackageName();
    }

    public static String getVersionName() {
        return AppUtils.getAppVersionName(getPackageName());
    }
}
