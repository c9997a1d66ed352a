package quadetia.util;

import android.os.SystemClock;

/**
 * The app's click gate: a call passes only when no call passed within the last
 * MIN_CLICK_INTERVAL ms, so a fast second tap is dropped. All names share one gate.
 */
public class DoubleRewardManager {

    private static final long MIN_CLICK_INTERVAL = 500L;

    private static long lastClickTime;

    public static synchronized boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static boolean isAllowed() {
        return canClick();
    }

    public static boolean isDoubleRewardEnabled() {
        return canClick();
    }

    public static boolean isEnabled() {
        return canClick();
    }

    public static boolean isLogin() {
        return canClick();
    }

    public static boolean isOpen() {
        return canClick();
    }

    public static boolean isFastDoubleClick() {
        return canClick();
    }
}
