/*
 * Loads a banner ad from a primary source with one backup and places it in a container.
 * loadAd(ADConfig, ViewGroup) stores the name, key and container, then tries ab_type/zoneid; that
 * attempt's failure listener retries with bak_ab_type/bak_zoneid, and only a second failure
 * reaches expressListener.onLoadFail. The inner loadAd resolves the type, starts a banner load
 * only for the TopOn banner type, and records a trigger event. On load, expressListener.onAdLoaded
 * fires and, while auto is true, showTopOn attaches the view and reports an impression.
 */
package com.ad.core

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.module.common.app.um.event.Event
import com.module.common.data.entity.ADConfig
import quadetia.analytics.EventTracker
import quadetia.util.LogUtil
import quadetia.adcache.AdReporter

class LoadBannerAd(context: Context) : AbsAd(context) {
    private var bannerView: ATBannerView? = null
    /**
     * When true the banner is shown as soon as it loads; when false the caller must call showTopOn
     * after onAdLoaded.
     */
    var auto = true
    var expressListener: LoadBannerExpressAdListener? = null
    interface LoadBannerExpressAdListener {
        fun onAdLoaded()

        fun onLoadFail()
    }

    override fun loadAd(adConfig: ADConfig?, mContainer: ViewGroup?) {
        // A missing context or config goes straight to expressListener, so the backup source is
        // never tried.
        if (mContext == null) {
            LogUtil.e("上下文为空")
            expressListener?.onLoadFail()
            return
        }
        if (adConfig == null) {
            LogUtil.e("广告配置为空")
            expressListener?.onLoadFail()
            return
        }
        name = adConfig.name
        keyAd = adConfig.keyad
        this.mContainer = mContainer
        val abType = adConfig.ab_type
        val zoneid = adConfig.zoneid
        // when the primary ad source fails, try the backup one
        loadAd(abType, zoneid,
            object : OnLoadResultListener {
                override fun onLoadFail() {
                    loadAd(
                        adConfig.bak_ab_type,
                        adConfig.bak_zoneid,
                        object : OnLoadResultListener {
                            override fun onLoadFail() {
                                expressListener?.onLoadFail()
                            }
                        }
                    )
                }
            })
    }


    /**
     * Builds a new banner view on each call, sized to mAdWidth by wrap_content. The passed
     * listener hears only failures; success goes to expressListener.
     */
    fun loadTopOnAd(codeId: String, listener: OnLoadResultListener?) {
        bannerView = ATBannerView(mContext)
        bannerView?.layoutParams = (FrameLayout.LayoutParams(mAdWidth.toInt(), FrameLayout.LayoutParams.WRAP_CONTENT))
        bannerView?.setPlacementId(codeId)
        bannerView?.setBannerAdListener(object : ATBannerListener {
            override fun onBannerLoaded() {
                expressListener?.onAdLoaded()
                LogUtil.e("onBannerLoaded")
                if (auto) {
                    showTopOn()
                }
            }

            override fun onBannerFailed(p0: AdError?) {
                LogUtil.e("onBannerFailed")
                // For the primary attempt this listener starts the backup load.
                listener?.onLoadFail()
            }

            override fun onBannerShow(p0: ATAdInfo?) {
                LogUtil.e("onBannerShow")
            }

            override fun onBannerClicked(p0: ATAdInfo?) {
                LogUtil.e("onBannerClicked")
            }

            // The remaining callbacks only log.
            override fun onBannerAutoRefreshed(p0: ATAdInfo?) {
                LogUtil.e("onBannerAutoRefreshed")
            }

            override fun onBannerAutoRefreshFail(p0: AdError?) {
                LogUtil.e("onBannerAutoRefreshFail")
            }

            override fun onBannerClose(p0: ATAdInfo?) {
                LogUtil.e("onBannerClose")
            }
        });
        bannerView?.let {
            it.loadAd()
        }
    }

    fun loadAd(abType: String, tzoneid: String, listener: OnLoadResultListener?) {
        LogUtil.e("$abType $name $tzoneid")
        // For example, abType set but tzoneid empty fails here without a lookup.
        if (TextUtils.isEmpty(abType) || TextUtils.isEmpty(tzoneid)) {
            LogUtil.e("广告类型或者广告id为空")
            // Tells the listener, so the backup is tried or onLoadFail follows.
            listener?.onLoadFail()
            return
        }
        var typeIndex: AdType? = null
        for (item in AdType.values()) {
            // Each AdType holds a string resource id; abType is compared to its resolved text, and
            // the last match wins.
            if (abType.equals(mContext.getString(item.adType))) {
                typeIndex = item
            }
        }
        if (typeIndex == null) {
            LogUtil.e("没有找到对应类型")
            listener?.onLoadFail()
            return
        }
        // Only the TopOn banner type starts a load; other known types count as a failure.
        if (abType.equals(mContext.getString(AdType.TOPON_BANNER.adType))) {
            loadTopOnAd(tzoneid, listener)
        } else {
            listener?.onLoadFail()
            return
        }
        // These are set only after a load has started; showTopOn reports with them.
        adEventName = keyAd
        this.abType = abType
        this.tzoneid = tzoneid
        EventTracker.onEvent(mContext, Event.AD_NUM, adEventName)
        // Reports the trigger with the event name and ad type.
        AdReporter.reportAdTrigger(adEventName, this.abType)
    }

    override fun destroy() {
        // Clearing the field makes a later showTopOn do nothing until a new load.
        bannerView?.destroy()
        bannerView = null
    }


    fun showTopOn() {
        val mView = bannerView
        if (mView != null) {
            (mView.getParent() as ViewGroup?)?.removeAllViews()
            mContainer?.addView(
                mView,
                FrameLayout.LayoutParams(mAdWidth.toInt(), FrameLayout.LayoutParams.WRAP_CONTENT)
            )
        }
        // The impression is reported whenever a banner view exists, even if mContainer is null.
        if (bannerView != null) {
            LogUtil.e("展示")
            AdReporter.reportAdImpression(
                adEventName,
                abType,
                firmid,
                tpzoneid,
                tzoneid,
                appid,
                ecpm
            )
        }
    }
}
