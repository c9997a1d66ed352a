/*
 * Video listener for a native express ad that only logs video start and video page close, each
 * after the constructor's tag.
 */
package com.ad.core.listener;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;

import quadetia.util.LogUtil;

/*
 *广点通（GDT）信息流视频监听
 */
public class MyNativeExpressMediaListener extends MyBaseListener implements NativeExpressMediaListener {
    private String name="";

    public MyNativeExpressMediaListener(String name) {
        // A full-width colon is appended between the tag and the callback name.
        this.name=name+"：";
    }

    @Override
    public void onVideoStart(NativeExpressADView view) {
        LogUtil.log(name+"onVideoStart");
    }

    @Override
    public void onVideoPageClose(NativeExpressADView view) {
        LogUtil.log(name+"onVideoPageClose");
    }
}
