/*
 * Interaction listener for a rewarded video that only logs. Each callback writes its own name
 * after the constructor's tag.
 */
package com.ad.core.listener;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import quadetia.util.LogUtil;

/*
 *穿山甲激励视频交互监听
 */
public class MyRewardAdInteractionListener extends MyBaseListener implements TTRewardVideoAd.RewardAdInteractionListener {
    private String name="";

    public MyRewardAdInteractionListener(String name) {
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

    @Override
    public void onVideoError() {
        LogUtil.log(name+"onVideoError");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        // None of the verification arguments are logged; whether the reward was verified is
        // visible only to an overriding subclass.
        LogUtil.log(name+"onRewardVerify");
    }

    @Override
    public void onSkippedVideo() {
        LogUtil.log(name+"onSkippedVideo");
    }
}
