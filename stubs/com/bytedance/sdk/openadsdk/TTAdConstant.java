package com.bytedance.sdk.openadsdk;

/**
 * Stand-in of the Pangle ad SDK's TTAdConstant: the orientations and show scenes the app passes.
 */
public interface TTAdConstant {
    int VERTICAL = 1;
    int HORIZONTAL = 2;

    enum RitScenes {
        GAME_GIFT_BONUS
    }
}
