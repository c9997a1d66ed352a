package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in of the GDT ad SDK's RewardVideoADListener: the events of a reward video the app uses.
 */
public interface RewardVideoADListener {
    void onADShow();

    void onVideoCached();

    void onADClose();

    void onError(AdError error);
}
