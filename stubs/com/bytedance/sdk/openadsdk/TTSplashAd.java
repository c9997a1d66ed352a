package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/**
 * Stand-in of the Pangle ad SDK's TTSplashAd: its view is a plain "Ad" label, and a tap on it
 * reports onAdClicked. When the view is attached to a window the ad reports onAdShow; unless
 * setNotAllowSdkCountdown() was called, it then reports onAdTimeOver, as the SDK's own countdown
 * would at its end.
 */
public class TTSplashAd {
    private final View splashView;
    private AdInteractionListener listener;
    private boolean sdkCountdown = true;

    TTSplashAd(Context context) {
        splashView = TTAdSdk.adView(context);
        splashView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdClicked(v, 0);
            }
        });
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener == null) return;
                listener.onAdShow(v, 0);
                if (sdkCountdown) {
                    TTAdSdk.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) listener.onAdTimeOver();
                        }
                    });
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setNotAllowSdkCountdown() {
        sdkCountdown = false;
    }
}
