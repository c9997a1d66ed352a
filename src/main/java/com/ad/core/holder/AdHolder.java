/*
 * Gives callers one shared, lazily created instance whose methods each pass their arguments
 * unchanged to the matching static AdReporter method. Callers can then report ad impressions,
 * triggers, counts and uploads through an instance instead of the static API.
 */
package com.ad.core.holder;

import quadetia.adcache.AdReporter;

public class AdHolder {

    private static volatile AdHolder sInstance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock keeps two threads from each creating one.
     */
    public static AdHolder getInstance() {
        if (sInstance == null) {
            synchronized (AdHolder.class) {
                if (sInstance == null) sInstance = new AdHolder();
            }
        }

        return sInstance;
    }

    private AdHolder() {
    }

    public void uilsToShow(String adTask, String adOrderId, String adPlatform, String adPosition, String adCategory, String adCode, String info) {
        AdReporter.reportAdImpression(adTask, adOrderId, adPlatform, adPosition, adCategory, adCode, info);
    }

    public void uilsTrigger(String adTask, String adOrderId) {
        AdReporter.reportAdTrigger(adTask, adOrderId);
    }

    public void uilsInf(int adTaskPosition) {
        AdReporter.reportAdQuantity(adTaskPosition);
    }

    public void uilsHuo(int adTaskStatus) {
        AdReporter.reportAdRequestCount(adTaskStatus);
    }

    public void uilsKbr(String adTaskMode, String text) {
        AdReporter.reportAdUpload(adTaskMode, text);
    }

    public void uilsBae() {
        AdReporter.noOp();
    }

    public void sumDwAdNum(String adTaskStatus) {
        AdReporter.reportDwAdNum(adTaskStatus);
    }
}
