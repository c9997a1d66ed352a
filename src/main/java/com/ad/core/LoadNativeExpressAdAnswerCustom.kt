/*
 * Loads one native express ad, trying a primary network type and placement pair and then a backup
 * pair, and places it in a container view. The public loadAd stores the config and container, then
 * the private loadAd matches the type string against the AdType string resources and dispatches to
 * the QQ, Pangle or TopOn loader. Each loader keeps its ad in a field, calls
 * adListener.onAdLoaded, and shows the ad at once while autoShow is true. Otherwise showAd calls
 * all three show methods later, and each one does nothing while its ad field is null. The
 * reporting calls read the shared fields adEventName, abType, firmid and tzoneid, which are set
 * before each request.
 */
package com.ad.core

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.ad.core.listener.MyNativeExpressMediaListener
import com.ad.core.listener.MyQQNativeExpressADListener
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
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

import quadetia.util.LogUtil
import quadetia.util.ScreenUtils
import quadetia.render.AnyThinkRender
import quadetia.analytics.EventTracker
import quadetia.adcache.AdReporter

class LoadNativeExpressAdAnswerCustom(mContext: Context) : AbsAd(
    mContext
) {
    /**
     * First view from the latest QQ load. It is rendered on load, added to mContainer in showQQ
     * and destroyed in destroy.
     */
    private var qqAdView: NativeExpressADView? = null
    /**
     * A new wrapper is created on every TopOn load, and showTopOn renders the ad into it.
     */
    var topOnAdView: ATNativeAdView? = null
    private var adViewHolder: AnyThinkRender? = null
    var atNative: ATNative? = null

    private var pangleAd: TTNativeExpressAd? = null
    private var adListener: LoadNativeExpressAdListener? = null
    /**
     * Defaults to true, so each loader shows its ad as soon as it loads unless setAuto(false) is
     * called before loading.
     */
    private var autoShow = true
    /**
     * Read here only after the backup pair has also failed.
     */
    var resultListener: OnLoadResultListener? = null
    var nativeAd: NativeAd? = null
    /**
     * A null context or config goes to adListener.onLoadFail. Failure of both the primary and
     * backup pairs goes to resultListener instead.
     */
    override fun loadAd(adConfig: ADConfig?, mContainer: ViewGroup?) {

        if (mContext == null) {
            LogUtil.e("上下文为空")
            adListener?.onLoadFail()
            return
        }

        if (adConfig == null) {
            LogUtil.e("广告配置为空")
            adListener?.onLoadFail()
            return
        }
        // keyAd becomes adEventName in each attempt and is used as the reporting key.
        name = adConfig.name
        keyAd = adConfig.keyad
        this.mContainer = mContainer
        //按第一层配置加载
        loadAd(adConfig.ab_type, adConfig.zoneid, object : OnLoadResultListener {
            // Only one fallback is made: if the backup pair also fails, the outcome goes to
            // resultListener.
            override fun onLoadFail() {
                //按备用配置加载
                loadAd(adConfig.bak_ab_type, adConfig.bak_zoneid, object : OnLoadResultListener {
                    override fun onLoadFail() {
                        getOnLoadResultListener()?.onLoadFail()
                    }
                })
            }
        })
    }

    /**
     * Releases whichever network ads were loaded, and the safe calls skip the ones that are null.
     */
    override fun destroy() {
        pangleAd?.destroy()
        qqAdView?.destroy()
        nativeAd?.destory()
    }

    private fun loadAd(abType: String, tzoneid: String, listener: OnLoadResultListener?) {
        LogUtil.e("$abType $name $tzoneid")
        // Fails through the listener, so an empty type or id moves on to the backup pair.
        if(TextUtils.isEmpty(abType) || TextUtils.isEmpty(tzoneid)){
            LogUtil.e("广告类型或者广告id为空")
            listener?.onLoadFail()
            return
        }
        // Keeps the last AdType whose string resource equals abType. For example, an abType equal
        // to the PANGLE_MSG string selects PANGLE_MSG.
        var type:AdType? =null
        for (adType in AdType.values()){
            if(abType == mContext?.getString(adType.adType)){
                type = adType
            }
        }
        // An unrecognised type string fails through the listener, so the public loadAd moves on to
        // the backup pair.
        if(type == null){
            LogUtil.e("没有找到对应类型")
            listener?.onLoadFail()
            return
        }
        // These fields are assigned before the request starts; the callbacks and show methods read
        // them when they run, so they hold the values of the latest attempt.
        adEventName = keyAd
        this.abType = abType
		this.tzoneid=tzoneid
        // Runs once for each validated attempt, so a primary failure followed by a backup attempt
        // logs AD_NUM twice.
        EventTracker.onEvent(
		  mContext,
		  Event.AD_NUM,
		  adEventName
        )
        AdReporter.reportAdTrigger(adEventName, this.abType)
        // The TopOn branch leaves firmid at its previous value. showTopOn later overwrites it from
        // the loaded ad's info.
        when(abType){
            mContext?.getString(AdType.QQ_MSG.adType) -> {
                firmid = "8"
                loadQQMsgAd(tzoneid, listener)
            }
            mContext?.getString(AdType.PANGLE_MSG.adType) -> {
                firmid = "15"
                loadPangleMsgAd(tzoneid, listener)
            }
            mContext?.getString(AdType.TOPON_MSG.adType) -> {
                loadTopOnAd(tzoneid, listener)
            }
            else -> listener?.onLoadFail()
        }
    }

    /**
     * 字节跳动广告
     */
    fun loadPangleMsgAd(codeId: String?, callback: OnLoadResultListener?) {
        // The accepted express size is mAdWidth and mAdHeight converted from pixels to dp, and
        // only one ad is requested.
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(
                ScreenUtils.pxToDp(mContext, mAdWidth),
                ScreenUtils.pxToDp(mContext, mAdHeight)
            )
            .setImageAcceptedSize(640, 320)
            .build()

        // With no mTTAdNative the attempt fails at once, and the safe call below skips the
        // request.
        if (null == mTTAdNative && null != callback) callback.onLoadFail()
        mTTAdNative?.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(i: Int, s: String) {
                LogUtil.e("load error : $i, $s")
                AdReporter.reportAdFailure(adEventName, abType, i.toString())
                // Empties the container before handing control to the next attempt.
                mContainer?.removeAllViews()
                callback?.onLoadFail()
            }

            // Keeps only the first ad. onAdLoaded fires before showPangle, so the listener hears
            // about the load before onShowAd.
            override fun onNativeExpressAdLoad(list: List<TTNativeExpressAd>?) {

                if (null != list && list.isNotEmpty()) {
                    pangleAd = list[0]
                    getAdListener()?.onAdLoaded()
                    AdReporter.reportDwAdNum(keyAd)
                    bindAdListener(pangleAd, callback)
                    if (getAuto()) {
                        showPangle()
                    }
                }
            }
        })
    }


    /**
     * QQ广告
     */
    fun loadQQMsgAd(appId: String?, callback: OnLoadResultListener?) {
        // Width is converted to dp. Height is left to the network through AUTO_HEIGHT.
        val width = ScreenUtils.pxToDp(mContext, mAdWidth).toInt()
        val adView =
            NativeExpressAD(
                mContext, ADSize(
                    width,
                    ADSize.AUTO_HEIGHT
                ), appId, object : MyQQNativeExpressADListener(name) {
                    // A null or empty list is treated as a failure, which triggers the backup pair
                    // when this is the primary attempt.
                    override fun onADLoaded(mDatas: MutableList<NativeExpressADView>?) {
                        super.onADLoaded(mDatas)
                        if (null == mDatas || mDatas.isEmpty()) {
                            callback?.onLoadFail()
                            return
                        }
                        AdReporter.reportDwAdNum(keyAd)
                        getAdListener()?.onAdLoaded()
                        qqAdView = mDatas[0]
                        qqAdView?.setMediaListener(object : MyNativeExpressMediaListener(
                            adEventName
                        ) {
                            override fun onVideoStart(p0: NativeExpressADView?) {
                                super.onVideoStart(p0)
                            }

                            override fun onVideoPageClose(p0: NativeExpressADView?) {
                                super.onVideoPageClose(p0)
                                // Only closing the video page is reported as an ad close.
                                AdReporter.reportAdClose(adEventName, abType)
                            }

                        })
                        // The view is rendered before showQQ attaches it. A render failure arrives
                        // through onRenderFail and also fails the attempt.
                        qqAdView?.render()
                        LogUtil.e("showQQ")
                        if (getAuto()) {
                            showQQ()
                        }
                    }

                    override fun onNoAD(e: AdError?) {
                        super.onNoAD(e)
                        callback?.onLoadFail()
                    }

                    override fun onRenderFail(p0: NativeExpressADView?) {
                        super.onRenderFail(p0)
                        AdReporter.reportAdFailure(adEventName, abType, "onRenderFail")
                        callback?.onLoadFail()
                    }
                })
        // Video starts muted under the given autoplay policy, and loadAD(1) asks for a single ad.
        adView.setVideoOption(
            VideoOption.Builder().setAutoPlayPolicy(
                0
            )
                .setAutoPlayMuted(true).build()
        );
        adView.loadAD(1);

    }

    /**
     * Unlike the other loaders, the width and height sent in the local extras stay in pixels. A
     * fresh view and renderer are created on every call.
     */
    fun loadTopOnAd(plmtId: String?, callback: OnLoadResultListener?) {
        val width = mAdWidth.toInt()
        val heightpx = mAdHeight
        topOnAdView = ATNativeAdView(mContext)
        adViewHolder = AnyThinkRender(mContext)

        atNative = ATNative(mContext, plmtId, object : ATNativeNetworkListener {
            // Reads the ad through atNative, which is assigned when the constructor returns and
            // therefore before makeAdRequest starts the request.
            override fun onNativeAdLoaded() {
                setMNatieAd(getAtNatives()?.nativeAd)
                getAdListener()?.onAdLoaded()
                if (getAuto()) {
                    showTopOn()
                }
            }

            // Clears the requester and renderer before a later attempt runs, but nativeAd keeps
            // any earlier value.
            override fun onNativeAdLoadFail(p0: com.anythink.core.api.AdError?) {
                LogUtil.e("e${p0?.fullErrorInfo}")
                AdReporter.reportAdFailure(adEventName, abType, p0?.code)
                callback?.onLoadFail()
                setAtNatives(null)
                setAdViewHolder(null)
            }

        })

        // Size hints for the mediated networks: the width and height in pixels, plus an automatic
        // height for the QQ path.
        val map = mutableMapOf<String, Any>()

        map["key_width"] = width
        map["key_height"] = heightpx
        map["tt_image_height"] = 0
        //广点允许广告view的外质应该的高度,此项和TT不同
        map["gdtad_height"] = ADSize.AUTO_HEIGHT
        atNative?.setLocalExtra(map)
        atNative?.makeAdRequest()
    }


    /**
     * Used when autoShow is false. It empties the given container and then tries every network,
     * and only those with a loaded ad add anything.
     */
    fun showAd(mContainer: ViewGroup) {
        this.mContainer = mContainer
        mContainer.removeAllViews()
        showQQ()
        showPangle()
        showTopOn()
    }


    /**
     * A View can have only one parent, so the old parent is emptied first. Otherwise addView would
     * throw IllegalStateException.
     */
    private fun showQQ() {
        qqAdView?.apply {
            val parent = this.parent
            if (null != parent && parent is ViewGroup) {
                parent.removeAllViews()
            }
            mContainer?.apply {
                if (childCount > 0) {
                    removeAllViews()
                }
                adListener?.onShowAd()
                addView(qqAdView)
                AdReporter.reportAdImpression(adEventName, abType, firmid, tzoneid, "","","")
            }
        }
    }

    /**
     * Both blocks are gated on nativeAd. The first attaches the wrapper at mAdWidth pixels wide
     * with wrap-content height, and the second renders the ad into it.
     */
    fun showTopOn() {
        nativeAd?.let {
            topOnAdView?.apply {
                val parent = this.parent
                if (null != parent) {
                    (parent as ViewGroup).removeAllViews()
                }
                adListener?.onShowAd()
                mContainer?.addView(
                    topOnAdView,
                    FrameLayout.LayoutParams(mAdWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                )
            }
        }

        nativeAd?.apply {
            // Pressing the close button destroys the TopOn ad and empties the container.
            setDislikeCallbackListener(object : ATNativeDislikeListener() {
                override fun onAdCloseButtonClick(view: ATNativeAdView, atAdInfo: ATAdInfo) {
                    LogUtil.e("ATAdInfo:$atAdInfo")
                    getMNatieAd()?.destory()
                    mContainer?.removeAllViews()
                }
            })
            LogUtil.e("展示")

            this.renderAdView(topOnAdView, adViewHolder)

            topOnAdView?.visibility = View.VISIBLE
            // Registers the renderer's click views on the wrapper.
            prepare(
                topOnAdView, adViewHolder?.getClickViews(), null
            )
            // When getAdInfo() returns null, each value becomes the string "null", for example
            // ecpm = "null", and that string is still reported.
            ecpm = getAdInfo()?.ecpm.toString()
            tpzoneid = getAdInfo()?.networkPlacementId.toString()
            firmid = getAdInfo()?.networkFirmId.toString()
            appid = getAdInfo()?.adsourceId.toString()
            AdReporter.reportAdImpression(adEventName, abType, firmid, tpzoneid, tzoneid, appid, ecpm)

        }

    }

    /**
     * Only calls render(); this method does not add a view to mContainer.
     */
    private fun showPangle() {
        pangleAd?.apply {
            render()
            adListener?.onShowAd()
            AdReporter.reportAdImpression(adEventName, abType,firmid,tzoneid,"","","")
        }
    }

    fun setAdViewHolder(adViewHolder: AnyThinkRender?) {
        this.adViewHolder = adViewHolder
    }

    fun setAtNatives(atNatives: ATNative?) {
        this.atNative = atNatives
    }

    fun getAtNatives(): ATNative? {
        return atNative
    }

    fun getOnLoadResultListener(): OnLoadResultListener?{
        return  resultListener
    }

    fun getAuto(): Boolean {
        return autoShow
    }


    fun setAuto(auto: Boolean) {
        this.autoShow = auto
    }
    fun setMNatieAd(nativeAd: NativeAd?) {
        this.nativeAd = nativeAd
    }


    fun getMNatieAd(): NativeAd? {
        // The elvis branch returns null when nativeAd is null, so the result is always just
        // nativeAd.
        return nativeAd ?: null
    }


    fun getAdListener(): LoadNativeExpressAdListener? {
        return adListener
    }


    fun setAdListener(listener: LoadNativeExpressAdListener?) {
        this.adListener = listener
    }

    /**
     * This and setLoadNativeExpressAdListener are aliases that both set the same adListener.
     */
    fun setListener(listener: LoadNativeExpressAdListener?) = setAdListener(listener)

    fun setLoadNativeExpressAdListener(listener: LoadNativeExpressAdListener?) = setAdListener(listener)


    /**
     * onShowAd fires in each show method before its impression report. onLoadFail is called here
     * only for a missing context or config.
     */
    interface LoadNativeExpressAdListener {
        fun onAdLoaded()
        fun onLoadFail()
        fun onShowAd()
    }


}
