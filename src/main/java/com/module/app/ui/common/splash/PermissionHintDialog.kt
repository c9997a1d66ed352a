/*
 * Shows a dialog-style activity that asks the user to accept before use and tells its caller the
 * choice through a result code. The first read of binding inflates the layout and sets it as the
 * content view. Tapping use records an analytics event, stores the is_first flag and returns
 * clickUse. Tapping cancel records two events and returns clickCancel. The description text links
 * two ranges to agreement pages, and the back key is ignored.
 */
package com.module.app.ui.common.splash

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.module.app.core.app.R
import com.module.app.core.app.databinding.DialogPermissionHintActivityBinding
import com.module.answer.ui.setting.AnswerAgreementActivity
import com.module.app.core.base.viewbinding.BaseActivity
import com.module.common.app.um.event.Event
import quadetia.analytics.EventTracker
import quadetia.util.ScreenUtils
import quadetia.util.SpUtils

/**
 * <pre>
 * desc   : 权限提示
 * </pre>
 */
class PermissionHintDialog : BaseActivity() {

    /**
     * Result codes passed to setResult, which the starting activity reads to learn which button
     * was pressed.
     */
    companion object ResultCodes {
        val clickUse = 1_031
        val clickCancel = 1_032
    }

    // 通过反射调用 inflate 创建 ViewBinding，并设置为页面内容
    private val binding: DialogPermissionHintActivityBinding by lazy {
        // The static inflate(LayoutInflater) method is looked up and invoked with a null receiver.
        // Because lazy caches the result, setContentView runs only on the first read.
        val inflated = DialogPermissionHintActivityBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogPermissionHintActivityBinding
        setContentView(inflated.root)
        inflated
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.permissionDialogUse.setOnClickListener {
            EventTracker.track(application, Event.ANSWER_START_PAGE, getString(R.string.event_start_page))
            // The flag is stored only on this path, so cancelling leaves it unset.
            SpUtils.encodeString("is_first", true)
            setResult(clickUse)
            finish()
        }

        binding.permissionDialogCancel.setOnClickListener {
            EventTracker.track(application, Event.ANSWER_START_PAGE, getString(R.string.event_start_page_no))
            EventTracker.track(this, Event.DIALOG_REFUSE, "暂不使用")
            setResult(clickCancel)
            finish()
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // 调整弹框宽度：屏幕宽度减去 60dp
        val layoutParams = binding.root.layoutParams
        // For example, a 1080px screen where 60dp converts to 180px gives a width of 900px.
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 60f)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.root.layoutParams = layoutParams

        // 用户协议、隐私协议跳转 setText Link
        binding.permissionDialogDesc1.highlightColor = (ContextCompat.getColor(this, android.R.color.transparent))
        // The string must be at least 17 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        val text: CharSequence = getString(R.string.permission_tips_dialog_desc)
        val spanned = SpannableString(text)
        spanned.setSpan(12, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanned.setSpan(12, 12, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Covers characters 5 to 10, since the end index 11 is exclusive. Tapping it opens the
        // agreement page with the agreement key, and updateDrawState draws it underlined in the
        // hint colour.
        spanned.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                AnswerAgreementActivity.Companion.start(mContext, "agreement")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = (ContextCompat.getColor(this@PermissionHintDialog, R.color.answer_hint_color))
                ds.isUnderlineText = true
            }

        }, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Covers characters 12 to 16 and opens the privacy agreement page, drawn the same way.
        spanned.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                AnswerAgreementActivity.Companion.start(mContext, "privacy_agreement")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = (ContextCompat.getColor(this@PermissionHintDialog, R.color.answer_hint_color))
                ds.isUnderlineText = true
            }

        }, 12, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.permissionDialogDesc1.text = spanned
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan onClick
        // handlers.
        binding.permissionDialogDesc1.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Leaving the screen therefore goes through one of the two buttons, each of which sets a
     * result code.
     */
    override fun onBackPressed() {
        // 屏蔽返回键
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so both buttons close the screen with no exit animation.
        overridePendingTransition(0, 0)
    }

}
