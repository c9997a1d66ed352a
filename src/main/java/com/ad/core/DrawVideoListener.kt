package com.ad.core

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import quadetia.util.LogUtil

class DrawVideoListener(val drawListener: ExpressDrawLoadListener) :
    TTNativeExpressAd.ExpressVideoAdListener {


    override fun onVideoLoad() {
    }

    override fun onVideoError(errorCode: Int, extraCode: Int) {
        LogUtil.log("errorCode" + errorCode + " extraCode" + extraCode)
        // Fires even after ads were delivered. On the primary attempt this starts the backup load.
        drawListener.listener?.onLoadFail()
    }

    override fun onVideoAdStartPlay() {
    }

    override fun onVideoAdContinuePlay() {
    }

    override fun onProgressUpdate(current: Long, duration: Long) {
    }

    override fun onVideoAdPaused() {
    }

    override fun onVideoAdComplete() {
    }

    override fun onClickRetry() {
    }
}
