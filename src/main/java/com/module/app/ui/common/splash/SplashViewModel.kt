/*
 * Drives the cold-start splash screen. init picks up the GetConfig instance and uses SpUtils to
 * record whether the app has started before, and getAdConfig then requests the remote config. A
 * successful response starts two background threads that preload ads from configs already in
 * AdConfigCache, then posts the Data to initConfigData without waiting for them. A failed response
 * rebuilds the cache from AdConfigSource and posts the is_open entry to initAdConfig instead, so
 * observers learn the outcome from which LiveData fires.
 */
package com.module.app.ui.common.splash

import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ThreadUtils
import com.module.app.core.app.R
import com.module.common.app.um.event.Event
import com.module.common.base.viewmodel.BaseViewModel
import com.module.common.data.entity.ADConfig
import com.module.common.data.entity.Data
import com.module.common.net.GetConfig
import com.module.common.net.GetConfigListener
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild
import quadetia.adcache.AdCacheManager
import quadetia.app.AppContext
import quadetia.config.GetConfigHolder
import quadetia.analytics.EventTracker
import quadetia.source.AdConfigSource
import quadetia.store.AdConfigCache
import quadetia.util.LogUtil
import quadetia.util.ScreenUtils
import quadetia.util.SpUtils
import kotlin.concurrent.thread

class SplashViewModel : BaseViewModel() {
    // 获取广告配置
    private var getconfig: GetConfig? = null

    // 是否是第一次启动
    private val mIsFirst = MutableLiveData<Boolean>()

    internal val mInitAdConfig = MutableLiveData<ADConfig?>()
    internal val mInitConfigData = MutableLiveData<Data?>()

    public fun getAdConfig() {
        // Without init, observers of initAdConfig get null at once and the safe call below skips
        // the request. The start event is still tracked.
        if (getconfig == null) {
            LogUtil.log("getConfig为空")
            mInitAdConfig.value = null
        }
        //开始初始化配置
        EventTracker.track(UMSLEnvelopeBuild.mContext, Event.IS_START_GET_CONFIG, AppContext.getContext().getString(R.string.event_getconfig_start_requst))
        LogUtil.log("SMHolder-getAdConfig---goToConfig.init")
        getconfig?.getConfig(object : GetConfigListener {
            override fun onError(e: Throwable?) {
                LogUtil.log("splashError")
                EventTracker.track(UMSLEnvelopeBuild.mContext, Event.IS_START_GET_CONFIG, e?.message)

                // Reading runs on a worker thread, while the cache write and the post run on the
                // main thread. Only NameNotFoundException is handled, and in that case
                // initAdConfig never fires.
                thread {
                    try {
                        val listAdConfig = AdConfigSource.getAdConfigs()
                        // 子线程读取配置，主线程写入缓存
                        ThreadUtils.runOnUiThread {
                            AdConfigCache.getInstance()
                                .saveAdConfigs(listAdConfig)
                            // The value is read back from the cache that the line above just
                            // filled.
                            mInitAdConfig.setValue(
                                AdConfigCache.getInstance().getAdConfig("is_open")
                            )
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onSuccess(data: Data?) {
                EventTracker.track(UMSLEnvelopeBuild.mContext, Event.IS_START_GET_CONFIG, AppContext.getContext().getString(R.string.event_getconfig_start_success))
                // Both preloads start here and run alongside the post below, so they may still be
                // loading when observers receive the data.
                saveGuildEtAd()
                saveAd()
                mInitConfigData.value = data
            }
        })
    }

    val initAdConfig: LiveData<ADConfig?>
        get() = mInitAdConfig

    val initConfigData: LiveData<Data?> get() = mInitConfigData

    public fun init() {
        getconfig = GetConfigHolder.getInstance().getConfig()
        // The flag defaults to false. The first run that finds it unset stores true and posts
        // false, and every later run posts true.
        val aBoolean = SpUtils.decodeBool("is_first", false)
        if (!aBoolean) {
            SpUtils.encode("is_first", true)
            mIsFirst.value = false
        } else {
            mIsFirst.value = true
        }
    }

    public fun isFirst(): LiveData<Boolean> = mIsFirst

    //存答题Ad
    fun saveAd() {
        val saveAdThread = SaveAdThread()
        saveAdThread.start()
    }

    fun saveGuildEtAd() {
        val saveGuildEtThread = SaveGuideEtThread()
        saveGuildEtThread.start()
    }

    class SaveAdThread : Thread() {
        override fun run() {
            // Width is the screen width and height is dip2px of 200, both converted to floats for
            // loadMessageAd.
            var width: Float = ScreenUtils.getScreenWidth(AppContext.getContext()).toFloat()
            var height = ScreenUtils.dip2px(AppContext.getContext(), 200f).toFloat()
            // If no config exists under this key, the let block is skipped and nothing is loaded.
            val config: ADConfig? = AdConfigCache.getInstance().getAdConfigs()["is_question_result_right_msg"]
            config?.let {
                AdCacheManager.getInstance().loadMessageAd(config, width, height, true)
            }
        }
    }

    class SaveGuideEtThread : Thread() {
        override fun run() {
            AdCacheManager.getInstance().preloadAd(
                AdConfigCache.getInstance().getAdConfig("is_guide_et")
            )
        }
    }
}
