/*
 * Load listener for a full-screen video that only logs. Each callback writes its own name after
 * the constructor's tag, and the loaded ad is not kept.
 */
package com.ad.core.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import quadetia.util.LogUtil;

/*
 *穿山甲全屏视频加载监听
 */
public class MyFullScreenVideoAdListener extends MyBaseListener implements TTAdNative.FullScreenVideoAdListener {
    private String name="";

    public MyFullScreenVideoAdListener(String name) {
        // A full-width colon is appended between the tag and the callback name.
        this.name=name+"：";
    }

    @Override
    public void onError(int code, String message) {
        LogUtil.log(name+"onError");
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        LogUtil.log(name+"onFullScreenVideoAdLoad");
    }

    @Override
    public void onFullScreenVideoCached() {
        LogUtil.log(name+"onFullScreenVideoCached");
    }

    /**
     * Both cached overloads log the same text, so the log cannot tell them apart.
     */
    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        LogUtil.log(name+"onFullScreenVideoCached");
    }
}
