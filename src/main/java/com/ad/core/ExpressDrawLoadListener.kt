/*
 * Handles the result of a Pangle draw feed request. An error or an empty list fails through the
 * given listener. Otherwise it attaches video and interaction listeners to each ad, starts
 * rendering, marks the ads delivered and hands the whole list to the owner's result callback. The
 * per-ad listeners read delivered to decide whether a later failure still fails the load.
 */
package com.ad.core

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import quadetia.util.LogUtil

class ExpressDrawLoadListener(val loadDrawad: LoadDrawad, val listener: OnLoadResultListener?) :
    TTAdNative.NativeExpressAdListener {
    /** Set once the ads are handed on; a single ad's failure after that fails nothing more. */
    var delivered = false

    override fun onError(code: Int, message: String?) {
        LogUtil.log(".")
        LogUtil.log("code:$code message:$message ")
        // With LoadDrawad this listener is its wrapper, so the failure moves on to the backup
        // source or to the outer listener.
        listener?.onLoadFail()
    }

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        if (ads.isNullOrEmpty()) {
            LogUtil.log("没有广告")
            listener?.onLoadFail()
            return
        }

        ads.forEach { ad ->
            //设置视频监听回调
            ad.setVideoAdListener(DrawVideoListener(this))
            ad.setCanInterruptVideoPlay(true)

            //设置广告交互监听
            ad.setExpressInteractionListener(DrawInteractionListener(ad, this))
            ad.render()
        }
        // Set only after render() has been started on every ad, so any failure reported before
        // this line still counts as a load failure.
        delivered = true
        loadDrawad.getOnLoadDrawAdResult()?.onLoadDrawAdResult(ads)
    }
}
