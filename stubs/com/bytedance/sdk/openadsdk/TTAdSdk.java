package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in of the Pangle ad SDK (com.bytedance.sdk.openadsdk), which the registry does not serve.
 * It lets the app's ad layer run without a network: init reports success, every load answers on
 * the main thread with a plain "Ad" view, and every show reports its callbacks in the SDK's order.
 * Load rule: a code id that is null, empty, or starts with "unknown" or "invalid" has no ad, so
 * its load reports onError and the app's backup (bak_) unit is tried; any other id loads.
 */
public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, final InitCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.success();
            }
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    static boolean isUnknownUnit(String codeId) {
        return codeId == null || codeId.isEmpty() || codeId.startsWith("unknown") || codeId.startsWith("invalid");
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static View adView(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(0xFFFFE082);
        return view;
    }
}
