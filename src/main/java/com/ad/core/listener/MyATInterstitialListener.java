/*
 * Interstitial listener that only logs. Each callback writes its own name after the tag given to
 * the constructor, and nothing else happens. Subclasses override the callbacks they need.
 */
package com.ad.core.listener;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;

import quadetia.util.LogUtil;

/*
 *TopOn插屏广告监听
 */
public class MyATInterstitialListener extends MyBaseListener implements ATInterstitialListener {
    private String name="";

    public MyATInterstitialListener(String name) {
        // A full-width colon is appended, so the tag "home" logs as "home：onInterstitialAdLoaded".
        this.name=name+"：";
    }

    @Override
    public void onInterstitialAdLoaded() {
        LogUtil.log(name+"onInterstitialAdLoaded");
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        // Only the callback name is logged; adError is not written out.
        LogUtil.log(name+"onInterstitialAdLoadFail");
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
        LogUtil.log(name+"onInterstitialAdShow");
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
        LogUtil.log(name+"onInterstitialAdClose");
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
        LogUtil.log(name+"onInterstitialAdVideoEnd");
    }
}
