package com.bytedance.sdk.openadsdk;

/**
 * Stand-in of the Pangle ad SDK's TTAdLoadType: how a reward video is requested.
 */
public enum TTAdLoadType {
    PRELOAD
}
