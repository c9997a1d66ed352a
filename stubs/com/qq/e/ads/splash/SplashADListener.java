package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in of the GDT ad SDK's SplashADListener: the events of a splash ad.
 */
public interface SplashADListener {
    void onADClicked();

    void onADExposure();

    void onADDismissed();

    void onNoAD(AdError error);

    void onADTick(long millisUntilFinished);

    void onADLoaded(long expireTimestamp);
}
