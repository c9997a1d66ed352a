/*
 * Loads and shows one full-screen or rewarded video ad for a configured slot, picking the Pangle,
 * com.qq.e or TopOn SDK by matching a type string. The public loadAd tries the primary type and
 * zone from ADConfig first. Through a chained OnLoadResultListener it tries the backup pair when
 * the first attempt reports failure, so loadVideoAdListener.onLoadFail fires only after the backup
 * also fails. Each provider loader keeps its ad object in its own field and, when auto is true,
 * calls showAD from its load or cache callback; otherwise the caller must call showAD or showNewAD
 * later. Reporting values such as abType, tzoneid, firmid and ecpm sit in shared fields that
 * callbacks read when they fire.
 */
package com.ad.core

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.text.TextUtils
import android.view.ViewGroup

import com.ad.core.listener.MyATInterstitialListener
import com.ad.core.listener.MyATRewardVideoListener
import com.ad.core.listener.MyExpressRewardVideoAdListener
import com.ad.core.listener.MyFullScreenVideoAdInteractionListener
import com.ad.core.listener.MyFullScreenVideoAdListener
import com.ad.core.listener.MyLoadVideoAdListener
import com.ad.core.listener.MyRewardAdInteractionListener
import com.ad.core.listener.MyRewardVideoAdListener
import com.ad.core.listener.MyUnifiedInterstitialADListener
import com.anythink.core.api.ATAdInfo
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.module.common.app.um.event.Event
import com.module.common.data.entity.ADConfig
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.comm.util.AdError

import quadetia.util.LogUtil
import quadetia.util.WeakHandler
import quadetia.util.ScreenUtils
import quadetia.util.ToastHelper
import com.blankj.utilcode.util.ActivityUtils
import quadetia.adcache.AdReporter
import quadetia.analytics.EventTracker
import quadetia.config.AgreementUrls

/**
 * Context, container, keyAd, adEventName and the reporting ids are inherited from AbsAd and are
 * read and written by both the load paths and the show paths here.
 */
class LoadVideoAd(context: Context?) : AbsAd(context) {

    /**
     * Caller's sink for outcomes: onAdLoad, onShowAd, onVideoComplete, onRewardVerify and
     * onAdClose come from provider callbacks; onLoadFail comes from a null context or config, or
     * after the backup slot fails.
     */
    var loadVideoAdListener: MyLoadVideoAdListener? = null
    /**
     * Set in loadPangleEtAd's load callback and cleared on its error; showAD plays it with
     * showRewardVideoAd.
     */
    private var ttRewardVideoAd: TTRewardVideoAd? = null
    /**
     * Replaced on every getIAD call; it is the only held ad that destroy calls destroy on, and
     * isHalf decides how it is shown.
     */
    private var iad: UnifiedInterstitialAD? = null
    /**
     * Filled by loadPangleFsAd; shown with the GAME_GIFT_BONUS scene and no scene name.
     */
    var mTTFullScreenVideoAd: TTFullScreenVideoAd? = null
    /**
     * Filled by loadPangleFisvAd; shown with the plain showFullScreenVideoAd(Activity) overload.
     */
    var ttAd: TTFullScreenVideoAd? = null

    /**
     * Assigned when loadQqEtAd builds the ad, before loadAD is called, so showAD can reach it
     * while the load is still pending; it is cleared on error.
     */
    private var qqRewardVideoAd: RewardVideoAD? = null


    /**
     * Created by loadTopOnFisvAd before its load starts and cleared when the load fails.
     */
    var aTInterstitial: ATInterstitial? = null
    /**
     * Created by loadTopOnEtvAd before its load starts; cleared only by the play-failure callback.
     */
    var aTRewardVideoAd: ATRewardVideoAd? = null

    /**
     * When true, every load or cache success callback calls showAD at once; set it to false before
     * loadAd to show the ad later by hand.
     */
    var auto: Boolean = true

    /**
     * Written by loadQqFisvAdNew and read at show time: true shows iad with show(), false with
     * showFullScreenAD(), matching how it was loaded.
     */
    private var isHalf = false

    /**
     * Handler bound to the main looper, the thread the runnables below would run on if posted to
     * it.
     */
    private val weakHandler: WeakHandler? = WeakHandler(Looper.getMainLooper())


    /**
     * Re-runs showAD against whatever mContext holds when it runs.
     */
    private val retryRunnable = object : Runnable {
        override fun run() {
            LogUtil.log("retry")
            showAD()
        }
    }


    /**
     * Casts the constructor's context to Activity when it runs, so it throws ClassCastException if
     * that context is not an Activity.
     */
    private val retryRunnable2 = object : Runnable {
        override fun run() {
            showNewAD(context as Activity)
        }
    }

    /**
     * Only iad gets an SDK destroy call; the other ads are just dereferenced, and
     * loadVideoAdListener is cleared so late callbacks reach no caller.
     */
    override fun destroy() {
        aTInterstitial = null
        mTTAdNative = null
        ttRewardVideoAd = null
        mTTFullScreenVideoAd = null
        ttAd = null
        //广点通的
        iad?.destroy()
        qqRewardVideoAd = null
        loadVideoAdListener = null
    }

    /**
     * Example: ab_type names a known type but zoneid is empty, so the first private loadAd calls
     * onLoadFail; that starts the backup with bak_ab_type and bak_zoneid, and if that fails too
     * the caller gets onLoadFail.
     */
    override fun loadAd(adConfig: ADConfig?, mContainer: ViewGroup?) {
        if (mContext == null) {
            LogUtil.log("上下文为空")
            loadVideoAdListener?.onLoadFail()
            return
        }
        if (adConfig == null) {
            LogUtil.log("广告配置为空")
            loadVideoAdListener?.onLoadFail()
            return
        }
        // keyAd must be set before the private loadAd runs, because that method copies it into
        // adEventName for every report.
        this.mContainer = mContainer
        keyAd = adConfig.keyad
        loadAd(
            adConfig.ab_type,
            adConfig.zoneid,
            adConfig.name,
            object : OnLoadResultListener {
                // The backup reuses adConfig.name, so both attempts log and report under the same
                // name.
                override fun onLoadFail() {
                    loadAd(
                        adConfig.bak_ab_type,
                        adConfig.bak_zoneid,
                        adConfig.name,
                        object : OnLoadResultListener {
                            override fun onLoadFail() {
                                loadVideoAdListener?.onLoadFail()
                            }
                        })
                }
            })
    }

    /**
     * Calls show on each ad field that is non-null in turn, so whichever provider loaded last
     * plays; fields that a failure callback cleared are skipped.
     */
    fun showAD() {
        LogUtil.log("显示广告")
        aTInterstitial?.let {
            LogUtil.log("aTInterstitial")
            LogUtil.log(it.isAdReady)
            // mContext must be an Activity here; a plain Context makes the cast throw.
            it.show(mContext as Activity)

        }

        aTRewardVideoAd?.let {
            LogUtil.log("aTRewardVideoAd")

            it.show(mContext as Activity)
        }

        iad?.let {
            LogUtil.log("iad")
            if (isHalf) {
                it.show(mContext as Activity)
            } else {
                it.showFullScreenAD(mContext as Activity)
            }

            // The iad listener in getIAD reports no impression, so the impression for that ad is
            // sent here when show is requested.
            AdReporter.reportAdImpression(adEventName, abType, firmid, tzoneid, "", "", "")

        }

        qqRewardVideoAd?.showAD(mContext as Activity)

        ttAd?.showFullScreenVideoAd(mContext as Activity)
        //Pangle SDK
        ttRewardVideoAd?.showRewardVideoAd(mContext as Activity)
        mTTFullScreenVideoAd?.showFullScreenVideoAd(
            mContext as Activity,
            TTAdConstant.RitScenes.GAME_GIFT_BONUS,
            null
        )

    }

    /**
     * Same dispatch as showAD, but for a context supplied by the caller, for showing later from a
     * different screen.
     */
    fun showNewAD(context: Context) {
        // Stored first so iad, which reads mContext, and any later callback that calls showAD use
        // the new context.
        mContext = context

        aTInterstitial?.let {
            it.show(context as Activity)
        }

        aTRewardVideoAd?.let {
            it.show(context as Activity)
        }

        iad?.let {
            if (isHalf) {
                it.show(mContext as Activity)
            } else {
                it.showFullScreenAD(mContext as Activity)
            }

            AdReporter.reportAdImpression(adEventName, abType, firmid, tzoneid, "", "", "")

        }

        qqRewardVideoAd?.showAD(context as Activity)

        ttAd?.showFullScreenVideoAd(context as Activity)
        //Pangle SDK
        ttRewardVideoAd?.showRewardVideoAd(context as Activity)
        mTTFullScreenVideoAd?.showFullScreenVideoAd(
            context as Activity,
            TTAdConstant.RitScenes.GAME_GIFT_BONUS,
            null
        )
    }

    /**
     * Handles one attempt: it checks the inputs, resolves the AdType, records the reporting fields
     * and starts one provider load, and reports any failure only through listener.
     */
    private fun loadAd(
        abType: String?,
        tzoneid: String?,
        s: String?,
        listener: OnLoadResultListener?
    ) {

        LogUtil.log("$abType $s $tzoneid")

        // An empty type or zone id counts as a load failure, so the primary slot falls through to
        // the backup, and an empty backup reports failure to the caller.
        if (TextUtils.isEmpty(abType) || TextUtils.isEmpty(tzoneid)) {
            LogUtil.log("广告类型或者广告id为空")
            listener?.onLoadFail()
            return
        }


        // Every AdType is compared against its string resource; if two resources held the same
        // text, the last match would win.
        var adType: AdType? = null

        for (a in AdType.values()) {
            if (abType == mContext.getString(a.adType)) adType = a
        }

        // An unknown type string fails like an empty one, so it also falls through to the backup.
        if (adType == null) {
            LogUtil.log("没有找到对应类型")
            listener?.onLoadFail()
            return
        }

        // These fields are assigned before the provider load call is made. The callbacks read
        // the fields when they run, not values captured at load time, so a backup load overwrites
        // them for any callback still pending from the first load.
        adEventName = keyAd
        this.abType = abType
        this.tzoneid = tzoneid

        // Counted before the provider is called, so an attempt that later fails, including a
        // backup, is still tracked and reported.
        EventTracker.track(mContext, Event.AD_NUM, adEventName)
        AdReporter.reportAdTrigger(adEventName, this.abType)

        // The `!!` on tzoneid cannot throw after the isEmpty check, but s!! throws
        // NullPointerException when the config name is null.
        when (abType) {
            mContext.getString(AdType.PANGLE_FS.adType) -> {
                // firmid is a fixed code for each provider here; the TopOn branches leave it
                // unchanged until their show callbacks copy it from ATAdInfo.
                firmid = "15"
                loadPangleFsAd(tzoneid!!, s!!, listener)
            }

            mContext.getString(AdType.PANGLE_FISV.adType) -> {
                firmid = "15"
                loadPangleFisvAd(tzoneid!!, s!!, listener)
            }

            mContext.getString(AdType.PANGLE_ET.adType) -> {
                firmid = "15"
                loadPangleEtAd(tzoneid!!, s!!, listener)
            }

            mContext.getString(AdType.QQ_FISV_HALF.adType) -> {
                firmid = "8"
                loadQqFisvAdNew(tzoneid!!, s!!, listener, true)
            }

            mContext.getString(AdType.QQ_FISV_FULL.adType) -> {
                firmid = "8"
                loadQqFisvAdNew(tzoneid!!, s!!, listener, false)
            }

            mContext.getString(AdType.QQ_ET.adType) -> {
                firmid = "8"
                loadQqEtAd(tzoneid!!, s!!, listener)
            }

            // No firmid is set here; onInterstitialAdShow fills it from the ad info.
            mContext.getString(AdType.TOPON_FISV.adType) -> {
                loadTopOnFisvAd(tzoneid!!, s!!, listener)
            }

            mContext.getString(AdType.TOPON_ET.adType) -> loadTopOnEtvAd(tzoneid!!, s!!, listener)

            else -> listener?.onLoadFail()
        }

    }

    private fun loadPangleFsAd(
        codeId: String,
        name: String?,
        listener: OnLoadResultListener?
    ) {
        // Returning here calls no listener, so neither the backup nor onLoadFail follows.
        if (mContext == null) return

        // Requests an express view the size of the whole screen, measured in pixels by ScreenUtils
        // and converted with its pxToDp.
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(1080, 1920)
            .setOrientation(TTAdConstant.HORIZONTAL)
            .setExpressViewAcceptedSize(
                ScreenUtils.pxToDp(
                    mContext,
                    ScreenUtils.getScreenWidth(mContext)
                ).toFloat(),
                ScreenUtils.pxToDp(
                    mContext,
                    ScreenUtils.getScreenHeight(mContext)
                ).toFloat()
            )
            .build()

        // With no native loader this attempt fails, so the backup slot is tried. mTTAdNative?.
        // then does nothing.
        if (mTTAdNative == null) {
            listener?.onLoadFail()
        }
        // The load is asynchronous; results arrive in the listener below.
        mTTAdNative?.loadFullScreenVideoAd(
            adSlot,
            object : MyFullScreenVideoAdListener(name) {

                // This path shows on the load callback and does not wait for
                // onFullScreenVideoCached, unlike loadPangleFisvAd.
                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    super.onFullScreenVideoAdLoad(ad)
                    AdReporter.reportDwAdNum(keyAd)
                    loadVideoAdListener?.onAdLoad()
                    mTTFullScreenVideoAd = ad

                    //设置全屏视频的交互回调
                    mTTFullScreenVideoAd?.setFullScreenVideoAdInteractionListener(object :
                        MyFullScreenVideoAdInteractionListener(name) {
                        override fun onAdShow() {
                            super.onAdShow()

                            loadVideoAdListener?.onShowAd()

                            AdReporter.reportAdImpression(
                                adEventName,
                                abType,
                                firmid,
                                tzoneid,
                                "",
                                "",
                                ""
                            )


                        }

                        override fun onAdClose() {
                            super.onAdClose()

                            AdReporter.reportAdClose(adEventName, abType)

                            loadVideoAdListener?.onAdClose()

                        }
                    })

                    // Runs after the interaction listener is attached, so the show and close
                    // events of the first play are not missed.
                    if (auto) {
                        showAD()
                    }
                }

                // The listener may start the backup load before the field is cleared; clearing it
                // keeps showAD from playing the failed slot.
                override fun onError(code: Int, message: String?) {

                    LogUtil.log("code:$code message$message")

                    AdReporter.reportAdFailure(adEventName, abType, code.toString())
                    listener?.onLoadFail()
                    mTTFullScreenVideoAd = null
                }

                // Caching takes no action here because showing was already started on load.
                override fun onFullScreenVideoCached() {
                    super.onFullScreenVideoCached()
                }
            })

    }


    /**
     * Same full-screen load as loadPangleFsAd but with a fixed 500 by 500 express size, and
     * auto-show waits for the video cache.
     */
    private fun loadPangleFisvAd(
        codeId: String,
        name: String?,
        listener: OnLoadResultListener?
    ) {

        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(
                500F,
                500F
            )
            .setOrientation(TTAdConstant.HORIZONTAL)
            .build()

        if (mTTAdNative == null) {
            listener?.onLoadFail()
        }
        mTTAdNative?.loadFullScreenVideoAd(
            adSlot,
            object : MyFullScreenVideoAdListener(name) {
                // Stores the ad and attaches callbacks but does not show; showing waits for
                // onFullScreenVideoCached.
                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    super.onFullScreenVideoAdLoad(ad)
                    AdReporter.reportDwAdNum(keyAd)
                    loadVideoAdListener?.onAdLoad()
                    ttAd = ad

                    ttAd?.setFullScreenVideoAdInteractionListener(object :
                        MyFullScreenVideoAdInteractionListener(name) {
                        override fun onAdShow() {
                            super.onAdShow()

                            loadVideoAdListener?.onShowAd()

                            AdReporter.reportAdImpression(
                                adEventName,
                                abType,
                                firmid,
                                tzoneid,
                                "",
                                "",
                                ""
                            )
                        }

                        // This override forwards completion to the caller and does not call super.
                        override fun onVideoComplete() {
                            loadVideoAdListener?.onVideoComplete()
                        }

                        override fun onAdClose() {
                            super.onAdClose()

                            AdReporter.reportAdClose(adEventName, abType)
                            loadVideoAdListener?.onAdClose()
                        }
                    })

                }

                // Clearing ttAd after the failure report keeps a later showAD from using a dead
                // ad.
                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    LogUtil.log("onError$code $message")

                    AdReporter.reportAdFailure(adEventName, abType, code.toString())
                    listener?.onLoadFail()

                    ttAd = null
                }

                // With auto on, the ad is shown only once its video is cached locally.
                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    super.onFullScreenVideoCached(ad)
                    LogUtil.log("onFullScreenVideoCached")

                    if (auto) {
                        showAD()
                    }

                }

            })
    }


    /**
     * Rewarded video request in portrait with the preload load type; no express size is set, so
     * the logged sizes show what the SDK put in the slot.
     */
    private fun loadPangleEtAd(
        codeId: String,
        name: String,
        listener: OnLoadResultListener?
    ) {

        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setSupportDeepLink(true)
            .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()


        // A missing native loader goes through listener, so the backup slot is still tried.
        if (mTTAdNative == null) {
            listener?.onLoadFail()
        }
        LogUtil.log(" adSlot.expressViewAcceptedWidth:" + adSlot.expressViewAcceptedWidth)
        LogUtil.log(" adSlot.toString:" + adSlot.toString())
        LogUtil.log(" adSlot.expressViewAcceptedHeight:" + adSlot.expressViewAcceptedHeight)
        mTTAdNative?.loadRewardVideoAd(adSlot,
            object : MyRewardVideoAdListener(name) {


                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)

                    AdReporter.reportAdFailure(adEventName, abType, code.toString())
                    listener?.onLoadFail()

                    ttRewardVideoAd = null

                }

                // Stores the ad and, with auto on, shows it from the load callback without waiting
                // for onRewardVideoCached.
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                    super.onRewardVideoAdLoad(ad)



                    // The load count is reported even if ad is null; then ttRewardVideoAd stays
                    // null and showAD skips it.
                    AdReporter.reportDwAdNum(keyAd)
                    LogUtil.log(ad == null)

                    loadVideoAdListener?.onAdLoad()
                    ttRewardVideoAd = ad

                    ttRewardVideoAd?.setRewardAdInteractionListener(
                        object :
                            MyRewardAdInteractionListener(name) {
                            // These overrides do not call super, so the base class sees none of
                            // these events.
                            override fun onAdShow() {
                                loadVideoAdListener?.onShowAd()
                                LogUtil.log("loadRewardVideoAd--onAdShow")

                                AdReporter.reportAdImpression(
                                    adEventName,
                                    abType,
                                    firmid,
                                    tzoneid,
                                    "",
                                    "",
                                    ""
                                )

                            }

                            override fun onAdClose() {
                                LogUtil.log("loadRewardVideoAd--onRewardVerify")

                                AdReporter.reportAdClose(adEventName, abType)
                                loadVideoAdListener?.onAdClose()
                            }

                            override fun onVideoComplete() {
                                LogUtil.log("loadRewardVideoAd--onVideoComplete")

                                loadVideoAdListener?.onVideoComplete()

                            }

                            // A playback error is sent to the load listener, which can start the
                            // backup slot's load even after this ad began showing.
                            override fun onVideoError() {
                                LogUtil.log("loadRewardVideoAd--onVideoError")

                                AdReporter.reportAdFailure(adEventName, abType, "onVideoError")
                                listener?.onLoadFail()
                            }

                            override fun onRewardVerify(
                                rewardVerify: Boolean,
                                rewardAmount: Int,
                                rewardName: String?,
                                errorCode: Int,
                                errorMsg: String?
                            ) {
                                // The caller's onRewardVerify runs only when the SDK verified
                                // the reward.
                                super.onRewardVerify(
                                    rewardVerify,
                                    rewardAmount,
                                    rewardName,
                                    errorCode,
                                    errorMsg
                                )
                                if (rewardVerify) loadVideoAdListener?.onRewardVerify()

                                LogUtil.log("onRewardVerify--adSlot.expressViewAcceptedWidth:" + adSlot.expressViewAcceptedWidth)
                                LogUtil.log("onRewardVerify---adSlot.expressViewAcceptedHeight:" + adSlot.expressViewAcceptedHeight)
                            }

                            // A skip is logged only; the caller still gets onAdClose when the ad
                            // closes, but no reward.
                            override fun onSkippedVideo() {
                                LogUtil.log("loadRewardVideoAd--onSkippedVideo")

                            }
                        })

                    if (auto) {

                        showAD()
                    }
                }

                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                    super.onRewardVideoCached(ad)
                }

            })

    }


    /**
     * Builds the com.qq.e reward ad with its listener first and then calls loadAD, so the field is
     * set before any callback can fire.
     */
    private fun loadQqEtAd(codeId: String, name: String, listener: OnLoadResultListener?) {
        qqRewardVideoAd =
            RewardVideoAD(mContext, codeId, object : MyExpressRewardVideoAdListener(name) {

                // Reports the impression but does not call the caller's onShowAd, unlike the other
                // providers.
                override fun onADShow() {
                    super.onADShow()

                    AdReporter.reportAdImpression(adEventName, abType, firmid, tzoneid, "", "", "")

                }

                // The load counts as successful only once the video is cached, and that is the
                // point where auto-show runs.
                override fun onVideoCached() {
                    super.onVideoCached()

                    AdReporter.reportDwAdNum(keyAd)
                    loadVideoAdListener?.onAdLoad()

                    if (auto) {

                        showAD()
                    }

                }

                // The reward is passed on without checking the map's contents.
                override fun onReward(map: Map<String, Any>?) {
                    super.onReward(map)

                    loadVideoAdListener?.onRewardVerify()
                }

                override fun onADClose() {
                    super.onADClose()

                    AdReporter.reportAdClose(adEventName, abType)
                    loadVideoAdListener?.onAdClose()

                }

                // The error code is turned into text with toString(), so a null adError is
                // reported as the text null.
                override fun onError(adError: AdError?) {
                    super.onError(adError)

                    AdReporter.reportAdFailure(
                        adEventName,
                        abType,
                        adError?.errorCode.toString()
                    )

                    listener?.onLoadFail()
                    qqRewardVideoAd = null
                }
            })

        qqRewardVideoAd?.loadAD()
    }


    /**
     * Builds a fresh iad, sets its video options and loads it half-screen or full-screen; isHalf
     * records the choice for show time.
     */
    private fun loadQqFisvAdNew(
        codeId: String,
        name: String?,
        listener: OnLoadResultListener?,
        halfAd: Boolean
    ) {

        // Must be set before any show, because showAD and showNewAD read it to choose the show
        // call that matches this load.
        this.isHalf = halfAd

        LogUtil.log("loadQqFisvAdNew : $codeId")
        // getIAD destroys any previous iad and also replaces mContext with the top activity.
        getIAD(codeId, name, listener, halfAd)

        // Option values and the zero durations are passed straight to the com.qq.e SDK.
        val option = VideoOption.Builder()
            .setAutoPlayMuted(true)  //设置在自动播放时，视频是否静音
            .setAutoPlayPolicy(0)  //设置自动播放视频时的自动播放网络
            .setDetailPageMuted(false) //设置视频详情页开始播放时，视频是否静音
            .build()
        iad?.setVideoOption(option)  // 设置广告播放时的视频可选参数

        iad?.setMinVideoDuration(0) //设置返回广告的最小视频时长
        iad?.setMaxVideoDuration(0) //设置返回广告的最大视频时长

        // Without a top activity nothing loads and listener is not called, so neither the backup
        // nor onLoadFail follows.
        if (ActivityUtils.getTopActivity() != null) {
            if (halfAd) {
                iad?.loadAD()
            } else {
                iad?.loadFullScreenAD()
            }
        }
    }

    /**
     * Creates a TopOn interstitial for the zone id, attaches callbacks that report and forward
     * each event, and starts the load.
     */
    private fun loadTopOnFisvAd(codeId: String, name: String, listener: OnLoadResultListener?) {
        LogUtil.log("tp1")

        aTInterstitial = ATInterstitial(mContext, codeId)

        aTInterstitial?.setAdListener(object : MyATInterstitialListener(name) {
            override fun onInterstitialAdClose(atAdInfo: ATAdInfo?) {
                LogUtil.log("tp5")
                super.onInterstitialAdClose(atAdInfo)

                AdReporter.reportAdClose(adEventName, abType)

                loadVideoAdListener?.onAdClose()
            }

            // The code field is passed to the failure report directly, and the ad is cleared only
            // after listener may have started the backup.
            override fun onInterstitialAdLoadFail(adError: com.anythink.core.api.AdError?) {
                LogUtil.log("adError : ${adError?.fullErrorInfo}")
                LogUtil.log("tp2")
                super.onInterstitialAdLoadFail(adError)

                AdReporter.reportAdFailure(adEventName, abType, adError?.code)

                listener?.onLoadFail()

                aTInterstitial = null

            }

            // With auto on, showAD runs as soon as TopOn reports the ad ready.
            override fun onInterstitialAdLoaded() {
                LogUtil.log("tp3")
                super.onInterstitialAdLoaded()

                AdReporter.reportDwAdNum(keyAd)

                loadVideoAdListener?.onAdLoad()

                if (auto) {
                    showAD()
                }
            }

            // The caller receives onShowAd() first and then onShowAd(ecpm) only when the info
            // carries an ecpm.
            override fun onInterstitialAdShow(atAdInfo: ATAdInfo?) {

                LogUtil.log("tp4")
                super.onInterstitialAdShow(atAdInfo)

                loadVideoAdListener?.onShowAd()

                LogUtil.log("atadinfo : ${atAdInfo?.ecpm}")

                LogUtil.log(
                    "getAdsourceIndex()" +
                            atAdInfo?.adsourceIndex
                )

                LogUtil.log(
                    "getAdsourceId()" +
                            atAdInfo?.adsourceId
                )

                atAdInfo?.ecpm?.let {
                    loadVideoAdListener?.onShowAd(it)
                }

                // Copies the ad source's ids into the shared fields, overwriting any firmid set
                // for another provider, before they go into the impression report.
                ecpm = atAdInfo?.ecpm?.toString()
                tpzoneid = atAdInfo?.networkPlacementId?.toString()
                firmid = atAdInfo?.networkFirmId?.toString()
                appid = atAdInfo?.adsourceId?.toString()

                // Unlike the non-TopOn reports, this one sends the network placement id and keeps
                // the configured zone id as a separate value.
                AdReporter.reportAdImpression(adEventName, abType, firmid, tpzoneid, tzoneid, appid, ecpm)

            }

            // The end of the interstitial video is passed on as onVideoComplete.
            override fun onInterstitialAdVideoEnd(atAdInfo: ATAdInfo?) {
                super.onInterstitialAdVideoEnd(atAdInfo)

                LogUtil.log("onInterstitialAdVideoEnd")

                loadVideoAdListener?.onVideoComplete()
            }

        })

        // Calls load through a bound reference, which is the same as calling it.load().
        aTInterstitial?.let {
            (it::load)()
        }

    }

    /**
     * TopOn rewarded video: creates the ad, attaches callbacks, then loads; events are forwarded
     * to the caller and reported as for the interstitial.
     */
    private fun loadTopOnEtvAd(codeId: String, name: String, listener: OnLoadResultListener?) {
        aTRewardVideoAd = ATRewardVideoAd(mContext, codeId)

        aTRewardVideoAd?.setAdListener(object : MyATRewardVideoListener(name) {
            // With auto on, showAD runs as soon as TopOn reports the ad loaded.
            override fun onRewardedVideoAdLoaded() {
                super.onRewardedVideoAdLoaded()

                AdReporter.reportDwAdNum(keyAd)
                loadVideoAdListener?.onAdLoad()

                if (auto) {
                    showAD()
                }
            }

            // Every reward callback is forwarded; atAdInfo is only logged.
            override fun onReward(atAdInfo: ATAdInfo?) {
                super.onReward(atAdInfo)
                LogUtil.log("atAdInfo:$atAdInfo")

                loadVideoAdListener?.onRewardVerify()
            }

            // A TopOn reward load failure, like a play failure below, goes through listener, so
            // the backup slot is tried.
            override fun onRewardedVideoAdFailed(adError: com.anythink.core.api.AdError?) {
                super.onRewardedVideoAdFailed(adError)
                LogUtil.log("adError.name:$name-----adError.platformMSG:${adError?.platformMSG}------adError.code:${adError?.code}------adError.platformCode:" +
                        "${adError?.platformCode}------adError.desc:${adError?.desc}")

                AdReporter.reportAdFailure(adEventName, abType, adError?.code)

                listener?.onLoadFail()

                LogUtil.log("onRewardedVideoAdFailed")

            }

            // A close is reported and forwarded whether or not the reward fired.
            override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo?) {
                super.onRewardedVideoAdClosed(atAdInfo)

                AdReporter.reportAdClose(adEventName, abType)

                loadVideoAdListener?.onAdClose()

                LogUtil.log("onRewardedVideoAdClosed")
            }


            // Clicks are reported for this rewarded path; no other ad path here reports clicks.
            override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo?) {
                super.onRewardedVideoAdPlayClicked(atAdInfo)

                AdReporter.reportAdClick(adEventName, abType)

                LogUtil.log("onRewardedVideoAdPlayFailed")


            }

            // A play failure goes through listener like a load failure, so it can start the
            // backup, and the ad is cleared.
            override fun onRewardedVideoAdPlayFailed(adError: com.anythink.core.api.AdError?, atAdInfo: ATAdInfo?) {
                super.onRewardedVideoAdPlayFailed(adError, atAdInfo)

                AdReporter.reportAdFailure(adEventName, abType, adError?.code)

                listener?.onLoadFail()

                aTRewardVideoAd = null

                LogUtil.log("onRewardedVideoAdPlayFailed")


            }

            // The end of playback is forwarded as onVideoComplete.
            override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo?) {
                super.onRewardedVideoAdPlayEnd(atAdInfo)

                loadVideoAdListener?.onVideoComplete()

                LogUtil.log("onRewardedVideoAdPlayEnd")

            }


            // Play start is used as the impression point: ecpm and the source ids are stored
            // before the report is sent.
            override fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo?) {
                super.onRewardedVideoAdPlayStart(atAdInfo)

                ecpm = atAdInfo?.ecpm?.toString()

                LogUtil.log("getAdsourceIndex()" + atAdInfo?.adsourceIndex)
                LogUtil.log("getAdsourceId()" + atAdInfo?.adsourceId)
                LogUtil.log("t()$ecpm")
                loadVideoAdListener?.onShowAd(java.lang.Double.parseDouble(ecpm))
                tpzoneid = atAdInfo?.networkPlacementId?.toString()
                firmid = atAdInfo?.networkFirmId?.toString()
                appid = atAdInfo?.adsourceId?.toString()

                AdReporter.reportAdImpression(adEventName, abType, firmid, tpzoneid, tzoneid, appid, ecpm)

                // The no-argument onShowAd is sent after the ecpm variant and the report.
                loadVideoAdListener?.onShowAd()


            }

        })

        // The load starts only after the listener is attached, so no early callback is lost.
        aTRewardVideoAd?.let {
            it.load()
        }


    }

    /**
     * Replaces iad with a new UnifiedInterstitialAD bound to the current top activity, with
     * callbacks that forward load, close and failure events; the caller starts the load.
     */
    private fun getIAD(
        codeId: String,
        name: String?,
        loadSuccess: OnLoadResultListener?,
        half: Boolean
    ) {
        // The previous interstitial is closed and destroyed before a new one is built, so only one
        // iad is held.
        iad?.let {
            it.close()
            it.destroy()
        }
        iad = null

        // mContext becomes the top activity for this load and for later show calls; if there is no
        // top activity the cast below throws.
        mContext = ActivityUtils.getTopActivity()
        // The listener is named with adEventName, not the name argument used by the other
        // providers.
        iad = UnifiedInterstitialAD(
            (mContext) as Activity,
            codeId,
            object : MyUnifiedInterstitialADListener(adEventName) {
                // Counts as the load success point, and with auto on shows at once using the
                // isHalf choice set earlier.
                override fun onADReceive() {
                    AdReporter.reportDwAdNum(keyAd)

                    LogUtil.log("onADReceive")

                    loadVideoAdListener?.onAdLoad()


                    if (auto) {

                        showAD()
                    }


                }

                override fun onADOpened() {
                    LogUtil.log("onADOpened")
                }

                override fun onADExposure() {
                    LogUtil.log("onADExposure")
                }

                override fun onADClosed() {
                    LogUtil.log("onADClosed")

                    AdReporter.reportAdClose(adEventName, abType)

                    loadVideoAdListener?.onAdClose()
                }

                override fun onADClicked() {
                    LogUtil.log("onADClicked")
                }

                // No ad returned: the failure is reported and the backup is tried through
                // loadSuccess; iad is kept.
                override fun onNoAD(adError: AdError?) {
                    LogUtil.log("onNoAD${adError?.errorCode} ${adError?.errorMsg}")

                    AdReporter.reportAdFailure(adEventName, abType, adError?.errorCode.toString())

                    loadSuccess?.onLoadFail()
                }

                override fun onADLeftApplication() {
                    LogUtil.log("onADLeftApplication")
                }

                override fun onRenderSuccess() {
                    LogUtil.log("onRenderSuccess")
                }

                // A render failure destroys and clears iad before falling through to the backup,
                // so a later show skips it.
                override fun onRenderFail() {
                    LogUtil.log("onRenderFail")

                    AdReporter.reportAdFailure(adEventName, abType, "onRenderFail")

                    iad?.destroy()
                    iad = null
                    loadSuccess?.onLoadFail()

                    // The failure toast appears only in debug builds.
                    if (AgreementUrls.isDebug) ToastHelper.getInstance().show("渲染失败")
                }

                override fun onVideoCached() {
                    LogUtil.log("onVideoCached")
                }
            })
    }


}
