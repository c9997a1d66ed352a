package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * Stand-in of the GDT ad SDK's RewardVideoADListener: the events of a reward video the app uses.
 */
public interface RewardVideoADListener {
    void onADShow();

    void onVideoCached();

    /** The video was watched long enough to earn its reward. */
    void onReward(Map<String, Object> map);

    void onADClose();

    void onError(AdError error);
}
