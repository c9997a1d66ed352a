package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

/**
 * Stand-in of the TopOn ad SDK's ATNativeNetworkListener: the result of an ATNative request.
 */
public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}
