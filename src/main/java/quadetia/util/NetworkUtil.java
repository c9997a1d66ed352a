package quadetia.util;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * The device's own IPv4 address, as sent with the WeChat login.
 */
public class NetworkUtil {
    public static String getIpAddress(Context context) {
        return NetworkUtils.getIPAddress(true);
    }
}
