/*
 * Load listener for a rewarded video that only logs. Each callback writes its own name after the
 * constructor's tag, and the loaded ad is not kept.
 */
package com.ad.core.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import quadetia.util.LogUtil;

/*
 *穿山甲激励视频加载监听
 */
public class MyRewardVideoAdListener extends MyBaseListener implements TTAdNative.RewardVideoAdListener {
    private String name="";

    public MyRewardVideoAdListener(String name) {
        // A full-width colon is appended between the tag and the callback name.
        this.name=name+"：";
    }

    @Override
    public void onError(int code, String message) {
        LogUtil.log(name+"onError");
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        LogUtil.log(name+"onRewardVideoAdLoad");
    }

    @Override
    public void onRewardVideoCached() {
        LogUtil.log(name+"onRewardVideoCached");
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        // Both cached overloads log the same text, so the log cannot tell them apart.
        LogUtil.log(name+"onRewardVideoCached");
    }
}
