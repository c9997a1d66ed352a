package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in of the Pangle ad SDK's TTAdManager, which hands out the ad loader.
 */
public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
