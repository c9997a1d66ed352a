/*
 * Interaction listener for a full-screen video that only logs show, close and completion, each
 * after the constructor's tag.
 */
package com.ad.core.listener;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import quadetia.util.LogUtil;

/*
 *穿山甲全屏视频交互监听
 */
public class MyFullScreenVideoAdInteractionListener extends MyBaseListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    private String name="";

    public MyFullScreenVideoAdInteractionListener(String name) {
        // A full-width colon is appended between the tag and the callback name.
        this.name=name+"：";
    }

    @Override
    public void onAdShow() {
        LogUtil.log(name+"onAdShow");
    }

    @Override
    public void onAdClose() {
        LogUtil.log(name+"onAdClose");
    }

    @Override
    public void onVideoComplete() {
        LogUtil.log(name+"onVideoComplete");
    }
}
