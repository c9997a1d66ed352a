/*
 * Shows a money-pot reward screen built from a task bean cached in shared preferences. A tap on
 * the claim button posts a task action and plays a coin animation from the pot icon to a saved
 * point. When the animation ends the shown amount drops to zero and a dismiss event follows three
 * seconds later. The close button appears three seconds after the view is set up. The claim guard
 * `isClick`, the animation start point and `weakHandler` are shared between the click path and the
 * animation path.
 */
package com.module.answer.ui.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.module.answer.event.AnswerPiggyDismissEvent
import com.module.answer.event.AnswerRefreshTaskEvent
import com.module.answer.event.DoActionEvent
import com.module.answer.http.entity.AnswerTaskGetTaskBean
import com.module.answer.widget.HomeClockGoldPackAnimView
import com.module.common.app.um.event.Event
import com.module.common.base.viewbinding.BaseBindingFragment
import com.module.crazy.R
import com.module.crazy.databinding.AnswerMoneyPotDialogFragmentBinding
import quadetia.analytics.EventTracker
import quadetia.util.SpUtils
import quadetia.answer.AnswerConstants
import quadetia.answer.SoundPlayer
import quadetia.statusbar.StatusBarHelper
import org.greenrobot.eventbus.EventBus

class AnswerMoneyPotDialogFragment : BaseBindingFragment<AnswerMoneyPotDialogFragmentBinding>() {

    companion object {

        private var extend_data = "extend_data"

        fun getExtendData() = AnswerMoneyPotDialogFragment.extend_data

        /**
         * The value is stored in the arguments bundle under the key from `getExtendData()`, and a
         * null `extendData` is stored as null.
         */
        fun newInstance(extendData: String?): Fragment {
            val fragment = AnswerMoneyPotDialogFragment()
            val bundle = Bundle()
            bundle.putString(getExtendData(), extendData)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Set in `initView`; it stays null when nothing is stored under the key, and every reader then
     * falls back to the unclaimable branch.
     */
    var data: AnswerTaskGetTaskBean? = null

    var startAnimX: Float = 0F
    var startAnimY: Float = 0F

    /**
     * Cleared on the first valid claim and never set back in this class, so later taps cannot post
     * another `DoActionEvent` or start a second animation.
     */
    var isClick = true

    override fun initListener() {
        binding?.answerMoneyPotBtn?.setOnClickListener {

            // Only a bank with `taskStatus` 0 that has not been claimed yet starts the claim.
            if (data?.bank != null && data?.bank?.taskStatus == 0 && isClick) {
                isClick = false
                // Going through the icon's `post` waits until the icon has been laid out, so
                // `getLocationOnScreen` in `startGoldAn` reads real coordinates. Removing the
                // callback first keeps at most one animation queued.
                binding?.answerMoneyPotIcon?.post {
                    weakHandler.removeCallbacks(runnableAnim)
                    weakHandler.post(runnableAnim)
                }

                setMoneyPotEvent(getString(R.string.event_event_pair_click))

                EventBus.getDefault().post(
                    DoActionEvent(
                        data?.bank?.taskType,
                        "",
                        ""
                    )
                )
            } else {
                // Status 1 only shows a toast with `banknum`. Any other status, or a second tap on
                // status 0, does nothing.
                if (data?.bank != null && data?.bank?.taskStatus == 1) {
                    setMoneyPotEvent(getString(R.string.event_click_money_pot_tomorrow))
                    ToastUtils.showShort(
                        getString(
                            R.string.answer_money_pot_toast_hint,
                            data?.bank?.banknum.toString()
                        )
                    )
                }
            }
        }
        binding.answerMoneyPotClose.setOnClickListener {
            EventBus.getDefault().post(AnswerPiggyDismissEvent())
        }
    }

    private val runnableAnim = Runnable {
        startGoldAn()
    }

    /**
     * 三秒后展示关闭按钮
     */
    private val showClose = Runnable {
        binding?.answerMoneyPotClose?.visibility = View.VISIBLE
    }


    override fun initView() {
        setMoneyPotEvent(getString(R.string.event_sign_show_number))
        // Gson gives null for a null string, so a missing preference leaves `data` null.
        data = Gson().fromJson(SpUtils.decodeString("SP_DOUBLE_KEY"), AnswerTaskGetTaskBean::class.java)
        setContentHint()
        setBottomContent()
        // Clearing before posting keeps only one pending show of the close button if setup runs
        // again.
        weakHandler.removeCallbacks(showClose)
        weakHandler.postDelayed(showClose, 3_000)
        EventTracker.trackEvent(
            activity,
            Event.SCENE_CHUNQINGUAN_ENTRANCE,
            getString(R.string.event_sign_show_number)
        )
    }

    override fun initData() {
    }

    /**
     * Closing reports the event, asks listeners to refresh their tasks and writes false to the
     * `lianduiStatus` preference.
     */
    override fun onDestroy() {
        super.onDestroy()

        setMoneyPotEvent(getString(R.string.event_close_number))
        EventBus.getDefault().post(AnswerRefreshTaskEvent())
        SpUtils.encodeString(AnswerConstants.ANSWER_LIANDUI_STATUS_SP, false)
    }

    fun setBottomContent() {
        // Shows "0" when `data`, `bank` or `banknum` is null.
        binding?.answerMoneyPotNumber?.text = data?.bank?.banknum?.toString() ?: 0.toString()
        if (data?.bank != null && data?.bank?.taskStatus == 0) {
            binding?.answerMoneyPotBtn?.text = getString(R.string.answer_money_pot_yes)
        } else {
            binding?.answerMoneyPotBtn?.text = getString(R.string.answer_money_pot_no)
        }

    }

    fun setContentHint() {
        var beforStr = getString(R.string.answer_money_pot_hint_befor)
        var mSpannableString = SpannableString(beforStr)

        // The fixed offsets need the hint string to be long enough: at least 3 characters for this
        // span and at least 7 for the next one. For example, with a 20-character string the second
        // span covers 13 to 17.
        mSpannableString.setSpan(
            TextAppearanceSpan(
                activity,
                R.style.answer_today_clock_hnit_content
            ), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mSpannableString.setSpan(
            TextAppearanceSpan(
                activity,
                R.style.answer_today_clock_hnit_content
            ), beforStr.length - 7, beforStr.length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.answerMoneyPotHintBefor.setText(mSpannableString, TextView.BufferType.SPANNABLE);

        var afterStr = getString(R.string.answer_money_pot_hint_after)
        var mSpannableString2 = SpannableString(afterStr)

        // The span covers characters 2 to 6, so this string needs at least 6 characters.
        mSpannableString2.setSpan(
            TextAppearanceSpan(
                activity,
                R.style.answer_today_clock_hnit_content
            ), 2, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.answerMoneyPotHintAfter.setText(mSpannableString2, TextView.BufferType.SPANNABLE);
    }


    /**
     * 统计数据
     */
    fun setMoneyPotEvent(content: String) {
        EventTracker.trackEvent(
            activity,
            Event.SCENE_CHUNQINGUAN_DETAIL_PAGE,
            content
        )
    }


    /**
     * 金币动画结束后数量清零，三秒后关闭
     */
    fun setRewardBtn() {
        // Called only from the animation end callback, so the amount is zeroed after the coins
        // have arrived.
        binding?.answerMoneyPotNumber?.text = 0.toString()
        weakHandler.removeCallbacks(closeDialog)
        weakHandler.postDelayed(closeDialog, 3_000)
    }

    /**
     * Being a nested class rather than an inner one, it keeps no reference to the fragment while
     * it waits in the handler. It posts the same dismiss event as the close button.
     */
    class DismissRunnable : Runnable {
        override fun run() {
            EventBus.getDefault().post(AnswerPiggyDismissEvent())
        }
    }

    private val closeDialog = DismissRunnable()

    /**
     * 开始金币动画
     */
    fun startGoldAn() {

        SoundPlayer.playIncreaseCash()

        // The target point comes from saved preferences. Both the target and the start point
        // subtract the status bar height, so they share one frame. For example, an icon at screen
        // y 600 with an 80-pixel bar gives `startAnimY` 520.
        var animX = SpUtils.decodeFloat(AnswerConstants.CLOCK_GOLD_ANIM_X_SP)
        var animY =
            SpUtils.decodeFloat(AnswerConstants.CLOCK_GOLD_ANIM_Y_SP) - StatusBarHelper.getStatusBarHeight()

        val locations = IntArray(2)

        binding!!.answerMoneyPotIcon.getLocationOnScreen(locations)
        startAnimX = (locations[0]).toFloat()
        startAnimY = locations[1] - StatusBarHelper.getStatusBarHeight().toFloat()

        SpUtils.encodeString(AnswerConstants.GOLD_ANIM_FLAG_SP, "0")
        var mHomeRedEnvelopeRainView =
            HomeClockGoldPackAnimView.getView(mContext, "type2")
        // The view is added first. Setting its listener and starting it are posted with no delay,
        // so they run on a later message, after this add.
        binding?.moneyPotMain?.addView(mHomeRedEnvelopeRainView)
        weakHandler.postDelayed(Runnable {

            mHomeRedEnvelopeRainView?.setHomeRedPackAnimListener(object :
                HomeClockGoldPackAnimView.HomeRedPackAnimListener {
                override fun onAnimEnd() {
                    val parent = mHomeRedEnvelopeRainView?.parent
                    // A view already taken off its parent skips the cleanup, so the amount is
                    // zeroed and the close is scheduled at most once.
                    if (parent != null) {
                        SoundPlayer.releaseResult()
                        (parent as ViewGroup).removeView(mHomeRedEnvelopeRainView)
                        setRewardBtn()
                    }

                }
            })

            // A null `view` means the fragment's view was torn down before the message ran, so no
            // animation starts and no close gets scheduled.
            if (view != null) {
                mHomeRedEnvelopeRainView?.anim(animX, animY, startAnimX, startAnimY)
            }

        }, 0)
    }
}
