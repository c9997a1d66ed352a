package com.ad.core.event;

import com.ad.core.LoadNativeExpressAd2;

import quadetia.event.BaseEvent;

/**
 * 预加载结果: the loaded ad for the keyad in ad, or null when the load failed or timed out.
 */
public class PreloadNativeAdEvent extends BaseEvent {
    public LoadNativeExpressAd2 absAd;
    public String ad;

    public PreloadNativeAdEvent(LoadNativeExpressAd2 absAd, String ad) {
        this.absAd = absAd;
        this.ad = ad;
    }
}
