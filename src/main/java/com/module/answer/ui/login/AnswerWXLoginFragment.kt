/*
 * Shows the body of a WeChat-login dialog inside the host AnswerWXLoginDialogActivity: a hint text
 * with two tappable agreement links, a consent check image, a login button and a background that
 * dismisses the dialog. initView builds the linked text and logs a show event, and initListener
 * wires the taps. The only state is isChecked, which the check image flips and the login button
 * reads. When it is true, the button posts WXStartLoginEvent and finishes the host; otherwise it
 * passes 2 to the host's showDifferentFragment.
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
import com.module.crazy.databinding.AnswerWxLoginDailogFragmentBinding

import quadetia.analytics.EventTracker

import org.greenrobot.eventbus.EventBus

class AnswerWXLoginFragment : BaseBindingFragment<AnswerWxLoginDailogFragmentBinding>() {
    companion object {
        fun createFragment(): Fragment {
            return AnswerWXLoginFragment()
        }
    }

    /**
     * Starts false, so a login tap before the image is ticked never posts the login event; only
     * the check image listener changes it.
     */
    var isChecked = false

    override fun initView() {
        val spannableString = SpannableString(getString(R.string.answer_string_wxlogin_agreement_hint))
        spannableString.setSpan(12, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(12, 13, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Characters 6 to 11 of the hint (end index 12 is exclusive) open the agreement screen
        // with the "agreement" key; the hint text must be at least 12 characters long or setSpan
        // throws IndexOutOfBoundsException.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AnswerAgreementActivity.Companion.start(mContext, "agreement")
            }

            // Sets only the color and skips super, so the link takes the hint color without the
            // default underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = activity?.let { ContextCompat.getColor(it, R.color.answer_hint_color) }!!
            }
        }, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AnswerAgreementActivity.Companion.start(mContext, "privacy_agreement")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = activity?.let { ContextCompat.getColor(it, R.color.answer_hint_color) }!!
            }
        }, 13, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.answerWxLoginAgreement.text = spannableString

        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans, so
        // both links would do nothing.
        binding.answerWxLoginAgreement.movementMethod = LinkMovementMethod.getInstance()

        EventTracker.trackEvent(context, Event.ANSWER_WX_LOGIN, getString(R.string.event_sign_show_number))
    }


    override fun initListener() {
        binding.answerWxLoginBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                EventTracker.trackEvent(context, Event.ANSWER_WX_LOGIN, getString(R.string.event_wx_click_number))
                // The else branch casts the host to AnswerWXLoginDialogActivity, so any other host
                // throws ClassCastException there.
                if (isChecked) {
                    EventBus.getDefault().post(WXStartLoginEvent(WXStartLoginEvent.WXLoginSource.answer))
                    activity?.finish()
                } else {
                    (activity as AnswerWXLoginDialogActivity).showDifferentFragment(2)
                }
            }
        })
        binding.answerWxLoginCheck.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (isChecked) {
                    isChecked = false
                    binding.answerWxLoginCheck.setImageResource(R.drawable.answer_icon_wx_login_no_check)
                } else {
                    isChecked = true
                    binding.answerWxLoginCheck.setImageResource(R.drawable.answer_icon_wx_login_checked)
                }
            }
        })
        // A tap on the background finishes the whole host activity, not just this fragment.
        binding.answerWxLoginMainClick.setOnClickListener {
            activity?.finish()
        }
        // Swallow clicks on the dialog body so they don't reach the dismissing background
        binding.answerWxLoginMain.setOnClickListener { }
    }

    override fun initData() {
    }
}
