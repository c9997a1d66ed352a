package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

import java.util.List;

/**
 * Stand-in of the TopOn ad SDK's NativeAd, one loaded native ad. renderAdView puts the renderer's
 * view (filled by the renderer with this ad) into the ATNativeAdView; prepare adds the ad's close
 * button "×" (at the given layout params, else the top right), whose tap goes to the dislike
 * listener. A destroyed ad renders nothing.
 */
public class NativeAd {
    private final Context context;
    private final ATAdInfo adInfo;
    private ATNativeDislikeListener dislikeListener;
    private boolean destroyed;

    NativeAd(Context context, ATAdInfo adInfo) {
        this.context = context;
        this.adInfo = adInfo;
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void renderAdView(ATNativeAdView adView, ATNativeAdRenderer renderer) {
        if (destroyed || adView == null || renderer == null) return;
        View view = renderer.createView(context, adInfo.getNetworkFirmId());
        renderer.renderAdView(view, this);
        adView.removeAllViews();
        adView.addView(view);
    }

    public void prepare(final ATNativeAdView adView, List<View> clickViews, FrameLayout.LayoutParams closeParams) {
        if (destroyed || adView == null) return;
        TextView close = new TextView(context);
        close.setText("×");
        close.setGravity(Gravity.CENTER);
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0x99000000);
        close.setPadding(16, 0, 16, 0);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dislikeListener != null) dislikeListener.onAdCloseButtonClick(adView, adInfo);
            }
        });
        FrameLayout.LayoutParams params = closeParams != null ? closeParams
                : new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        adView.addView(close, params);
    }

    public void destory() {
        destroyed = true;
        dislikeListener = null;
    }
}
