/*
 * Wraps the Reyun Tracking SDK in a lazily created singleton. init saves a start time in SpUtils
 * and starts the SDK with the channel id. Most other methods forward one call to Tracking.
 * statistics() counts its own calls and fires configured events when a rule's count and time
 * window match.
 */
package com.ad.core.holder;

import android.app.Application;

import com.reyun.tracking.sdk.Tracking;

import quadetia.util.AnswerRequestParams;
import quadetia.util.LogUtil;
import quadetia.util.SpUtils;
import quadetia.store.TrackingStore;
import quadetia.adcache.AdReporter;
import quadetia.config.AgreementUrls;

public class TrackingHolder {

    private static volatile TrackingHolder sInstance;

    public static TrackingHolder getInstance() {
        if (sInstance == null) {
            synchronized (TrackingHolder.class) {
                if (sInstance == null) sInstance = new TrackingHolder();
            }
        }

        return sInstance;
    }

    private TrackingHolder() {
    }

    public void init(Application application, String channelId) {
        Tracking.setDebugMode(AgreementUrls.isDebug);
        // This timestamp is the start point that statistics() measures each rule's time window
        // from.
        SpUtils.encodeString("reyun_live_time", System.currentTimeMillis());
        Tracking.initWithKeyAndChannelId(
                application,
                AgreementUrls.reyunKey,
                channelId
        );
    }

    public void exitSdk() {
        Tracking.exitSdk();
    }

    /**
     * Synchronized so that two calls cannot read the same stored count and both write count + 1.
     */
    public synchronized void statistics() {
        setEvent("event_1");

        // Example: a stored 4 becomes 5, so a rule with numlimit 5 can fire on this call only,
        // because the count must equal numlimit exactly.
        int time = SpUtils.decodeInt("tracking_count") + 1;
        SpUtils.encodeString("tracking_count", time);

        try {
            for (com.module.common.data.entity.Tracking tracking : TrackingStore.getInstance().getTrackings()) {
                long currentTimeMillis = System.currentTimeMillis();
                long lastUpTime = SpUtils.getLong("reyun_live_time");
                // timeLimit is numday times 3600, compared with calcInterval's result for now and
                // the saved start time.
                int timeLimit = tracking.numday * 3600;
                int actualTime = AnswerRequestParams.calcInterval(currentTimeMillis, lastUpTime);

                // In debug builds the count used for matching is forced to 15 for every rule, so
                // only rules with numlimit 15 can fire; the stored count is unchanged.
                if (AgreementUrls.isDebug) time = 15;

                if (time == tracking.numlimit && actualTime < timeLimit) {
                    LogUtil.log("MMKVUtil.myupact " + SpUtils.decodeInt("myupact"));
                    // When the stored myupact flag is 1, the rule's datatype goes to
                    // AdReporter.reportAdUpload instead of being sent as a Tracking event.
                    if (SpUtils.decodeInt("myupact") == 1) {
                        LogUtil.log("kbr");
                        AdReporter.reportAdUpload("myupact", tracking.datatype);
                    } else {
                        setEvent(tracking.datatype);
                    }
                    LogUtil.log(tracking.datatype + " " + tracking.numlimit);
                }
            }
        } catch (Exception e) {
            // Any exception from the store or a rule ends the loop early; the incremented count is
            // already saved, so that call is not retried.
            LogUtil.log("excelException : " + e.toString());
        }
    }

    public void setLoginSuccessBusiness(String accountId) {
        Tracking.setLoginSuccessBusiness(accountId);
    }

    public void setAppDuration(long durationTime) {
        Tracking.setAppDuration(durationTime);
    }

    public void setPageDuration(String pageName, long durationTime) {
        Tracking.setPageDuration(pageName, durationTime);
    }

    public void setAdShow(String video, String adPlatform, String adPosition) {
        Tracking.setAdShow(video, adPlatform, adPosition);
    }

    public void setAdClick(String video, String adPlatform) {
        Tracking.setAdClick(video, adPlatform);
    }

    public void setRegisterWithAccountID(String accountId) {
        Tracking.setRegisterWithAccountID(accountId);
    }

    public void setEvent(String eventName) {
        Tracking.setEvent(eventName);
    }

    public void setOrder(String orderId, String productName, float amount) {
        Tracking.setOrder(orderId, productName, amount);
    }

    public void setPayment(String orderId, String paymentType, String virtualCoinName, float currencyAmount) {
        Tracking.setPayment(orderId, paymentType, virtualCoinName, currencyAmount);
    }

}
