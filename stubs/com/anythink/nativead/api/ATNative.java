package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

import java.util.Map;

/**
 * Stand-in of the TopOn ad SDK's ATNative, the native ad loader. makeAdRequest answers on the
 * main thread: onNativeAdLoadFail for a placement ATSDK.isUnknownUnit counts as unknown, else
 * onNativeAdLoaded, after which getNativeAd() hands out the loaded ad once.
 */
public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra;
    private NativeAd loadedAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        this.localExtra = extra;
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ATSDK.isUnknownUnit(placementId)) {
                    listener.onNativeAdLoadFail(ATSDK.noAd(placementId));
                    return;
                }
                loadedAd = new NativeAd(context, new ATAdInfo(placementId));
                listener.onNativeAdLoaded();
            }
        });
    }

    public NativeAd getNativeAd() {
        NativeAd ad = loadedAd;
        loadedAd = null;
        return ad;
    }
}
