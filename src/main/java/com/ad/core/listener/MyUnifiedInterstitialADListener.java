/*
 * Logs every callback of the interstitial ad listener interface, each message prefixed with the
 * name given at construction. No callback does anything besides log.
 */
package com.ad.core.listener;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import quadetia.util.LogUtil;

/*
 *广点通（GDT）插屏广告监听
 */
public class MyUnifiedInterstitialADListener extends MyBaseListener implements UnifiedInterstitialADListener {
    private String name="";
    public MyUnifiedInterstitialADListener(String name) {
        // A full-width colon is appended here, so each log line reads as the name, the colon, then
        // the callback name.
        this.name=name+"：";
    }

    @Override
    public void onADReceive() {
        LogUtil.log(name+"onADReceive");
    }

    @Override
    public void onVideoCached() {
        LogUtil.log(name+"onVideoCached");
    }

    @Override
    public void onNoAD(AdError adError) {
        // The AdError argument is not logged, so the log shows only that no ad came, not why.
        LogUtil.log(name+"onNoAD");
    }

    @Override
    public void onADOpened() {
        LogUtil.log(name+"onADOpened");
    }

    @Override
    public void onADExposure() {
        LogUtil.log(name+"onADExposure");
    }

    @Override
    public void onADClicked() {
        LogUtil.log(name+"onADClicked");
    }

    @Override
    public void onADLeftApplication() {
        LogUtil.log(name+"onADLeftApplication");
    }

    @Override
    public void onADClosed() {
        LogUtil.log(name+"onADClosed");
    }

    @Override
    public void onRenderSuccess() {
        LogUtil.log(name+"onRenderSuccess");
    }


    @Override
    public void onRenderFail() {
        LogUtil.log(name+"onRenderFail");
    }

}
