/*
 * Splash load listener that only logs error, timeout and load, each after the constructor's tag.
 */
package com.ad.core.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import quadetia.util.LogUtil;

/*
 *穿山甲开屏广告监听
 */
public class MySplashAdListener extends MyBaseListener implements TTAdNative.SplashAdListener {
    private String name="";

    public MySplashAdListener(String name) {
        // A full-width colon is appended between the tag and the callback name.
        this.name=name+"：";
    }

    @Override
    public void onError(int code, String message) {
        LogUtil.log(name+"onError");
    }

    @Override
    public void onTimeout() {
        LogUtil.log(name+"onTimeout");
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        LogUtil.log(name+"onSplashAdLoad");
    }
}
