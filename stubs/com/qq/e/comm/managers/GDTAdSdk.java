package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in of the GDT ad SDK (com.qq.e), which the registry does not serve. It lets the app's ad
 * layer run without a network: every load answers on the main thread with a plain "Ad" view or
 * ad object, and every show reports its callbacks in the SDK's order.
 * Load rule (isUnknownUnit): a position id that is null, empty, or starts with "unknown" or
 * "invalid" has no ad, so its load reports onNoAD/onError with NO_AD and the app's backup (bak_)
 * unit is tried; any other id loads.
 */
public class GDTAdSdk {
    public static final int NO_AD = 5004;

    private static String appId;

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }

    public static boolean isUnknownUnit(String posId) {
        return posId == null || posId.isEmpty() || posId.startsWith("unknown") || posId.startsWith("invalid");
    }

    public static AdError noAd(String posId) {
        return new AdError(NO_AD, "no ad for position id " + posId);
    }
}
