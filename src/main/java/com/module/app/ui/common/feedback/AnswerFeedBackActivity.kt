/*
 * Collects feedback text and submits it through AnswerFeedBackViewModel. A text watcher keeps a
 * character count up to date and allows commit only while the field is non-empty. A commit sends
 * the trimmed text, the OS release, the device model, the app version name and the contact field.
 * An observer on httpResult treats status 200 as success and shows a dialog after 500 ms that
 * finishes the screen; any other status re-enables commit and restores its label. The view model
 * is created in initView and reached null-safely in initListener, so the observer is attached only
 * if initView has already run.
 */
package com.module.app.ui.common.feedback

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.module.answer.dialog.AnswerFeedBackDialog
import com.module.common.base.HttpResult
import com.module.common.base.viewbinding.BaseBindingActivity
import com.module.crazy.R
import com.module.crazy.databinding.AnswerFeedBackActivityBinding
import quadetia.util.ToastHelper
import quadetia.answer.DisplayHelper
import quadetia.textwatcher.BaseTextWatcher

class AnswerFeedBackActivity: BaseBindingActivity<AnswerFeedBackActivityBinding>() {

    companion object {
        /**
         * A null context makes this do nothing.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, AnswerFeedBackActivity::class.java))
        }
    }

    private var feedBackViewModel: AnswerFeedBackViewModel? = null

    /**
     * Kept in a field so one instance is posted to weakHandler with a delay after a successful
     * submit.
     */
    private val feedSuccessRunnable: Runnable = object : Runnable {
        override fun run() {
            val dialog = AnswerFeedBackDialog(mContext)
            dialog.setFeedBackDialogListener(object : AnswerFeedBackDialog.FeedBackDialogListener {
                override fun onClick() {
                    finish()
                }
            })
            dialog.show()
        }
    }

    private val baseTextWatcher = object : BaseTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            // The formatted count string receives s?.length, so a null Editable would reach the !!
            // check on the next line.
            val word = getString(R.string.feed_back_word_count, s?.length)
            if (s!!.isNotEmpty()) {
                val spannableString = SpannableString(word)
                // Colors as many leading characters as the count has digits: 12 characters gives a
                // span over characters 0 to 2 of the formatted string.
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_white)),
                    0,
                    s.length.toString().length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.feedBackTv.text = spannableString
            } else {
                binding.feedBackTv.text = word
            }
            // Text made only of whitespace still enables the button; the click handler rejects
            // that case after trimming.
            if (s.isEmpty()) {
                binding.feedBackCommitTv.isClickable = false
            } else {
                binding.feedBackCommitTv.isClickable = true
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        DisplayHelper.setImmersive(this, false)
        feedBackViewModel = ViewModelProvider(this)[AnswerFeedBackViewModel::class.java]
        val hint = getString(R.string.feed_back_default_desc)
        val spannableString = SpannableString(hint)
        // The true flag makes 15 a dp size, applied across the whole hint.
        spannableString.setSpan(
            AbsoluteSizeSpan(15, true), 0,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.feedBackEt.hint = SpannableString(spannableString)
    }

    override fun initListener() {
        binding.feedBackEt.addTextChangedListener(baseTextWatcher)
        // Commit starts unclickable until the watcher sees text.
        binding.feedBackCommitTv.isClickable = false
        feedBackViewModel?.httpResult?.observe(this, object : Observer<HttpResult<Any>> {
            override fun onChanged(result: HttpResult<Any>) {
                // Any status other than 200, including the empty result the view model sets on
                // failure, falls to the else branch and allows a retry.
                if (result.status == 200) {
                    weakHandler.postDelayed(feedSuccessRunnable, 500)
                } else {
                    binding.feedBackCommitTv.isClickable = true
                    binding.feedBackCommitTv.setText(R.string.feed_back_commit)
                }
            }
        })
        binding.feedBackCommitTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val desc = binding.feedBackEt.text.toString()
                val descTrim = desc.trim()
                if (descTrim.isEmpty()) {
                    ToastHelper.getInstance().showToast(getString(R.string.feed_back_tips))
                    return
                }

                KeyboardUtils.hideSoftInput(this@AnswerFeedBackActivity)
                // Disabled while the request runs to stop repeat submissions; only a non-200
                // result or a failed request turns it back on.
                binding.feedBackCommitTv.isClickable = false
                binding.feedBackCommitTv.setText(R.string.feed_back_committing)
                val SystemVersion = Build.VERSION.RELEASE
                val SystemModel = Build.MODEL
                // versionName may be null, which is why feed takes String? for it.
                val VersionName = packageManager.getPackageInfo(packageName, 0).versionName
                // Only the description is trimmed; the contact field is sent as typed.
                feedBackViewModel?.feed(
                    descTrim,
                    SystemVersion, SystemModel, VersionName, binding.feedBackQqEdit.text.toString()
                )
            }
        })

        binding.answerSettingBack.setOnClickListener { finish() }
        // Copying is done in the view model, which needs this activity as the Context for the
        // clipboard and the toast.
        binding.serviceCode.setOnClickListener {
            feedBackViewModel?.copyServiceCode(this@AnswerFeedBackActivity)
        }
    }


    override fun initData() {

    }

}
