package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

/**
 * Stand-in of the TopOn ad SDK's ATNativeAdRenderer: the app's own drawing of a native ad.
 * NativeAd.renderAdView asks it for a view, then has it fill that view with the ad (in the
 * stand-in the ad handed over is the NativeAd itself).
 */
public interface ATNativeAdRenderer<T> {
    View createView(Context context, int networkFirmId);

    void renderAdView(View view, T ad);
}
