package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in of the Reyun tracking SDK (com.reyun), which the registry does not serve. It sends
 * nothing anywhere: after initWithKeyAndChannelId (and before exitSdk) each tracked call is
 * written to the log, under the tag "Tracking", when debug mode is on.
 */
public class Tracking {
    private static boolean debug;
    private static boolean started;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void initWithKeyAndChannelId(Context context, String appKey, String channel) {
        started = true;
        log("init channel=" + channel);
    }

    public static void exitSdk() {
        log("exit");
        started = false;
    }

    public static void setRegisterWithAccountID(String accountId) {
        log("register " + accountId);
    }

    public static void setLoginSuccessBusiness(String accountId) {
        log("login " + accountId);
    }

    public static void setAppDuration(long duration) {
        log("appDuration " + duration);
    }

    public static void setPageDuration(String pageName, long duration) {
        log("pageDuration " + pageName + " " + duration);
    }

    public static void setAdShow(String adType, String adPlatform, String adPosition) {
        log("adShow " + adType + " " + adPlatform + " " + adPosition);
    }

    public static void setAdClick(String adType, String adPlatform) {
        log("adClick " + adType + " " + adPlatform);
    }

    public static void setEvent(String eventName) {
        log("event " + eventName);
    }

    public static void setOrder(String orderId, String productName, float amount) {
        log("order " + orderId + " " + productName + " " + amount);
    }

    public static void setPayment(String orderId, String paymentType, String virtualCoinName, float amount) {
        log("payment " + orderId + " " + paymentType + " " + virtualCoinName + " " + amount);
    }

    private static void log(String message) {
        if (debug && started) Log.d("Tracking", message);
    }
}
