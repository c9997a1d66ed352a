package com.anythink.core.api;

import android.content.Context;

/**
 * Stand-in of the TopOn ad SDK (com.anythink), which the registry does not serve. It lets the
 * app's ad layer run without a network: every load answers on the main thread with a plain "Ad"
 * view or ad object, and every show reports its callbacks in the SDK's order.
 * Load rule (isUnknownUnit): a placement id that is null, empty, or starts with "unknown" or
 * "invalid" has no ad, so its load reports a failure with NO_AD and the app's backup (bak_) unit
 * is tried; any other id loads.
 */
public class ATSDK {
    public static final String NO_AD = "4001";

    private static boolean networkLogDebug;
    private static String appId;

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    /**
     * The stand-in has no network adapters to check.
     */
    public static void integrationChecking(Context context) {
    }

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
    }

    public static boolean isUnknownUnit(String placementId) {
        return placementId == null || placementId.isEmpty() || placementId.startsWith("unknown") || placementId.startsWith("invalid");
    }

    public static AdError noAd(String placementId) {
        return new AdError(NO_AD, "no ad for placement id " + placementId);
    }
}
