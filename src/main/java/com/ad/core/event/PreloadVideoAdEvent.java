package com.ad.core.event;

import com.ad.core.LoadVideoAd;

import quadetia.event.BaseEvent;

/**
 * 预加载结果: the loaded ad for the keyad in ad, or null when the load failed or timed out.
 */
public class PreloadVideoAdEvent extends BaseEvent {
    public LoadVideoAd absAd;
    public String ad;

    public PreloadVideoAdEvent(LoadVideoAd absAd, String ad) {
        this.absAd = absAd;
        this.ad = ad;
    }
}
