/*
 * Shows the result screen after a clock-in. It posts two refresh events and parses the JSON passed
 * in its arguments. From that JSON it either shows a gold gain or a styled day and money hint, and
 * it picks where the button leads by comparing the reward's curNum with a stored gold value. Users
 * not in guide status 3 get a native express ad, taken from the ad cache or loaded fresh. When
 * status is 0, a runnable posted through weakHandler flies a gold view from the icon to
 * coordinates kept in SpUtils.
 */
package com.module.answer.ui.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.ad.core.LoadNativeExpressAd2
import com.google.gson.Gson
import com.module.answer.event.AnswerRefreshMineEvent
import com.module.answer.event.AnswerRefreshTaskEvent
import com.module.answer.http.entity.AnswerClockInBean
import com.module.answer.widget.HomeClockGoldPackAnimView
import com.module.common.app.um.event.Event
import com.module.common.base.viewbinding.BaseBindingFragment
import com.module.crazy.R
import com.module.crazy.databinding.AnswerNewClockSueecssFragmentBinding

import quadetia.util.ScreenUtils
import quadetia.util.SpUtils
import quadetia.answer.SoundPlayer
import quadetia.answer.AnswerConstants
import quadetia.event.AnswerClockEvent
import quadetia.statusbar.StatusBarHelper
import quadetia.analytics.EventTracker
import quadetia.store.AdConfigCache
import quadetia.adcache.AdCacheManager

import org.greenrobot.eventbus.EventBus

class AnswerNewClockSuccessFragment : BaseBindingFragment<AnswerNewClockSueecssFragmentBinding>() {

    companion object {
        /**
         * Argument key used by newInstance to store the JSON string and by initData to read it
         * back.
         */
        var extend_data = "extend_data"
        fun newInstance(sUserInfo: String?): Fragment {
            val newFragment = AnswerNewClockSuccessFragment()
            val args = Bundle()
            args.putString(extend_data, sUserInfo)
            newFragment.arguments = args
            return newFragment
        }
    }

    override fun initData() {
        EventTracker.trackEvent(activity, Event.ANSWER_TASK_THE_CLOCK, getString(R.string.event_clock_success_number))

        // 发送刷新数据
        EventBus.getDefault().post(AnswerRefreshMineEvent())
        EventBus.getDefault().post(AnswerRefreshTaskEvent())

        // A missing argument becomes the text "null", which Gson parses to null, so the null check
        // below skips it.
        val extendString: String = arguments?.getString(extend_data).toString()

        if (extendString.isNotEmpty()){

            val data = Gson().fromJson(extendString, AnswerClockInBean::class.java)
            if (data != null) {
                if (data.title != null){
                    // The day is passed as text so that its length can set the span bounds in
                    // setHintData.
                    setHintData(data.title.status, data.title.day.toString(), data.title.money)

                    userMoney = SpUtils.decodeInt(AnswerConstants.MINE_GOLD_FIRST_MONEY_SP)
                    // Example: curNum 30 against a stored 20 sets goAnswer to false and shows the
                    // withdrawal label. A curNum of 20 against 20 keeps goAnswer true.
                    if (data.title.curNum.toInt() > userMoney){
                        goAnswer = false
                        binding.answerSuccessTv.text = getString(R.string.answer_hint_to_withdrawal)
                    }else{
                        goAnswer = true
                        binding.answerSuccessTv.text = getString(R.string.answer_new_user_guide_btn_hint)
                    }



                }
            }
        }


        SoundPlayer.playClockSuccess()


        // Only guide status 3 takes the else branch, which shows no ad and tracks the FIRST_ event
        // names.
        if (!getNewUserStatus()) {
            showMsgAd()

            EventTracker.trackEvent(activity, Event.TASK_CLOCK_IN_SUCCESS, getString(R.string.event_start_number))
            EventTracker.trackEvent(activity, Event.TASK_CLOCK_IN_SUCCESS, getString(R.string.event_sign_show_number))
        } else {

            EventTracker.trackEvent(activity, Event.FIRST_TASK_CLOCK_IN_SUCCESS, getString(R.string.event_start_number))
            EventTracker.trackEvent(activity, Event.FIRST_TASK_CLOCK_IN_SUCCESS, getString(R.string.event_sign_show_number))


            // Hides the ad frame and shows the header views used only in this flow.
            binding.adMsgFrame.visibility = View.GONE
            binding.firstHeight.visibility = View.VISIBLE
            binding.answerClockEndHead.visibility = View.VISIBLE
        }
    }

    override fun initView() {

    }

    override fun initListener() {
        // goAnswer, set in initData, picks event code 0 when curNum does not exceed the stored
        // value and 2 otherwise. Both paths close the host activity.
        binding.answerSuccessTv.setOnClickListener {
            if (goAnswer){
                EventBus.getDefault().post(AnswerClockEvent(0))
                activity?.finish()
            }else{
                EventBus.getDefault().post(AnswerClockEvent(2))
                activity?.finish()
            }


        }
    }

    /**
     * Only the stored value 3 counts as the new-user state.
     */
    fun getNewUserStatus(): Boolean {
        val newUserGuild = SpUtils.decodeInt(AnswerConstants.NEW_USER_GUILD_STATUS_SP)
        return newUserGuild != null && newUserGuild == 3
    }


    override fun onDestroyView() {
        super.onDestroyView()
        SoundPlayer.releaseClockSuccess()
        // Writes 0, so getNewUserStatus returns false afterwards until the value is written again.
        SpUtils.encodeInt(AnswerConstants.NEW_USER_GUILD_STATUS_SP, 0);
    }


    /**
     * status keeps the last mode given to setHintData. userMoney and goAnswer are filled in
     * initData and read by the click listener.
     */
    var status = 0
    var userMoney = 0
    var goAnswer = true

    /**
     * Status 0 shows "+money" and queues the gold animation. Any other status hides the icon and
     * builds a sentence with styled day and money parts.
     */
    fun setHintData(status: Int, day: String, money: String) {
        this.status = status
        if (status == 0) {
            binding.answerClockGoldNumber.text = "+$money"

            binding.clockNumberHintMain.visibility = View.VISIBLE
            binding.answerClockGoldHint.visibility = View.GONE

            // Posting to the icon's queue runs after layout, so getLocationOnScreen in startGoldAn
            // sees placed coordinates. Calling removeCallbacks first drops a pending duplicate.
            binding.answerClockGoldIcon.post(Runnable {
                weakHandler.removeCallbacks(runnableAnim)
                weakHandler.post(runnableAnim)
            })
        } else {
            binding.answerClockGoldIcon.visibility = View.GONE
            binding.clockNumberHintMain.visibility = View.GONE
            binding.answerClockGoldHint.visibility = View.VISIBLE
            val startOne = getString(R.string.answer_clock_success_go_on_one)
            val startTwo = getString(R.string.answer_clock_success_go_on_two)
            val endOne = getString(R.string.answer_string_sign_gold_hint)
            val contactString =  startOne + day +startTwo + money + endOne
            val clockString = SpannableString(contactString)
            // Span bounds are offsets into contactString. With startOne of length 5 and day "3",
            // the day span covers 5 to 6. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            clockString.setSpan(
                TextAppearanceSpan(
                    activity,
                    R.style.clock_hint_title
                ), startOne.length, startOne.length + day.length, 33
            )
            // The money span starts after startOne, day and startTwo. For example, lengths 5, 1
            // and 4 with money "100" give offsets 10 to 13.
            clockString.setSpan(
                TextAppearanceSpan(
                    activity,
                    R.style.clock_hint_title
                ), startOne.length + day.length + startTwo.length,
                startOne.length + day.length + startTwo.length + money.length,
                33
            )
            binding.answerClockGoldHint.setText(clockString, TextView.BufferType.SPANNABLE)
        }
    }

    // 金币动画起点位置坐标
    var startAnimX = 0f
    /**
     * Both values are set in startGoldAn from the icon's screen position, minus the status bar
     * height for the vertical one.
     */
    var startAnimY = 0f

    /**
     * Removing before posting keeps at most one ad runnable pending.
     */
    fun showMsgAd() {
        weakHandler.removeCallbacks(runnableMsg)
        weakHandler.post(runnableMsg)
    }

    private val runnableMsg = Runnable {
        val adConfig = AdConfigCache.getInstance().getAdConfig("is_daily_result_msg")
        if (AdCacheManager.getInstance().getAdCache(adConfig) != null) {
            val cacheAd = AdCacheManager.getInstance().getAdCache(adConfig)
            // The cached ad is shown only if it is a LoadNativeExpressAd2 and the fragment still
            // has a context.
            if (cacheAd is LoadNativeExpressAd2 && context != null) {
                binding.adMsgFrame.visibility = View.VISIBLE
                cacheAd.showAd(binding.adMsgFrame)
            }
        } else {
            binding.adMsgFrame.visibility = View.VISIBLE
            val loadAd = LoadNativeExpressAd2(mContext)
            // The ad width is the screen width less 84dp converted to pixels.
            val expressWidth =
                ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 84f)
            loadAd.setAdWidth(expressWidth.toFloat())
            loadAd.loadAd(adConfig, binding.adMsgFrame)
        }
    }

    fun startGoldAn() {
        SoundPlayer.playIncreaseCash()
        // The target point is shifted up by the status bar height, like the start point, so both
        // use one coordinate frame.
        val xAr = SpUtils.decodeFloat(AnswerConstants.CLOCK_GOLD_ANIM_X_SP)
        val yAr = SpUtils.decodeFloat(AnswerConstants.CLOCK_GOLD_ANIM_Y_SP) - StatusBarHelper.getStatusBarHeight()
        val location = intArrayOf(0, 0)
        binding.answerClockGoldIcon.getLocationOnScreen(location)
        startAnimX = location[0].toFloat()
        startAnimY = location[1].toFloat() - StatusBarHelper.getStatusBarHeight()
        SpUtils.encodeString(AnswerConstants.USER_INFO_MONEY_GOLD_KEY, "0")
        // The view is added to clockSuccessMain and removed from its parent in onAnimEnd.
        var homeGoldView = HomeClockGoldPackAnimView.getView(mContext, "type2")
        binding.clockSuccessMain.addView(homeGoldView)
        // A zero delay still defers the listener setup and the anim call to a later turn of the
        // message queue.
        weakHandler.postDelayed({
            if (homeGoldView != null) {
                homeGoldView.setHomeRedPackAnimListener(object :
                    HomeClockGoldPackAnimView.HomeRedPackAnimListener {
                    override fun onAnimEnd() {
                        val parent: ViewParent? = homeGoldView?.getParent()
                        if (parent != null) {
                            SoundPlayer.releaseResult()
                            (parent as ViewGroup).removeView(homeGoldView)
                        }
                    }
                })
            }
            // view is null once the fragment's view is destroyed, and then the animation is
            // skipped.
            if (view != null) {
                homeGoldView?.anim(xAr, yAr, startAnimX, startAnimY)
            }
        }, 0)
    }

    private val runnableAnim = Runnable {
        startGoldAn()
    }
}
