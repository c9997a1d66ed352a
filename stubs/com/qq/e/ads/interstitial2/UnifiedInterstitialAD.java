package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GDTAdSdk;

/**
 * Stand-in of the GDT ad SDK's UnifiedInterstitialAD (half-screen or full-screen interstitial).
 * A load answers on the main thread: onNoAD for a unit GDTAdSdk.isUnknownUnit counts as unknown,
 * else onADReceive, onVideoCached and onRenderSuccess. A show of a loaded ad plays nothing: it
 * reports onADOpened, onADExposure and onADClosed. An ad shows once; close() and destroy() silence
 * what has not yet been reported.
 */
public class UnifiedInterstitialAD {
    private final String posId;
    private UnifiedInterstitialADListener listener;
    private VideoOption videoOption;
    private int minVideoDuration;
    private int maxVideoDuration;
    private boolean loaded;
    private boolean shown;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
        this.videoOption = option;
    }

    public void setMinVideoDuration(int seconds) {
        this.minVideoDuration = seconds;
    }

    public void setMaxVideoDuration(int seconds) {
        this.maxVideoDuration = seconds;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (GDTAdSdk.isUnknownUnit(posId)) {
                    listener.onNoAD(GDTAdSdk.noAd(posId));
                    return;
                }
                loaded = true;
                listener.onADReceive();
                if (listener != null) listener.onVideoCached();
                if (listener != null) listener.onRenderSuccess();
            }
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show(Activity activity) {
        if (!loaded || shown) return;
        shown = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                listener.onADOpened();
                if (listener != null) listener.onADExposure();
                if (listener != null) listener.onADClosed();
            }
        });
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    public void close() {
        listener = null;
    }

    public void destroy() {
        listener = null;
    }
}
