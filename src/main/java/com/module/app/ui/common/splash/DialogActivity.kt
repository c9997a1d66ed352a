/*
 * Shows a first-run consent prompt as an activity styled like a dialog. It sizes itself to the
 * screen width minus a margin and fills the title and first description with the app name. Two
 * character ranges of another description become tappable links to the agreement and privacy
 * screens. Accepting or declining stores a flag under "is_first", logs a start-page event, sets a
 * result code for the caller and closes without an exit animation.
 */
package com.module.app.ui.common.splash

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.module.app.core.app.R
import com.module.app.core.app.databinding.DialogActivityBinding
import com.module.answer.ui.setting.AnswerAgreementActivity
import com.module.app.core.base.viewbinding.BaseActivity
import com.module.common.app.um.event.Event
import quadetia.util.ScreenUtils
import quadetia.util.SpUtils
import quadetia.analytics.EventTracker

class DialogActivity : BaseActivity() {

    /**
     * Inflating and calling setContentView inside the lazy block means the layout is attached the
     * first time binding is read, which happens in initView.
     */
    private val binding by lazy {
        val binding = DialogActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding
    }

    /**
     * Passing zero for both animations removes the exit transition, so the dialog disappears
     * immediately.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val lp = binding.root.layoutParams
        // For example, a 1080 px wide screen at density 3 gives 1080 - 180 = 900 px, leaving a 30
        // dp margin on each side.
        lp.width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 60f)
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.root.layoutParams = lp
        binding.dialogTitle.text = getString(R.string.tips_dialog_title, getString(R.string.app_name))
        binding.dialogDesc1.text = getString(R.string.tips_dialog_desc1, getString(R.string.app_name))

        binding.dialogUse.setOnClickListener {
            SpUtils.encodeString("is_first", true)
            EventTracker.trackEvent(application, Event.ANSWER_START_PAGE, getString(R.string.event_start_page))
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.dialogCancel.setOnClickListener {
            EventTracker.trackEvent(application, Event.ANSWER_START_PAGE, getString(R.string.event_start_page_no))
            SpUtils.encodeString("is_first", false)
            // -2 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell an
            // explicit decline apart from other exits.
            setResult(-2)
            finish()
        }
        // A transparent highlight stops a colored box from flashing behind a link when it is
        // tapped.
        binding.dialogDesc5.highlightColor = ContextCompat.getColor(this, android.R.color.transparent)
        val str = getString(R.string.tips_dialog_desc5)
        val ss = SpannableString(str)


        val markerSpan = 12


        // Ranges are start-inclusive and end-exclusive, so 7..13 covers characters 7 to 12, the
        // same range as the first link. The string resource must be at least 19 characters long,
        // or setSpan throws.
        ss.setSpan(markerSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(markerSpan, 14, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AnswerAgreementActivity.Companion.start(mContext, "agreement")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@DialogActivity, R.color.answer_hint_color)
                ds.isUnderlineText = true
            }

        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AnswerAgreementActivity.Companion.start(mContext, "privacy_agreement")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@DialogActivity, R.color.answer_hint_color)
                ds.isUnderlineText = true
            }

        }, 14, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.dialogDesc5.text = ss
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.dialogDesc5.movementMethod = LinkMovementMethod.getInstance()

    }

    override fun initListener() {

    }

    // Back is ignored so the dialog can only be closed through its buttons.
    override fun onBackPressed() {
    }

    override fun initData() {
    }

    companion object
}
