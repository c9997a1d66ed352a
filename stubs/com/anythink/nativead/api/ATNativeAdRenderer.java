package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;

/**
 * Stand-in of the TopOn ad SDK's ATNativeAdRenderer: the app's own drawing of a native ad.
 * NativeAd.renderAdView asks it for a view, then has it fill that view with the ad's content.
 */
public interface ATNativeAdRenderer<T extends CustomNativeAd> {
    View createView(Context context, int networkFirmId);

    void renderAdView(View view, T ad);
}
