/*
 * Splash listener that only logs. Each callback writes its own name after the constructor's tag.
 */
package com.ad.core.listener;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import quadetia.util.LogUtil;

/*
 *广点通（GDT）开屏广告监听
 */
public class MyQQSplashADListener extends MyBaseListener implements SplashADListener {
    private String name="";

    public MyQQSplashADListener(String name) {
        // A full-width colon is appended between the tag and the callback name.
        this.name=name+"：";
    }

    @Override
    public void onADClicked() {
        LogUtil.log(name+"onADClicked");
    }

    @Override
    public void onADExposure() {
        LogUtil.log(name+"onADExposure");
    }

    @Override
    public void onADDismissed() {
        LogUtil.log(name+"onADDismissed");
    }

    @Override
    public void onNoAD(AdError adError) {
        LogUtil.log(name+"onNoAD");
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        // Logs once per tick without millisUntilFinished, so a countdown leaves a row of identical
        // lines.
        LogUtil.log(name+"onADTick");
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        LogUtil.log(name+"onADLoaded");
    }
}
