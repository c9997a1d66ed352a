/*
 * Splash listener that only logs. Each callback writes its own name after the constructor's tag,
 * and nothing else happens.
 */
package com.ad.core.listener;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;

import quadetia.util.LogUtil;

/*
 *TopOn开屏广告监听
 */
public class MyATSplashAdListener extends MyBaseListener implements ATSplashAdListener {
    private String name="";

    public MyATSplashAdListener(String name) {
        // A full-width colon is appended between the tag and the callback name.
        this.name=name+"：";
    }

    @Override
    public void onAdLoaded(boolean isTimeout) {
        // isTimeout is ignored, so a load that arrived after the timeout logs the same line as one
        // in time.
        LogUtil.log(name+"onAdLoaded");
    }

    @Override
    public void onNoAdError(AdError adError) {
        LogUtil.log(name+"onNoAdError");
    }

    @Override
    public void onAdShow(ATAdInfo atAdInfo) {
        LogUtil.log(name+"onAdShow");
    }

    @Override
    public void onAdClick(ATAdInfo atAdInfo) {
        LogUtil.log(name+"onAdClick");
    }

    @Override
    public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo extraInfo) {
        LogUtil.log(name+"onAdDismiss");
    }
}
