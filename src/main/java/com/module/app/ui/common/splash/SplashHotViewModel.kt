/*
 * Holds the state for a hot-start splash screen. init fetches the GetConfig instance from
 * GetConfigHolder and sets mIsFirst to true, and getAdConfig then requests the remote config. On
 * success the returned Data is posted to mInitConfigData. On error nothing is posted there: ad
 * configs are read from AdConfigSource on a worker thread and written to AdConfigCache on the main
 * thread, and the icon flag is set to 1. init must run before getAdConfig, because a null
 * getconfig makes the request a silent no-op.
 */
package com.module.app.ui.common.splash

import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ThreadUtils
import com.module.app.core.app.R
import com.module.common.app.um.event.Event
import com.module.common.base.viewmodel.BaseViewModel
import com.module.common.data.entity.Data
import com.module.common.net.GetConfig
import com.module.common.net.GetConfigListener
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild
import quadetia.app.AppContext
import quadetia.config.GetConfigHolder
import quadetia.analytics.EventTracker
import quadetia.source.AdConfigSource
import quadetia.store.AdConfigCache
import quadetia.store.IconOnStore
import quadetia.util.LogUtil
import kotlin.concurrent.thread

class SplashHotViewModel : BaseViewModel() {
    // 获取广告配置
    private var getconfig: GetConfig? = null

    // 是否是第一次启动
    private val mIsFirst = MutableLiveData<Boolean>()
    //初始化配置成功
    private val mInitConfigData = MutableLiveData<Data?>()

    public fun getAdConfig() {
        //开始初始化配置
        EventTracker.track(UMSLEnvelopeBuild.mContext, Event.IS_START_GET_CONFIG, AppContext.getContext().getString(R.string.event_getconfig_start_requst))
        // The safe call skips the whole request when init has not run, and no listener callback
        // will ever fire.
        getconfig?.getConfig(object : GetConfigListener {
            override fun onError(e: Throwable?) {
                LogUtil.log("splashError")
                EventTracker.track(UMSLEnvelopeBuild.mContext, Event.IS_START_GET_CONFIG, e?.message)
                // This is the fallback path, and reading the configs runs off the main thread.
                // Only NameNotFoundException is caught here, so any other exception is not handled
                // in this block.
                thread {
                    try {
                        val listAdConfig = AdConfigSource.getAdConfigs()
                        // 子线程读取配置，主线程写入缓存
                        ThreadUtils.runOnUiThread {
                            AdConfigCache.getInstance()
                                .saveAdConfigs(listAdConfig)
                            // This is set in the same main-thread step as the cache write, so both
                            // change together.
                            IconOnStore.getInstance().setIconOn(1)
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onSuccess(data: Data?) {
                EventTracker.track(UMSLEnvelopeBuild.mContext, Event.IS_START_GET_CONFIG, AppContext.getContext().getString(R.string.event_getconfig_start_success))
                // setValue is only allowed on the main thread, so this relies on onSuccess being
                // delivered there.
                mInitConfigData.value = data
            }
        })
    }

    fun getInitConfigData(): LiveData<Data?> = mInitConfigData

    public fun init() {
        getconfig = GetConfigHolder.getInstance().getConfig()
        mIsFirst.value = true
    }

    public fun isFirst(): LiveData<Boolean> = mIsFirst

}
