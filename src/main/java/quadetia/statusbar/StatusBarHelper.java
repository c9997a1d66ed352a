package quadetia.statusbar;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

/**
 * Status bar height and mode. Light mode means dark text and icons on a light bar.
 */
public class StatusBarHelper {

    public static int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }

    public static void setLightStatusBar(Activity activity, boolean isLightMode) {
        BarUtils.setStatusBarLightMode(activity, isLightMode);
    }

    public static void setStatusBarMode(Activity activity, boolean isLightMode) {
        setLightStatusBar(activity, isLightMode);
    }

    public static void setStatusBarTextDark(Activity activity, boolean isDark) {
        setLightStatusBar(activity, isDark);
    }

    /**
     * Lets the content draw under a transparent status bar, in the given mode.
     */
    public static void setTransparentStatusBar(Activity activity, boolean isLightMode) {
        BarUtils.transparentStatusBar(activity);
        setLightStatusBar(activity, isLightMode);
    }
}
