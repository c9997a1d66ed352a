package com.ad.core.event;

import com.ad.core.AbsAd;

import quadetia.event.BaseEvent;

/**
 * 预加载结果: the loaded ad for the keyad in ad, or null when the load failed or timed out.
 */
public class PreloadSplashAdEvent extends BaseEvent {
    public AbsAd absAd;
    public String ad;

    public PreloadSplashAdEvent(AbsAd absAd, String ad) {
        this.absAd = absAd;
        this.ad = ad;
    }
}
