package com.ishumei.smantifraud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Stand-in of the Shumei anti-fraud SDK (com.ishumei), which the registry does not serve. It asks
 * no server: create derives a stable device id locally, from the organization, the package name
 * and ANDROID_ID, and the server-id callback gets it on the main thread (onError(-1) if create
 * has not run).
 */
public class SmAntiFraud {
    private static String deviceId;

    public interface IServerSmidCallback {
        void onSuccess(String deviceId);

        void onError(int code);
    }

    public static void create(Context context, String organization) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = organization + "/" + context.getPackageName() + "/" + androidId;
        deviceId = "sm" + UUID.nameUUIDFromBytes(seed.getBytes(Charset.forName("UTF-8"))).toString().replace("-", "");
    }

    public static void registerServerIdCallback(final IServerSmidCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (deviceId != null) {
                    callback.onSuccess(deviceId);
                } else {
                    callback.onError(-1);
                }
            }
        });
    }

    public static String getDeviceId() {
        return deviceId;
    }
}
