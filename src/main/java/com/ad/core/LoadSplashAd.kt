/*
 * Loads and shows a splash ad from one of three ad networks (Pangle, the QQ ad SDK or TopOn),
 * chosen by matching the config's type string against the AdType string resources. The public
 * loadAd posts a seven-second timeout on weakHandler and tries the primary slot through the
 * private loadAd. It tries the bak_ slot only if the primary reports failure before that timeout.
 * Each network's load callback cancels the timeout and, when auto is true, shows the ad at once in
 * mContainer; with auto false the ad is only fetched, and showSplashAd must be called later.
 * Clicks, loads and closes go to splashAdListener, and timeOutRunnable.timedOut makes late load
 * callbacks return without acting.
 */
package com.ad.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ad.core.listener.MyATSplashAdListener
import com.ad.core.listener.MyQQSplashADListener
import com.ad.core.listener.MySplashAdListener
import com.anythink.core.api.ATAdInfo
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.module.common.app.um.event.Event
import com.module.common.data.entity.ADConfig
import com.qq.e.ads.splash.SplashAD
import com.qq.e.comm.util.AdError
import quadetia.analytics.EventTracker
import quadetia.util.LogUtil
import quadetia.util.ScreenUtils
import quadetia.util.WeakHandler
import quadetia.adcache.AdReporter
import quadetia.math.SecondsConverter

class LoadSplashAd(mContext: Context) : AbsAd(mContext) {
    /**
     * Holds the pending timeout; the final backup failure clears it with
     * removeCallbacksAndMessages(null), which drops every pending message on this handler, not
     * only the timeout.
     */
    private val weakHandler = WeakHandler()
    private val timeOutRunnable = TimeOutTask()

    /**
     * Callbacks to the screen hosting the splash; onAdClose is sent for a dismissal, the timeout,
     * the end of the Pangle countdown and both slots failing.
     */
    interface SplashAdListener {
        fun onAdClick()

        fun onAdClose()

        fun onSplashAdLoad()
    }

    /**
     * Replaced on each Pangle show with a 5000 ms span and 1000 ms ticks; the old one is cancelled
     * first, and destroy cancels it too.
     */
    var countDownTimer: CountDownTimer? = null
    private var ttSplashAd: TTSplashAd? = null
    /**
     * When true, each network shows its ad as soon as it loads; when false the ad is only fetched,
     * and showSplashAd displays it later.
     */
    var auto = true
    private var splashAD: SplashAD? = null
    var atSplashAd: ATSplashAd? = null
    /**
     * Label for the skip countdown; setSkipValue casts it to TextView, so any non-null value must
     * be a TextView.
     */
    var skipContainer: View? = null
    var splashAdListener: SplashAdListener? = null


    override fun destroy() {
        splashAdListener = null
        countDownTimer?.cancel()
        weakHandler.removeCallbacks(timeOutRunnable)
        // TimeOutTask keeps its own copy of the listener, taken in loadAd, so clearing
        // splashAdListener alone would still let the timeout call it.
        timeOutRunnable.listener = null
    }

    /**
     * Runs on weakHandler when no network has loaded an ad in time, and closes the splash through
     * the copied listener. A network that answers after that is ignored.
     */
    class TimeOutTask : Runnable {
        var listener: SplashAdListener? = null
        /**
         * Read by the load callbacks, the QQ dismiss callback and both onLoadFail handlers, so
         * that nothing acts after the timeout has closed the splash.
         */
        var timedOut = false
        override fun run() {
            LogUtil.log("超时")
            timedOut = true
            listener?.onAdClose()
        }
    }

    /**
     * A missing context or config closes the splash at once, before any timeout is posted.
     */
    override fun loadAd(adConfig: ADConfig?, container: ViewGroup?) {
        if (mContext == null) {
            LogUtil.log("上下文为空")
            splashAdListener?.onAdClose()
            return
        }

        if (adConfig == null) {
            LogUtil.log("广告配置为空" + (splashAdListener == null))
            splashAdListener?.let {
                LogUtil.log("回调")
                it.onAdClose()
            }
            return
        }

        keyAd = adConfig.keyad
        mContainer = container
        // The listener is copied here, so a listener assigned after this call is not reached by
        // the timeout.
        timeOutRunnable.listener = splashAdListener
        // Posted before any network is asked, so the 7000 ms covers the primary and the backup
        // attempts together.
        weakHandler.postDelayed(timeOutRunnable, 1000 * 7)
        // The primary slot is tried first. Only when it reports failure in time is the bak_ slot
        // tried, and if that also fails the pending timeout is removed and the splash closes at once.
        loadAd(adConfig.ab_type, adConfig.zoneid, adConfig.name, object : OnLoadResultListener {
            override fun onLoadFail() {
                if (timeOutRunnable.timedOut) return
                loadAd(adConfig.bak_ab_type, adConfig.bak_zoneid, adConfig.name,
                    object : OnLoadResultListener {
                        override fun onLoadFail() {
                            if (timeOutRunnable.timedOut) return
                            // Without this the timeout would still fire later and send onAdClose a
                            // second time.
                            weakHandler.removeCallbacksAndMessages(null)
                            splashAdListener?.onAdClose()
                        }
                    })
            }

        })
    }

    /**
     * Used when auto is false, after onSplashAdLoad. showTopOn and showPangle act only if their
     * network's ad object exists, while showQQ also makes both containers visible either way.
     */
    fun showSplashAd(context: Context, container: ViewGroup) {
        mContainer = container
        showTopOn(context, container)
        showPangle(context, container)
        showQQ(context, container)
    }

    fun showTopOn(context: Context, container: ViewGroup) {
        // The cast requires context to be an Activity; a plain Context throws ClassCastException.
        atSplashAd?.show((context as Activity), container)
    }

    fun showPangle(context: Context, container: ViewGroup) {
        ttSplashAd?.apply {
            setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                override fun onAdClicked(view: View?, type: Int) {
                    LogUtil.log("onAdClicked")
                    splashAdListener?.onAdClick()
                }

                override fun onAdShow(view: View?, type: Int) {
                    LogUtil.log("onAdShow")

                }

                override fun onAdSkip() {
                    LogUtil.log("onAdSkip")

                }

                override fun onAdTimeOver() {

                }

            })
            mContainer.visibility = View.VISIBLE
            // A view that already has a parent cannot be added to another ViewGroup, so the old
            // parent is emptied first.
            splashView.parent?.run {
                (this as ViewGroup).removeAllViews()
            }
            container.addView(splashView)
            skipContainer?.visibility = View.VISIBLE
            splashAdListener?.onSplashAdLoad()
            AdReporter.reportAdImpression(adEventName, abType, firmid, tzoneid, "", "", "")
            countDownTimer?.cancel()
            // The SDK countdown was switched off at load, so this timer updates the skip label and
            // closes the splash after 5000 ms; a tick with 3000 ms left passes 3.0 to
            // SecondsConverter.
            countDownTimer = object : CountDownTimer(5 * 1000, 1000) {
                override fun onFinish() {
                    splashAdListener?.onAdClose()
                }

                override fun onTick(left: Long) {
                    setSkipValue(SecondsConverter.convert(left.toFloat() / 1000).toString())
                }
            }.also { it.start() }
        }
    }

    /**
     * Also stores context as mContext; splashAD.showAd displays an ad that fetchAdOnly fetched
     * when auto was false.
     */
    fun showQQ(context: Context, container: ViewGroup) {
        mContext = context
        LogUtil.log("container是否为空：${container == null}")
        LogUtil.log("mContainer是否为空：${mContainer == null}")
        mContainer.visibility = View.VISIBLE
        container.visibility = View.VISIBLE
        LogUtil.log("${container.width} ${container.height} ${container.visibility} ${View.VISIBLE}")

        splashAD?.run {
            LogUtil.log("container是否为空：${container == null}")
            showAd(container)
        }
    }


    /**
     * View.post runs the text update on the UI thread even when the caller is a network callback;
     * value is filled into the R.string.skip format.
     */
    internal fun setSkipValue(value: String) {
        skipContainer?.apply {
            post {
                (skipContainer as TextView).text = mContext?.getString(R.string.skip, value)
            }
        }
    }


    /**
     * An empty type or id fails through result, so the backup slot is tried.
     */
    private fun loadAd(abType: String, tzoneid: String, name: String, result: OnLoadResultListener?) {
        LogUtil.log("$abType $name $tzoneid")
        if (TextUtils.isEmpty(abType) || TextUtils.isEmpty(tzoneid)) {
            LogUtil.log("广告类型或者广告id为空")
            result?.onLoadFail()
            return
        }

        var adType: AdType? = null

        // If several AdType strings equal abType, the last one in values() wins; no match fails
        // through result, so the backup slot is tried.
        for (type in AdType.values()) {
            if (abType == mContext.getString(type.adType)) {
                adType = type
            }
        }

        if (adType == null) {
            LogUtil.log("没有找到对应类型")
            result?.onLoadFail()
            return
        }

        // firmid is fixed here for Pangle and QQ; TopOn sets it later from ATAdInfo in onAdShow.
        if (abType == mContext.getString(AdType.PANGLE_OPEN.adType)) {
            firmid = "15"
            loadPangleOpen(tzoneid, name, result)
        } else if (abType == mContext.getString(AdType.QQ_OPEN.adType)) {
            firmid = "8"
            loadQQOpenAdType(tzoneid, name, result)
        } else if (abType == mContext.getString(AdType.TOPON_OPEN.adType)) {
            loadTopOnAD(tzoneid, name, result)
        } else {
            result?.onLoadFail()
            return
        }
        // Set after the network call is issued and read by the report calls in the callbacks, so
        // they describe the slot tried most recently.
        adEventName = keyAd
        this.abType = abType
        this.tzoneid = tzoneid
        EventTracker.trackEvent(mContext, Event.AD_NUM, adEventName)
        AdReporter.reportAdTrigger(adEventName, abType)
    }

    @SuppressLint("CheckResult")
    private fun loadQQOpenAdType(tzoneid: String, name: String, result: OnLoadResultListener?) {
        splashAD = SplashAD(mContext, tzoneid, object : MyQQSplashADListener(name) {
            override fun onADClicked() {
                super.onADClicked()
                AdReporter.reportAdClick(adEventName, abType)
                splashAdListener?.onAdClick()
            }

            override fun onADExposure() {
                super.onADExposure()
                AdReporter.reportAdImpression(adEventName, abType, firmid, this@LoadSplashAd.tzoneid, "", "", "")
            }

            override fun onADDismissed() {
                super.onADDismissed()
                // The timeout has already sent onAdClose, so a later dismissal is ignored.
                if (timeOutRunnable.timedOut) return
                splashAdListener?.onAdClose()
            }

            override fun onNoAD(error: AdError?) {
                super.onNoAD(error)
                AdReporter.reportAdFailure(adEventName, abType, error?.errorCode.toString())
                // The timedOut check for this path is done by the onLoadFail handlers in loadAd.
                result?.onLoadFail()
            }

            override fun onADTick(p0: Long) {
                // Milliseconds become seconds as a float before conversion, so 2500 ms passes 2.5.
                val skip = SecondsConverter.convert(p0.toFloat() / 1000)
                LogUtil.log("$skip")
                setSkipValue(skip.toString())
            }

            override fun onADLoaded(expireTimestamp: Long) {
                super.onADLoaded(expireTimestamp)
                if (timeOutRunnable.timedOut) return
                weakHandler.removeCallbacks(timeOutRunnable)
                AdReporter.reportDwAdNum(keyAd)
                splashAdListener?.onSplashAdLoad()
            }
        }, 0).apply {
            // With auto the ad is fetched and shown in mContainer by one call. If mContainer is
            // null nothing is fetched and neither load nor failure arrives, so only the
            // seven-second timeout closes the splash.
            if (auto) {
                mContainer?.apply {
                    fetchAndShowIn(this)
                } ?: LogUtil.log("container为空")
            } else {
                LogUtil.log("预加载")
                this.fetchAdOnly()
            }
        }
    }

    @SuppressLint("CheckResult", "ResourceType")
    private fun loadPangleOpen(tzoneid: String, name: String, result: OnLoadResultListener?) {
        // The image size comes from AbsAd's mAdWidth and mAdHeight, truncated to Int.
        val adSlot = AdSlot.Builder().setCodeId(tzoneid).setSupportDeepLink(true)
            .setImageAcceptedSize(mAdWidth.toInt(), mAdHeight.toInt())
            .build()

        // If mTTAdNative is null nothing is requested, and only the timeout closes the splash.
        mTTAdNative?.apply {
            loadSplashAd(adSlot, object : MySplashAdListener(name) {
                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    result?.onLoadFail()
                }

                override fun onTimeout() { //请求广告超时
                    super.onTimeout()
                    AdReporter.reportAdFailure(adEventName, abType, "onTimeout")
                    result?.onLoadFail()
                }

                override fun onSplashAdLoad(ttSplashAd: TTSplashAd?) {
                    super.onSplashAdLoad(ttSplashAd)
                    if (timeOutRunnable.timedOut) return
                    weakHandler.removeCallbacks(timeOutRunnable)
                    AdReporter.reportDwAdNum(keyAd)
                    this@LoadSplashAd.ttSplashAd = ttSplashAd
                    // In auto mode showPangle sends onSplashAdLoad, so it is sent here only when
                    // auto is false.
                    if (!auto) splashAdListener?.onSplashAdLoad()
                    // Turns off the SDK's own countdown; the CountDownTimer in showPangle takes
                    // its place.
                    ttSplashAd?.setNotAllowSdkCountdown()
                    if (auto) {
                        showPangle(mContext, mContainer)
                    }
                }
            }, 5000)

        }
    }

    private var isClick: Boolean = false

    private fun loadTopOnAD(tzoneid: String, name: String, result: OnLoadResultListener?) {
        isClick = false
        val unitGroupInfo =
            "{\"unit_id\":1693103,\"ad_type\":-1,\"nw_firm_id\":15,\"adapter_class\":\"com.anythink.network.toutiao.TTATSplashAdapter\",\"content\":\"{\\\"button_type\\\":\\\"0\\\",\\\"dl_type\\\":\\\"0\\\",\\\"slot_id\\\":\\\"YOUR_PANGLE_SLOT_ID\\\",\\\"personalized_template\\\":\\\"0\\\",\\\"zoomoutad_sw\\\":\\\"1\\\",\\\"app_id\\\":\\\"YOUR_PANGLE_APP_ID\\\"}\"}"


        // Built with the placement id, a 5000 ms timeout argument and unitGroupInfo as the last
        // constructor argument.
        atSplashAd = ATSplashAd(
            mContext, tzoneid, object : MyATSplashAdListener(name) {

                override fun onAdLoaded(isNetTimeout: Boolean) {
                    super.onAdLoaded(isNetTimeout)
                    if (timeOutRunnable.timedOut) return
                    weakHandler.removeCallbacks(timeOutRunnable)
                    AdReporter.reportDwAdNum(keyAd)
                    // The skip label is hidden for TopOn, whereas showPangle makes it visible and
                    // runs its own countdown.
                    skipContainer?.visibility = View.GONE
                    splashAdListener?.onSplashAdLoad()
                    if (auto)
                        showTopOn(mContext, mContainer)
                }

                override fun onNoAdError(adError: com.anythink.core.api.AdError?) {
                    super.onNoAdError(adError)
                    AdReporter.reportAdFailure(adEventName, abType, adError?.code)
                    result?.onLoadFail()
                }

                override fun onAdClick(p0: ATAdInfo) {
                    super.onAdClick(p0)
                    AdReporter.reportAdClick(adEventName, abType)
                    splashAdListener?.onAdClick()
                }

                override fun onAdDismiss(p0: ATAdInfo?, p1: ATSplashAdExtraInfo?) {
                    super.onAdDismiss(p0, p1)
                    AdReporter.reportAdClose(adEventName, abType)
                    splashAdListener?.onAdClose()
                }

                // The TopOn impression report uses the serving network's ecpm, placement, firm and
                // ad source ids from ATAdInfo, with this slot's tzoneid passed alongside; each is
                // null if ATAdInfo or that field is missing.
                override fun onAdShow(p0: ATAdInfo?) {
                    super.onAdShow(p0)
                    ecpm = p0?.ecpm?.toString()
                    tpzoneid = p0?.networkPlacementId?.toString()
                    firmid = p0?.networkFirmId?.toString()
                    appid = p0?.adsourceId?.toString()
                    AdReporter.reportAdImpression(adEventName, abType, firmid, tpzoneid, this@LoadSplashAd.tzoneid, appid, ecpm)
                }
            },
            5 * 1000,
            unitGroupInfo
        )
        atSplashAd?.apply {
            // The screen width and height are set as local extras before loadAd is called.
            val extraMap = HashMap<String, Any>()
            extraMap["key_width"] = ScreenUtils.getScreenWidth(mContext)
            extraMap["key_height"] = ScreenUtils.getScreenHeight(mContext)

            setLocalExtra(extraMap)
            loadAd()

            ATSplashAd.checkSplashDefaultConfigList(mContext, tzoneid, null)
        }

    }

}
