package com.ad.core.listener;

/**
 * 视频广告回调: LoadVideoAd tells its caller through these; each does nothing unless overridden.
 */
public class MyLoadVideoAdListener extends MyBaseListener {

    public void onAdLoad() {
    }

    public void onLoadFail() {
    }

    public void onAdClose() {
    }

    public void onShowAd() {
    }

    public void onShowAd(double ecpm) {
    }

    public void onVideoComplete() {
    }

    public void onRewardVerify() {
    }

    public void onFullVideoSkippedVideo() {
    }
}
