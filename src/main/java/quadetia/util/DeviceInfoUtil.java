package quadetia.util;

import android.os.Build;

/**
 * Model, manufacturer and Android version as sent with reports.
 */
public class DeviceInfoUtil {
    public static String getModel() {
        return Build.MODEL;
    }

    public static String getMf() {
        return Build.MANUFACTURER;
    }

    public static String getAnver() {
        return Build.VERSION.RELEASE;
    }
}
