/*
 * Listens to the video events of Pangle express draw ads, and only a video error does anything.
 * The error is logged and, while the shared load listener's delivered flag is still false,
 * reported as a load failure. The other playback callbacks are left empty.
 */
package com.ad.core

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import quadetia.util.LogUtil

class DrawVideoListener(val drawListener: ExpressDrawLoadListener) :
    TTNativeExpressAd.ExpressVideoAdListener {


    override fun onVideoLoad() {
    }

    override fun onVideoError(errorCode: Int, extraCode: Int) {
        LogUtil.log("errorCode" + errorCode + " extraCode" + extraCode)
        // Fires even after ads were delivered; only before that does it fail the attempt.
        if (!drawListener.delivered) drawListener.listener?.onLoadFail()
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
