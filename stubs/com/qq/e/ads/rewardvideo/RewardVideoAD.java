package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.HashMap;

/**
 * Stand-in of the GDT ad SDK's RewardVideoAD. loadAD answers on the main thread: onError for a
 * unit GDTAdSdk.isUnknownUnit counts as unknown, else onVideoCached. showAD of a loaded ad plays
 * nothing: it reports onADShow, onReward and onADClose. An ad shows once.
 */
public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (GDTAdSdk.isUnknownUnit(posId)) {
                    listener.onError(GDTAdSdk.noAd(posId));
                    return;
                }
                loaded = true;
                listener.onVideoCached();
            }
        });
    }

    public void showAD(Activity activity) {
        if (!loaded || shown) return;
        shown = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onADShow();
                listener.onReward(new HashMap<String, Object>());
                listener.onADClose();
            }
        });
    }
}
