package quadetia.util;

import android.content.Context;
import android.provider.Settings;

/**
 * The device id sent with reports: the system's Android id.
 */
public class DeviceIdUtil {
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
