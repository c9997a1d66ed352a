/*
 * Shows a permission prompt for WeChat login inside AnswerWXLoginDialogActivity, logging an open
 * event in initView and a close event in onDestroy. Its hint text starts with two tappable links
 * to the agreement and privacy screens. The yes button logs a click, posts WXStartLoginEvent on
 * the default EventBus and finishes the host. The no button passes 1 to the host's
 * showDifferentFragment, and a background tap finishes the host. Unlike the login fragment, this
 * one keeps no consent state.
 */
package com.module.answer.ui.login

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.module.answer.ui.setting.AnswerAgreementActivity
import com.module.common.app.um.event.Event
import com.module.common.base.viewbinding.BaseBindingFragment
import com.module.common.eventbus.common.WXStartLoginEvent
import com.module.crazy.R
import com.module.crazy.databinding.AnswerWxLoginPermisionDailogFragmentBinding

import quadetia.analytics.EventTracker

import org.greenrobot.eventbus.EventBus

class AnswerWXLoginPermissionFragment : BaseBindingFragment<AnswerWxLoginPermisionDailogFragmentBinding>() {
    companion object {
        fun createFragment(): Fragment {
            return AnswerWXLoginPermissionFragment()
        }
    }

    override fun initView() {
        EventTracker.trackEvent(context, Event.ANSWER_WX_LOGIN, getString(R.string.event_wx_open_permission))
        val spannableString = SpannableString(getString(R.string.answer_string_wxlogin_permission_hint))
        spannableString.setSpan(12, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(12, 7, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Characters 0 to 5 open "agreement" and the span at 7 to 11 below opens
        // "privacy_agreement"; the hint must be at least 12 characters long or setSpan throws.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AnswerAgreementActivity.Companion.start(mContext, "agreement")
            }

            // Sets the color only and skips super, so the link is drawn without an underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = activity?.let { ContextCompat.getColor(it, R.color.answer_hint_color) }!!
            }
        }, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AnswerAgreementActivity.Companion.start(mContext, "privacy_agreement")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = activity?.let { ContextCompat.getColor(it, R.color.answer_hint_color) }!!
            }
        }, 7, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.answerWxPermissionTv.text = spannableString
        // Without this the ClickableSpans never receive taps.
        binding.answerWxPermissionTv.movementMethod = LinkMovementMethod.getInstance()

    }


    override fun initListener() {
        // The cast requires the host to be AnswerWXLoginDialogActivity, and no event is logged for
        // this choice.
        binding.answerWxLoginPermissionNo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (activity as AnswerWXLoginDialogActivity).showDifferentFragment(1)
            }
        })
        binding.answerWxLoginPermissionYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                EventTracker.trackEvent(context, Event.ANSWER_WX_LOGIN, getString(R.string.event_wx_click_permission_number))
                // No checked state gates this post, unlike the login button in
                // AnswerWXLoginFragment.
                EventBus.getDefault().post(WXStartLoginEvent(WXStartLoginEvent.WXLoginSource.answer))
                activity?.finish()
            }
        })
        binding.answerWxPermissionMainClick.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        activity?.finish()
                    }
                }
        )
        // Swallow clicks on the dialog body so they don't reach the dismissing background
        binding.answerWxPermissionMain.setOnClickListener { }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs whenever the fragment is destroyed, including after the finish() calls above, so
        // the close event is not tied to any one button.
        EventTracker.trackEvent(context, Event.ANSWER_WX_LOGIN, getString(R.string.event_wx_close_permission))
    }
}
