package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

/**
 * Stand-in of the TopOn ad SDK's NativeAd, one loaded native ad. renderAdView puts the renderer's
 * view (filled by the renderer with this ad's CustomNativeAd) into the ATNativeAdView; prepare
 * makes the given click views report a tap (there being no network, to the log under the tag
 * "TopOn": "click" and the placement id) and adds the ad's close button "×" (at the given layout
 * params, else the top right), whose tap goes to the dislike listener. A destroyed ad renders
 * nothing.
 */
public class NativeAd {
    private final Context context;
    private final ATAdInfo adInfo;
    private final CustomNativeAd content;
    private ATNativeDislikeListener dislikeListener;
    private boolean destroyed;

    NativeAd(Context context, ATAdInfo adInfo) {
        this.context = context;
        this.adInfo = adInfo;
        this.content = new CustomNativeAd(adInfo.getNetworkPlacementId());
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
        renderer.renderAdView(view, content);
        adView.removeAllViews();
        adView.addView(view);
    }

    public void prepare(final ATNativeAdView adView, List<View> clickViews, FrameLayout.LayoutParams closeParams) {
        if (destroyed || adView == null) return;
        if (clickViews != null) {
            for (View clickView : clickViews) {
                clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("TopOn", "click " + adInfo.getNetworkPlacementId());
                    }
                });
            }
        }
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
