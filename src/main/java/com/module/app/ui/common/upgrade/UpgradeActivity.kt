/*
 * Shows an app upgrade dialog driven by Bugly's Beta upgrade info, and it cannot be dismissed with
 * the back key or by touching outside. initView fills in the version and feature text and hides
 * the cancel button when the upgrade type is 2. initListener wires the buttons and registers a
 * download listener; onDestroy unregisters it. For type 2 the dialog stays open, shows download
 * progress, then shows an install button. For other types, pressing update starts the download and
 * closes the dialog. installFile carries the finished APK from the listener to the install button.
 */
package com.module.app.ui.common.upgrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.module.app.core.app.R
import com.module.app.core.app.databinding.UpgradeActivityBinding
import com.module.app.core.base.viewbinding.BaseActivity
import com.module.common.app.um.event.Event
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask

import quadetia.analytics.EventTracker
import quadetia.util.LogUtil

import java.io.File

class UpgradeActivity : BaseActivity() {
    /**
     * Stays null until onCompleted runs, so tapping the install button before then does nothing.
     */
    private var installFile: File? = null

    override fun onBackPressed() {
        // 升级弹窗不响应返回键
    }


    override fun initListener() {
        binding.update.setOnClickListener {
            if (Beta.getUpgradeInfo().upgradeType != 2) {
                Beta.startDownload()?.let { updateBtn(it) }
                finish()
            } else {
                Beta.startDownload()?.let { updateBtn(it) }
            }
        }
        binding.cancel.setOnClickListener {
            finish()
        }

        binding.installEnd.setOnClickListener { installFile?.let { it1 -> Beta.installApk(it1) } }
        //设置下载监听
        Beta.registerDownloadListener(object : DownloadListener {
            override fun onReceive(task: DownloadTask?) {
                // Percentage is saved bytes over total bytes, e.g. 512 of 2048 gives 25.0, shown
                // as 25.
                val accountFloat = task?.run { (savedLength.toDouble() / totalLength * 100) }
                if (accountFloat != null && Beta.getUpgradeInfo().upgradeType == 2) {
                    binding.progressTv.text =
                        getString(R.string.upgrade_percent, accountFloat.toInt())
                    binding.progress.progress = accountFloat.toInt()
                }
            }

            override fun onCompleted(task: DownloadTask?) {
                // Only type 2 swaps the progress views for the install button; other types have
                // already finished the activity.
                if (Beta.getUpgradeInfo().upgradeType == 2) {
                    binding.progressTv.visibility = View.GONE
                    binding.progress.visibility = View.GONE
                    binding.installEnd.visibility = View.VISIBLE
                }
                // Every completion stores the file and starts installation at once; installEnd
                // lets the user start it again.
                installFile = task?.saveFile
                Beta.installApk(task?.saveFile)
            }

            override fun onFailed(task: DownloadTask?, code: Int, message: String?) {

            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        LogUtil.log("升级弹窗")
        //设置下载状态
        Beta.getStrategyTask()?.let { updateBtn(it) }
        binding.desc.text = Beta.getUpgradeInfo().newFeature
        binding.updateValue.text = "V${Beta.getUpgradeInfo().versionName}"
        LogUtil.log("upgradeType：${Beta.getUpgradeInfo().upgradeType}")
        if (Beta.getUpgradeInfo().upgradeType == 2)
            binding.cancel.visibility = View.GONE
        EventTracker.track(this, Event.ANSWER_EDITION, getString(com.module.crazy.R.string.event_sign_show_number))

        setFinishOnTouchOutside(false)
    }

    override fun initData() {

    }

    /**
     * Built on first access through the static inflate(LayoutInflater) method, and that same
     * access calls setContentView, so the first binding use also attaches the layout.
     */
    private val binding: UpgradeActivityBinding by lazy {
        val inflate = UpgradeActivityBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, layoutInflater) as UpgradeActivityBinding
        setContentView(inflate.root)
        inflate
    }

    override fun onDestroy() {
        super.onDestroy()
        //取消下载监听
        Beta.unregisterDownloadListener()
    }

    /**
     * 按钮状态
     */
    fun updateBtn(task: DownloadTask) {
        // Records the update event on every call, including the one from initView when a task
        // already exists.
        EventTracker.track(
            this,
            Event.ANSWER_EDITION,
            getString(com.module.crazy.R.string.event_click_update_number)
        )
        when (task.status) {
            DownloadTask.PAUSED -> {
                LogUtil.log("PAUSED")
            }
            DownloadTask.DOWNLOADING -> {
                LogUtil.log("DOWNLOADING")
                // Only type 2 hides the button row and shows the progress bar; other types keep
                // the layout unchanged.
                if (Beta.getUpgradeInfo().upgradeType == 2) {
                    binding.clickMain.visibility = View.GONE
                    binding.clickMainLine.visibility = View.GONE
                    binding.updateClickLine.visibility = View.GONE
                    binding.progressMain.visibility = View.VISIBLE
                    binding.progress.visibility = View.VISIBLE

                }
            }
            DownloadTask.COMPLETE -> {
                LogUtil.log("COMPLETE...")
            }
            DownloadTask.INIT, DownloadTask.FAILED, DownloadTask.DELETED -> {
                LogUtil.log("FAILLED")
            }
        }
    }
}
