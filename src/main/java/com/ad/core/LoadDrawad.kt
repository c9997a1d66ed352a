/*
 * Loads draw-style feed ads from one of two ad networks named by the configuration, trying a
 * primary source first and a backup source if that fails. The public loadAd checks the context and
 * config, then calls the private loadAd with the primary fields. A failure there starts the backup
 * attempt, and a failure of the backup reaches the listener set with setOnLoadResultListener.
 * Loaded ads go to the OnLoadDrawAdResult callback, which is read when the results arrive.
 */
package com.ad.core

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.annotation.Keep
import com.bytedance.sdk.openadsdk.AdSlot
import com.module.common.app.um.event.Event
import com.module.common.data.entity.ADConfig
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import quadetia.analytics.EventTracker
import quadetia.util.LogUtil
import quadetia.adcache.AdReporter
import quadetia.util.ScreenUtils

class LoadDrawad : AbsAd {
    constructor(context: Context) : super(context)

    /**
     * Number of ads asked for in each request, passed to both networks.
     */
    private var adCount = 1 //广告数量
    private var onLoadDrawAdResult: OnLoadDrawAdResult? = null
    private var onLoadResultListener: OnLoadResultListener? = null


    /**
     * Asks the QQ native network for adCount ads. An error or an empty list calls listener's
     * onLoadFail; otherwise the list goes straight to onLoadDrawAdResult, with no render step.
     */
    private fun loadQQAd(zoneId: String, listener: OnLoadResultListener?) {
        val nativeUnifiedAD =
            NativeUnifiedAD(mContext, zoneId, object : NativeADUnifiedListener {
                override fun onNoAD(error: AdError?) {
                    LogUtil.log("error：${error?.errorCode} ${error?.errorMsg}")
                    listener?.onLoadFail()
                }

                override fun onADLoaded(ads: MutableList<NativeUnifiedADData>?) {
                    LogUtil.log("ads：${ads?.size}")
                    if (ads.isNullOrEmpty()) {
                        LogUtil.log("没有广告")
                        listener?.onLoadFail()
                        return
                    }

                    onLoadDrawAdResult?.onLoadDrawAdResult(ads)
                }


            })

        nativeUnifiedAD.loadData(adCount)

    }

    private fun loadTouTiaoAd(zoneId: String, listener: OnLoadResultListener?) {
        LogUtil.log("zoneid $zoneId")

        val screenWidthDp = ScreenUtils.getScreenWidth(mContext)
        // The height call casts mContext to Activity, so this path needs an Activity context.
        val screenHeightDp = ScreenUtils.getScreenHeight(mContext as Activity)

        // Asks for an express view the size of the whole screen, as reported by ScreenUtils.
        val adSlot =
            AdSlot.Builder()
                .setCodeId(zoneId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(screenWidthDp.toFloat(), screenHeightDp.toFloat())
                .setAdCount(adCount)//单次调用餐数量
                .build()


        // If mTTAdNative is null, no request is made and neither listener is called.
        mTTAdNative?.loadExpressDrawFeedAd(adSlot, ExpressDrawLoadListener(this, listener))


    }

    /**
     * Receives loaded ads as Any: a list from either network's load callback, or a single
     * TTNativeExpressAd once it has rendered.
     */
    @Keep
    interface OnLoadDrawAdResult {
        fun onLoadDrawAdResult(ads: Any)
    }

    override fun destroy() {

    }


    override fun loadAd(adConfig: ADConfig?, group: ViewGroup?) {
        // A null context or config fails straight to the outer listener, without trying the
        // backup.
        if (mContext == null) {
            LogUtil.log("上下文为空")
            onLoadResultListener?.onLoadFail()
            return
        }

        if (adConfig == null) {
            LogUtil.log("广告配置为空")
            onLoadResultListener?.onLoadFail()
            return
        }
        // Set before both attempts so that the private loadAd can log them and report them as the
        // event name.
        name = adConfig.name
        keyAd = adConfig.keyad


        loadAd(
            adConfig.ab_type,
            adConfig.app_id,
            adConfig.zoneid,
            object : OnLoadResultListener {
                override fun onLoadFail() {
                    // The backup attempt uses the bak_ fields. For example, an empty primary zone
                    // id with a valid backup still loads the backup ads.
                    loadAd(
                        adConfig.bak_ab_type,
                        adConfig.bak_app_id,
                        adConfig.bak_zoneid,
                        object : OnLoadResultListener {
                            override fun onLoadFail() {
                                onLoadResultListener?.onLoadFail()
                            }

                        })
                }

            })


    }

    /**
     * Checks one source, sends it to the matching network and records the trigger. Each failure
     * goes to listener, which is either the backup step or the outer listener.
     */
    private fun loadAd(
        abType: String,
        appId: String,
        zoneId: String,
        listener: OnLoadResultListener?
    ) {
        LogUtil.log("$abType $name $zoneId")

        // Calls listener's onLoadFail, so an empty type or zone id moves on to the backup
        // attempt or the outer listener.
        if (TextUtils.isEmpty(abType) || TextUtils.isEmpty(zoneId)) {
            LogUtil.log("广告类型或者广告id为空")
            listener?.onLoadFail()
            return
        }
        var t: AdType? = null
        // Scans every AdType, so if two resources resolve to the same string the last match wins;
        // t only shows that the type is known.
        AdType.values().forEach {
            if (abType == mContext.getString(it.adType)) {
                t = it

            }
        }
        if (t == null) {
            LogUtil.log("没有找到对应类型")
            listener?.onLoadFail()
            return
        }
        if (abType == mContext.getString(AdType.PANGLE_DRAW.adType)) {
            //pangle
            loadTouTiaoAd(zoneId, listener)

        } else if (abType == mContext.getString(AdType.QQ_DRAW.adType)) {
            loadQQAd(zoneId, listener)

        } else {
            listener?.onLoadFail()
            return
        }

        // Runs only after a request has been sent, so the trigger is counted while the result is
        // still pending; a backup attempt overwrites abType.
        adEventName = keyAd
        this.abType = abType
        EventTracker.onEvent(mContext, Event.AD_NUM, adEventName)
        AdReporter.reportAdTrigger(adEventName, abType)
    }


    fun getAdCount(): Int {
        return adCount
    }

    /**
     * Takes effect on the next request; the value is passed as given to both ad networks.
     */
    fun setAdCount(adCount: Int) {
        this.adCount = adCount
    }

    fun getOnLoadDrawAdResult(): OnLoadDrawAdResult? {
        return onLoadDrawAdResult
    }

    fun setOnLoadDrawAdResult(onLoadDrawAdResult: OnLoadDrawAdResult?) {
        this.onLoadDrawAdResult = onLoadDrawAdResult
    }

    fun getOnLoadResultListener(): OnLoadResultListener? {
        return onLoadResultListener
    }

    fun setOnLoadResultListener(onLoadResultListener: OnLoadResultListener?) {
        this.onLoadResultListener = onLoadResultListener
    }
}
