/*
 * Hosts a video ad in an otherwise bare activity. The companion's action methods put the ADConfig
 * into the intent, and initData reads it back, stores a true flag under the config name in
 * SpUtils, and hands the config to a LoadVideoAd. The activity finishes when that ad closes or
 * fails to load, and onDestroy releases the loader.
 */
package com.ad.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ad.core.databinding.AdInsertActivityBinding
import com.ad.core.listener.MyLoadVideoAdListener
import com.module.common.app.um.event.Event
import com.module.common.base.viewbinding.BaseBindingActivity
import com.module.common.data.entity.ADConfig
import quadetia.analytics.EventTracker
import quadetia.util.LogUtil
import quadetia.util.SpUtils

class InsertActivity : BaseBindingActivity<AdInsertActivityBinding>() {
    var loadVideoAd: LoadVideoAd? = null
    override fun initData() {
        val config =
            intent.getSerializableExtra(ADConfig::class.java.name) as ADConfig
        SpUtils.encodeString(config.name, true)
        loadVideoAd = LoadVideoAd(mContext)
        loadVideoAd?.loadVideoAdListener = object : MyLoadVideoAdListener() {
            override fun onAdClose() {
                finish()
            }

            override fun onLoadFail() {
                finish()
            }
        }
        // A null container is passed because this activity supplies no view for the video.
        loadVideoAd?.loadAd(config, null)
    }


    override fun initListener() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.insertLayout.visibility = View.VISIBLE
        // Zero dim keeps the screen behind the activity from being darkened.
        window.setDimAmount(0f)
    }

    companion object {
        fun action(
            mContext: Context?,
            config: ADConfig?,
        ) {
            // A null context or config only logs and returns, so no activity starts.
            if (mContext == null || config == null) {
                LogUtil.e("mContext 为空")
                return
            }
            // Only this overload records the DW_AD_NUM event before starting the activity.
            EventTracker.onEvent(mContext, Event.DW_AD_NUM, config.name)
            val intent = Intent(mContext, InsertActivity::class.java)
            intent.putExtra(ADConfig::class.java.name, config)
            mContext.startActivity(intent)
        }

        fun action(
            mContext: Context?,
            config: ADConfig?,
            mTitle: String?,
        ) {
            if (mContext == null || config == null) {
                LogUtil.e("mContext 为空")
                return
            }
            val intent = Intent(mContext, InsertActivity::class.java)
            intent.putExtra(ADConfig::class.java.name, config)
            intent.putExtra("mTitle", mTitle)
            mContext.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the video loader so it does not outlive the activity.
        loadVideoAd?.destroy()
    }
}
