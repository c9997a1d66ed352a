/*
 * Listener for the RewardVideoADListener callbacks that only logs: each overridden callback writes
 * its own name after the constructor's tag.
 */
package com.ad.core.listener;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import quadetia.util.LogUtil;

/*
 *广点通（GDT）激励视频监听
 */
public class MyExpressRewardVideoAdListener extends MyBaseListener implements RewardVideoADListener {
    private String name="";

    public MyExpressRewardVideoAdListener(String name) {
        // A full-width colon is appended between the tag and the callback name.
        this.name=name+"：";
    }

    @Override
    public void onADShow() {
        LogUtil.log(name+"onADShow");
    }

    @Override
    public void onVideoCached() {
        LogUtil.log(name+"onVideoCached");
    }

    @Override
    public void onReward(Map<String, Object> map) {
        // The reward map is not logged; only the fact that onReward fired.
        LogUtil.log(name+"onReward");
    }

    @Override
    public void onADClose() {
        LogUtil.log(name+"onADClose");
    }

    @Override
    public void onError(AdError adError) {
        LogUtil.log(name+"onError");
    }
}
