/*
 * Loads one native express ad from Pangle (TTAdNative), Tencent GDT (NativeExpressAD) or TopOn
 * (ATNative). It picks the network by matching the config's type string against AdType string
 * resources, and retries with the config's backup type and zone when the first attempt fails. The
 * public loadAd stores the container and starts the chain. The private loadAd sets the tracking
 * fields and hands off to one network loader, which keeps the loaded ad in a field and shows it at
 * once when auto is true. Load and show events go to loadNativeExpressAdListener, and the failure
 * after both attempts goes to onLoadResultListener.
 */
package com.ad.core

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ad.core.listener.MyNativeExpressMediaListener
import com.ad.core.listener.MyQQNativeExpressADListener
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.module.common.app.um.event.Event
import com.module.common.data.entity.ADConfig
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import quadetia.analytics.EventTracker
import quadetia.util.LogUtil
import quadetia.util.ScreenUtils
import quadetia.render.AnyThinkRender
import quadetia.adcache.AdReporter

/**
 * 描述：物业AD
 */
class LoadNativeExpressAd2(context: Context?) : AbsAd(context) {
    /**
     * Only called once the primary and backup attempts have both failed. Nothing in this class
     * sets it, so the caller must assign it before loadAd.
     */
    var onLoadResultListener: OnLoadResultListener? = null

    /**
     * QQ物业通知广告相关对象*
     */
    private var nativeExpressADView: NativeExpressADView? = null

    /**
     * 穿山甲物业通知广告相关对象*
     */
    private var ttNativeExpressAd: TTNativeExpressAd? = null
    /**
     * When true, each loader shows its ad in mContainer as soon as it loads. When false, the ad
     * stays in its field until showAd is called.
     */
    var auto = true

    /**
     * topon物业广告相关对象*
     */
    var atNatives: ATNative? = null
    /**
     * Filled from atNatives on a TopOn load success. showTopOn renders only while this is
     * non-null.
     */
    var mNatieAd: NativeAd? = null
    var anyThinkRender: AnyThinkRender? = null
    var anyThinkNativeAdView: ATNativeAdView? = null

    /**
     * 加载穿山甲物业消息广告*
     */
    private fun loadPangleMsgAd(
        codeId: String,
        resultListener: OnLoadResultListener?
    ) {
        //创建广告请求参数AdSlot
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(codeId) //广告位id
            .setSupportDeepLink(true)
            .setAdCount(1) //请求广告数量为1
            .setExpressViewAcceptedSize(
                ScreenUtils.pxToDp(mContext, mAdWidth),
                ScreenUtils.pxToDp(mContext, mAdHeight)
            ) //期望模板广告view的size
            .setImageAcceptedSize(640, 320)
            .build()
        // The listener is told about the failure, which starts the backup config on a primary
        // attempt. Execution continues, but the safe call below does nothing while mTTAdNative is
        // null.
        if (mTTAdNative == null) {
            resultListener?.onLoadFail()
        }
        //请求广告
        mTTAdNative?.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            // Clears the container before reporting the failure, so a backup ad starts from an
            // empty container.
            override fun onError(code: Int, message: String) {
                LogUtil.log("load error : $code, $message")
                mContainer?.removeAllViews()
                resultListener?.onLoadFail()
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                // A null or empty list returns without calling resultListener, so the backup
                // config is not tried in this case.
                if (ads == null || ads.isEmpty()) {
                    return
                }
                //获取到广告后的操作
                ttNativeExpressAd = ads[0]
                // onAdLoaded fires before the ad is shown, and before any show callback when auto
                // is true.
                loadNativeExpressAdListener?.onAdLoaded()
                AdReporter.reportDwAdNum(keyAd)
                bindAdListener(ttNativeExpressAd, resultListener)
                if (auto) {
                    showPangle()
                }
            }
        })
    }

    /**
     * 加载qq物业通知广告*
     */
    private fun loadQQMsgAd(
        codeId: String,
        resultListener: OnLoadResultListener?
    ) {
        //将mAdWidth px值转换为dp值
        val width = ScreenUtils.pxToDp(mContext, mAdWidth).toInt()
        // The width is in dp here, unlike TopOn, which gets pixels. AUTO_HEIGHT lets GDT size the
        // height to the content.
        val nativeExpressAD = NativeExpressAD(
            mContext,
            ADSize(width, ADSize.AUTO_HEIGHT),  // 消息流中用AUTO_HEIGHT
            codeId,
            object : MyQQNativeExpressADListener(name) {
                // Only list[0] is kept, which matches the single ad requested by loadAD(1).
                override fun onADLoaded(list: MutableList<NativeExpressADView>?) {
                    super.onADLoaded(list)
                    if (list == null || list.isEmpty()) {
                        resultListener?.onLoadFail()
                        return
                    }
                    AdReporter.reportDwAdNum(keyAd)
                    loadNativeExpressAdListener?.onAdLoaded()
                    nativeExpressADView = list.get(0)
                    // Both overrides only call super, so media events go through
                    // MyNativeExpressMediaListener with adEventName.
                    nativeExpressADView?.setMediaListener(object :
                        MyNativeExpressMediaListener(adEventName) {
                        override fun onVideoPageClose(adView: NativeExpressADView?) {
                            super.onVideoPageClose(adView)
                        }

                        override fun onVideoStart(adView: NativeExpressADView?) {
                            super.onVideoStart(adView)
                        }
                    })
                    // The view is rendered before it goes into the container. A render error
                    // arrives through onRenderFail below.
                    nativeExpressADView?.render()
                    LogUtil.log("showQQ")
                    if (auto) {
                        showQQ()
                    }
                }

                override fun onNoAD(e: AdError?) {
                    super.onNoAD(e)
                    resultListener?.onLoadFail()
                }

                // A render failure is treated like a load failure, so it is reported and also
                // triggers the backup config on a primary attempt.
                override fun onRenderFail(nativeExpressADView: NativeExpressADView?) {
                    super.onRenderFail(nativeExpressADView)
                    AdReporter.reportAdFailure(adEventName, abType, "onRenderFail")
                    resultListener?.onLoadFail()
                }
            })
        nativeExpressAD.setVideoOption(
            VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build()
        )
        // Requests one ad after the video option is set, so the option applies to this request.
        nativeExpressAD.loadAD(1)
    }

    /**
     * 加载TopOn物业通知广告*
     */
    private fun loadTopOnAd(
        placementId: String,
        resultListener: OnLoadResultListener?
    ) {
        // TopOn receives the raw pixel sizes through the local extras below.
        val width = mAdWidth.toInt()
        val height = mAdHeight
        // The view and renderer exist before the request, so showTopOn can use them as soon as
        // onNativeAdLoaded runs.
        anyThinkNativeAdView = ATNativeAdView(mContext)
        anyThinkRender = AnyThinkRender(mContext)
        atNatives = ATNative(mContext, placementId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                mNatieAd = atNatives?.getNativeAd()
                loadNativeExpressAdListener?.onAdLoaded()
                if (auto) {
                    showTopOn()
                }
            }

            override fun onNativeAdLoadFail(e: com.anythink.core.api.AdError?) {
                LogUtil.log("e${e?.getFullErrorInfo()}")
                AdReporter.reportAdFailure(adEventName, abType, e?.getCode())
                resultListener?.onLoadFail()
                // Clears the request and renderer after a failure. anyThinkNativeAdView is kept.
                atNatives = null
                anyThinkRender = null
            }
        })

        val localMap: MutableMap<String, Any> = HashMap()
        localMap["key_width"] = width //The width for your self-rendering view.
        localMap["key_height"] = height //The height for your self-rendering view.
        localMap["tt_image_height"] = 0 //穿山甲默认配置
        localMap["gdtad_height"] = -2 //广点通默认配置
        // The extras must be set before makeAdRequest so that this request carries them.
        atNatives?.setLocalExtra(localMap)
        atNatives?.makeAdRequest()
    }

    /**
     * 展示穿山甲广告*
     */
    private fun showPangle() {
        // Renders the Pangle ad but adds no view to mContainer here. The impression is reported
        // only when an ad is held.
        if (ttNativeExpressAd != null) {
            ttNativeExpressAd!!.render()
            loadNativeExpressAdListener?.onAdShow()
        } else {
            return
        }
        // Reports firmid "15", set in loadAd, along with the zone id saved there.
        AdReporter.reportAdImpression(adEventName, abType, firmid, tzoneid, "", "", "")
    }

    /**
     * 展示QQ广告*
     */
    private fun showQQ() {
        if (nativeExpressADView == null) {
            return
        }
        // Detaches the GDT view from any earlier parent by clearing that parent, so addView below
        // does not fail on a view that already has a parent.
        val parent = nativeExpressADView?.getParent()
        if (parent is ViewGroup) {
            parent.removeAllViews()
        }
        if (mContainer == null) {
            return
        }
        // The container is emptied so that the GDT ad is its only child.
        if (mContainer!!.childCount > 0) {
            mContainer?.removeAllViews()
        }
        loadNativeExpressAdListener?.onAdShow()
        mContainer?.addView(nativeExpressADView)
        AdReporter.reportAdImpression(adEventName, abType, firmid, tzoneid, "", "", "")
    }

    /**
     * 展示topOn广告*
     */
    private fun showTopOn() {
        // The view is only added when both the ad and its view exist.
        if (mNatieAd != null && anyThinkNativeAdView != null) {
            if (anyThinkNativeAdView!!.parent != null) {
                val view = anyThinkNativeAdView!!.parent as ViewGroup
                view.removeAllViews()
            }
            loadNativeExpressAdListener?.onAdShow()
            mContainer?.addView(
                anyThinkNativeAdView,
                FrameLayout.LayoutParams(mAdWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
        // The tracking fields come from adInfo just before the impression. A null adInfo field
        // becomes the string "null" through Kotlin's toString on a nullable value.
        mNatieAd?.apply {
            LogUtil.log("展示")
            renderAdView(anyThinkNativeAdView, anyThinkRender)
            anyThinkNativeAdView?.visibility = View.VISIBLE
            prepare(anyThinkNativeAdView, anyThinkRender?.getClickViews(), null)
            ecpm = mNatieAd?.adInfo?.ecpm.toString()
            tpzoneid = mNatieAd?.adInfo?.networkPlacementId.toString()
            firmid = mNatieAd?.adInfo?.networkFirmId.toString()
            appid = mNatieAd?.adInfo?.adsourceId.toString()
            AdReporter.reportAdImpression(adEventName, abType, firmid, tpzoneid, tzoneid, appid, ecpm)
        }
    }

    /**
     * Releases the Pangle and GDT ads held in their fields.
     */
    override fun destroy() {
        if (null != ttNativeExpressAd) {
            ttNativeExpressAd!!.destroy()
        }
        if (nativeExpressADView != null) {
            nativeExpressADView?.destroy()
        }
    }

    /**
     * Both the missing-context and missing-config checks report through
     * loadNativeExpressAdListener, not onLoadResultListener.
     */
    override fun loadAd(adConfig: ADConfig?, mContainer: ViewGroup?) {
        if (mContext == null) {
            LogUtil.log("上下文为空")
            loadNativeExpressAdListener?.onLoadFail()
            return
        }
        if (adConfig == null) {
            LogUtil.log("广告配置为空")
            loadNativeExpressAdListener?.onLoadFail()
            return
        }
        name = adConfig.name
        keyAd = adConfig.keyad
        this.mContainer = mContainer
        // Fallback chain: if ab_type/zoneid fails for any reason, bak_ab_type/bak_zoneid is tried.
        // Only a second failure reaches onLoadResultListener.
        loadAd(adConfig.ab_type, adConfig.zoneid, object : OnLoadResultListener {
            override fun onLoadFail() {
                loadAd(adConfig.bak_ab_type, adConfig.bak_zoneid, object : OnLoadResultListener {
                    override fun onLoadFail() {
                        onLoadResultListener?.onLoadFail()
                    }
                })
            }
        })
    }

    /**
     * Clears the new container, then tries all three show methods. Each one returns or does
     * nothing when its ad field is null.
     */
    fun showAd(mContainer: ViewGroup) {
        this.mContainer = mContainer
        mContainer.removeAllViews()
        showQQ()
        showPangle()
        showTopOn()
    }

    private fun loadAd(ab_type: String, zoneid: String, listener: OnLoadResultListener?) {
        LogUtil.log("$ab_type $name $zoneid")
        // Reports failure for an empty type or id, so the primary config moves on to the backup.
        if (TextUtils.isEmpty(ab_type) || TextUtils.isEmpty(zoneid)) {
            LogUtil.log("广告类型或者广告id为空")
            listener?.onLoadFail()
            return
        }
        var adType: AdType? = null
        // No break, so if several AdType entries share a string, the last match wins.
        for (value in AdType.values()) {
            if (ab_type == mContext?.getString(value.adType)) {
                adType = value
            }
        }
        if (adType == null) {
            LogUtil.log("没有找到对应类型")
            listener?.onLoadFail()
            return
        }
        // The tracking fields are assigned before the network request starts, and the impression
        // and failure reports read them.
        adEventName = keyAd
        this.abType = ab_type
        this.tzoneid = zoneid
        EventTracker.trackEvent(mContext, Event.AD_NUM, adEventName)
        AdReporter.reportAdTrigger(adEventName, this.abType)
        // Compares against the same resource strings as the loop. TopOn gets no fixed firmid here,
        // because showTopOn takes it from adInfo.
        when (ab_type) {
            mContext?.getString(AdType.PANGLE_MSG.adType) -> {
                firmid = "15"
                loadPangleMsgAd(zoneid, listener)
            }
            mContext?.getString(AdType.QQ_MSG.adType) -> {
                firmid = "8"
                loadQQMsgAd(zoneid, listener)
            }
            mContext?.getString(AdType.TOPON_MSG.adType) -> {
                loadTopOnAd(zoneid, listener)
            }
            else -> listener?.onLoadFail()
        }
    }

    /**
     * 物业广告加载回调抽象类*
     */
    interface LoadNativeExpressAdListener {
        /**
         * 加载完成
         */
        fun onAdLoaded()

        /**
         * 加载失败回调
         */
        fun onLoadFail()

        /**
         * 展示
         */
        fun onAdShow()
    }

    /**
     * Receives load, show and single-attempt failure events. Failures that reach it come only from
     * the context and config checks in the public loadAd.
     */
    var loadNativeExpressAdListener: LoadNativeExpressAdListener? =
        null
}
