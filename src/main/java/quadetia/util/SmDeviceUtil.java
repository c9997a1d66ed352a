package quadetia.util;

import android.content.Context;

import com.ishumei.smantifraud.SmAntiFraud;

/**
 * The Shumei device id sent with ad reports; null until the Shumei SDK has been created.
 */
public class SmDeviceUtil {
    public static String getSmDevice(Context context) {
        return SmAntiFraud.getDeviceId();
    }
}
