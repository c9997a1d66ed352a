/*
 * Receives render and interaction callbacks for one Pangle express draw ad. A rendered ad goes to
 * the owner's result callback, and a render failure fails the load only if the ad list has not
 * been delivered yet.
 */
package com.ad.core

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import quadetia.util.LogUtil

class DrawInteractionListener(
    val ad: TTNativeExpressAd,
    val drawListener: ExpressDrawLoadListener
) : TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onAdClicked(view: View?, type: Int) {
    }

    override fun onAdShow(view: View?, type: Int) {
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        LogUtil.log("msg" + msg + " code" + code)
        // Before the ads are delivered, one ad failing to render fails the whole attempt.
        if (!drawListener.delivered) drawListener.listener?.onLoadFail()
    }

    /**
     * The result callback gets this single ad here, apart from the list that
     * ExpressDrawLoadListener passes on, so its receiver has to accept either form.
     */
    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        drawListener.loadDrawad.getOnLoadDrawAdResult()?.onLoadDrawAdResult(ad)
    }
}
