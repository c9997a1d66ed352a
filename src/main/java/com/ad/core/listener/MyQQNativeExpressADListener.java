/*
 * Native express ad listener that only logs: each callback writes its own name after the
 * constructor's tag.
 */
package com.ad.core.listener;

import java.util.List;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import quadetia.util.LogUtil;

/*
 *广点通（GDT）信息流广告监听
 */
public class MyQQNativeExpressADListener extends MyBaseListener implements NativeExpressAD.NativeExpressADListener {
    private String name="";

    public MyQQNativeExpressADListener(String name) {
        // A full-width colon is appended between the tag and the callback name.
        this.name=name+"：";
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        // The loaded views are neither kept nor counted in the log.
        LogUtil.log(name+"onADLoaded");
    }

    @Override
    public void onNoAD(AdError adError) {
        LogUtil.log(name+"onNoAD");
    }

    @Override
    public void onRenderFail(NativeExpressADView view) {
        LogUtil.log(name+"onRenderFail");
    }
}
