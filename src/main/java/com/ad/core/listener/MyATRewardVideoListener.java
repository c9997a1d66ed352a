/*
 * Rewarded-video listener that only logs. Each of its eight callbacks writes its own name after
 * the constructor's tag, and nothing else happens. Subclasses override what they need, such as
 * onReward to grant the reward.
 */
package com.ad.core.listener;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import quadetia.util.LogUtil;

/*
 *TopOn激励视频监听
 */
public class MyATRewardVideoListener extends MyBaseListener implements ATRewardVideoListener {
    private String name="";

    public MyATRewardVideoListener(String name) {
        // A full-width colon is appended, so the tag "task" logs as "task：onReward".
        this.name=name+"：";
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        LogUtil.log(name+"onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        // Neither load failures nor play failures log their AdError, only the callback name.
        LogUtil.log(name+"onRewardedVideoAdFailed");
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
        LogUtil.log(name+"onRewardedVideoAdPlayStart");
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
        LogUtil.log(name+"onRewardedVideoAdPlayEnd");
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
        LogUtil.log(name+"onRewardedVideoAdPlayFailed");
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        LogUtil.log(name+"onRewardedVideoAdClosed");
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
        LogUtil.log(name+"onRewardedVideoAdPlayClicked");
    }

    @Override
    public void onReward(ATAdInfo atAdInfo) {
        // The reward is only logged here; granting it is left to an overriding subclass.
        LogUtil.log(name+"onReward");
    }
}
