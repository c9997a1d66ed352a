/*
 * Feedback screen. The user types a description, and the commit button sends it through
 * AnswerFeedBackViewModel with the OS release, the device model and the app version name. The
 * result LiveData decides what happens next. A 200 status shows a dialog after 500 ms, and
 * clicking that dialog closes the page; any other status re-enables the button. Tapping the
 * contact TextView copies its text to the clipboard.
 */
package com.module.app.ui.common.feedback

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.module.app.core.app.R
import com.module.app.core.app.databinding.FeedBackActivityBinding
import com.module.answer.dialog.AnswerFeedBackDialog
import com.module.common.base.viewbinding.BaseBindingActivity
import quadetia.util.ToastHelper
import quadetia.statusbar.StatusBarHelper

/**
 * 意见反馈
 */
class FeedBackActivity : BaseBindingActivity<FeedBackActivityBinding>() {

    /**
     * 意见反馈ViewModel
     */
    private var feedBackViewModel: AnswerFeedBackViewModel? = null

    /**
     * 显示提交dialog回调
     */
    private val feedSuccessRunnable = Runnable {
        // Runs on weakHandler half a second after a 200 result. The dialog's click callback
        // finishes the activity, so the user leaves the page after a successful submit.
        val feedBackDialog =
            AnswerFeedBackDialog(mContext)
        feedBackDialog.setFeedBackDialogListener(object :
            AnswerFeedBackDialog.FeedBackDialogListener {
            override fun onClick() {
                finish()
            }
        })
        feedBackDialog.show()
    }

    private val baseTextWatcher = FeedBackTextWatcher()

    override fun initListener() {
        binding.feedBackEt.addTextChangedListener(baseTextWatcher)
        binding.feedBackCommitTv.run {
            isClickable = false
        }
        feedBackViewModel?.run {
            // The observer is registered only when feedBackViewModel is already set, which
            // initView does; with a null view model the block is skipped and results are never
            // seen. Any status other than 200, for example 500, restores the button background and
            // clickability so the user can send again.
            httpResult?.observe(this@FeedBackActivity, Observer {
                if (it.status == 200) {
                    weakHandler.postDelayed(feedSuccessRunnable, 500)
                } else {
                    binding.feedBackCommitTv.setBackgroundResource(R.drawable.btn_bg)
                    binding.feedBackCommitTv.isClickable = true
                }
            })
        }
        binding.feedBackCustomerWx.setOnClickListener {
            //获取剪贴板管理器：
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("微信", (it as TextView).text.toString().trim())
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            ToastHelper.getInstance().show("客服微信已复制")
        }
        // Commit sends the trimmed text the way AnswerFeedBackActivity does; this page has no QQ field.
        binding.feedBackCommitTv.setOnClickListener {
            // Whitespace-only input trims to empty, shows the tips string and sends nothing.
            // Otherwise the button is locked until the observer unlocks it on a failed result.
            val desc = binding.feedBackEt.text.toString().trim()
            if (desc.isEmpty()) {
                ToastHelper.getInstance().show(getString(R.string.feed_back_tips))
                return@setOnClickListener
            }
            binding.feedBackCommitTv.isClickable = false
            val versionName = packageManager.getPackageInfo(packageName, 0).versionName
            feedBackViewModel?.feed(desc, Build.VERSION.RELEASE, Build.MODEL, versionName, "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTopStyle(binding.feedBackToolbar.root, true, "意见反馈")
        StatusBarHelper.setStatusBarMode(this, true)
        feedBackViewModel = ViewModelProvider(this).get(AnswerFeedBackViewModel::class.java)

        val feedBackHint = SpannableString(getString(R.string.feed_back_default_desc))
        val ass = AbsoluteSizeSpan(15, true)
        feedBackHint.setSpan(ass, 0, feedBackHint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.feedBackEt.run {
            hint = SpannableString(feedBackHint)
        }

        // Assigning flags replaces every paint flag, anti-aliasing included, so the next line
        // turns anti-aliasing back on.
        binding.feedBackCustomerWx.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.feedBackCustomerWx.paint.isAntiAlias = true
    }

    override fun initData() {
    }
}
