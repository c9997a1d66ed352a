/*
 * Runs a tap-to-break gold egg screen. Each tap adds 10 to a progress value, and an animator then
 * drains it back toward zero, while the egg rocks with more cycles as the bar fills. When a tap
 * pushes the value above 95, progressFull pins the bar at 100 and plays the break animation, whose
 * end or cancel reveals the reward parsed from stored JSON. A later tap at 100 shows the loading
 * dialog and loads the end video ad. Two ad slots are preloaded at start, the interstitial is
 * shown at most once after progress passes 50, and EventBus events close the host activity.
 */
package com.module.answer.ui.egg

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.ad.core.LoadVideoAd
import com.ad.core.listener.MyLoadVideoAdListener
import com.google.gson.Gson
import com.module.answer.dialog.VideoLoadVideoAdDialog
import com.module.answer.event.AnswerCloseAllDialogEvent
import com.module.answer.event.AnswerPostAdFailEvent
import com.module.answer.event.AnswerRightNextEvent
import com.module.answer.http.entity.AnswerGoldEggBean
import com.module.answer.utils.explosionfield.ExplosionField
import com.module.common.app.um.event.Event
import com.module.common.base.viewbinding.BaseBindingFragment
import com.module.crazy.R
import com.module.crazy.databinding.AnswerGoldEggFragmentBinding

import org.greenrobot.eventbus.Subscribe
import quadetia.util.LogUtil
import quadetia.util.SpUtils
import quadetia.event.BaseEvent
import quadetia.analytics.EventTracker
import quadetia.app.AppContext
import quadetia.answer.AnswerConstants
import quadetia.answerad.VideoAdHelper
import quadetia.store.AdConfigCache
import quadetia.adcache.AdCacheManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode

class AnswerGoldEggFragment : BaseBindingFragment<AnswerGoldEggFragmentBinding>() {


    companion object {
        /**
         * Stores extendData in the arguments under the key held in extend_data; that key is a var,
         * so reassigning it changes where later instances store the value.
         */
        fun newInstance(extendData: String?): Fragment {
            val fragment = AnswerGoldEggFragment()
            val bundle = Bundle()
            bundle.putString(extend_data, extendData)
            fragment.arguments = bundle
            return fragment
        }
        var extend_data : String = "extend_data"
    }

    /**
     * Parsed in initData and read by showGoldAll for the reward text.
     */
    var data : AnswerGoldEggBean?= null
    /**
     * Tap progress as an Int: raised by 10 per tap, lowered by the drain animator, forced to 100
     * by progressFull; taps after the end state keep adding 10 past 100.
     */
    var progressNumber : Int = 0
    var postAd : Boolean = false
    var explosion: ExplosionField? = null
    /**
     * Divisor that maps bar progress to rocking cycles in getEggRotateNumber.
     */
    var rotateIntervalNumber : Int = 20
    /**
     * Once true, drain animator updates pin the bar at 100 instead of lowering it.
     */
    var isEndAnim : Boolean = false
    var valueAnim : ValueAnimator? = null
    /**
     * Guards showInsert so the interstitial runnable is posted only once per fragment instance.
     */
    var isFistShow = false

    /**
     * 初始化插屏数据
     */
    private fun initInserData() {
        val adCacheConfig = AdConfigCache.getInstance().getAdConfig("is_egg_fisv")
        if (adCacheConfig != null) {
            val ad = AdCacheManager.getInstance().getAdCache(adCacheConfig)
            // Preloads only when this slot has no cached ad, so an ad that is already cached is
            // kept.
            if (ad == null) {
                AdCacheManager.getInstance().preloadAd(adCacheConfig)
            }
        }
    }
    fun eggFragmenttationAnim(){
        binding.eggFragmentation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // Both end and cancel reveal the reward, so it still appears if the break animation is
            // interrupted.
            override fun onAnimationEnd(animation: Animator) {
                showGoldAll(true)
            }

            override fun onAnimationCancel(animation: Animator) {
                showGoldAll(true)
            }

            override fun onAnimationStart(animation: Animator) {

            }
        })

        binding.eggFragmentation.playAnimation()
    }

    fun getEggRotateNumber() : Float {
        val progressBar = binding?.answerEggProgressbar ?: return 0f
        // Integer division: progress 45 gives 45/20 = 2 cycles, while progress 10 gives 0, which
        // is raised to the 1-cycle floor.
        val currProgress = progressBar.progress / rotateIntervalNumber
        if (currProgress < 1) return 1f
        return currProgress.toFloat()
    }
    override fun initData() {
        initInserData()
        val answerGoldEggBeanJson = SpUtils.getString(AnswerConstants.GOLD_EGG_DATA_SP)
        // Gson returns null for a null or empty JSON string, which leaves data null and skips the
        // money write below.
        data = Gson().fromJson(answerGoldEggBeanJson, AnswerGoldEggBean::class.java)
        if (data != null) {
            SpUtils.encodeString(AnswerConstants.GOLD_EGG_DATA_NUMBER_SP,data!!.money)
        }
    }

    override fun initListener() {
        binding.answerEggClickBtn.setOnClickListener {
            // Example: a tap at a drained 88 makes 98, which passes 95 and takes the end path; a
            // tap at 85 makes 95, which does not, so the egg just rocks again.
            progressNumber += 10
            if (progressNumber > 95) {
                binding.answerEggClickBtn.setImageResource(R.drawable.answer_bg_gold_egg_end)
                EventTracker.onEvent(AppContext.getContext(), Event.ANSWER_GOLD_EGG,getString(R.string.event_end_dialog_pop_number))
                // The first tap past 95 finds the bar below 100 and calls progressFull, which sets
                // it to 100; only a later tap reaches the dialog and video ad branch.
                if (binding != null  && binding.answerEggProgressbar != null && binding.answerEggProgressbar.progress == 100) {
                    VideoLoadVideoAdDialog.show(activity)
                    EventTracker.onEvent(AppContext.getContext(), Event.ANSWER_GOLD_EGG,getString(R.string.event_event_pair_click))
                    val adCacheConfig = AdConfigCache.getInstance().getAdConfig("is_egg_et")
                    VideoAdHelper.loadVideoAdWithoutListener(activity,
                            adCacheConfig, "newgoldenegg", "")
                } else {
                    progressFull()
                }
            } else {
                startEggAnim()
            }
        }
        binding.answerGoldEggClose.setOnClickListener {
            EventTracker.onEvent(AppContext.getContext(), Event.ANSWER_GOLD_EGG,getString(R.string.event_fangqi_number))
            activity?.finish()
        }
    }

    override fun initView() {
        explosion = ExplosionField.attach2Window(activity)
        EventTracker.onEvent(AppContext.getContext(), Event.ANSWER_GOLD_EGG,getString(R.string.event_changjing_pop_number))
        // The end video slot is preloaded on a background thread.
        setEtAdCache()
        setFignerStatus(0)
    }

    override fun useEventBus(): Boolean = true

    /**
     * Sticky, so an event posted before this fragment registered is still delivered when it
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    fun onEventMainThread(event: BaseEvent) {
        if (event is AnswerCloseAllDialogEvent) {
            activity?.finish()
        } else if (event is AnswerPostAdFailEvent) {
            // A failed ad post still advances the answer flow before the activity closes.
            EventBus.getDefault().post(AnswerRightNextEvent())
            activity?.finish()
        }
    }

    fun progressFull() {
        // Setting isEndAnim first means any later drain update keeps the bar at 100; the animator
        // is then cancelled and dropped before the break animation starts.
        isEndAnim = true
        progressNumber = 100
        binding.answerEggProgressbar.progress = 100
        valueAnim?.cancel()
        valueAnim = null
        eggFragmenttationAnim()
    }

    fun setEtAdCache() {
        val cacheThread = AdCacheThread()
        cacheThread.start()
    }

    /**
     * Nested rather than inner, so the thread holds no reference to the fragment.
     */
    class AdCacheThread : Thread() {
        override fun run() {
            val adCacheConfig = AdConfigCache.getInstance().getAdConfig("is_egg_et")
            AdCacheManager.getInstance().preloadAd(adCacheConfig)
        }
    }

    fun setFignerStatus(status : Int) {
        // The hint shows only when the status is exactly 0, which is before the first tap or after
        // the bar drains fully.
        if (status == 0) {
            binding?.answerClockEndHead?.visibility = View.VISIBLE
        } else {
            binding?.answerClockEndHead?.visibility = View.GONE
        }
    }

    fun showGoldAll(isShow : Boolean) {
        if (isShow) {
            binding.eggFragmentation.visibility = View.GONE
            binding.answerIconGoldAllMain.visibility = View.VISIBLE
            // A zero amount is shown as a fixed 20 instead.
            if (data != null && data!!.money == 0) {
                binding.answerGoldNumber.text = "+20元宝"
            } else {
                binding.answerGoldNumber.text = "+"+data?.money+"元宝"
            }
        } else {
            binding.answerIconGoldAllMain.visibility = View.GONE
        }
    }


    fun showInsert() {
        LogUtil.d("isFistShow:" + isFistShow)
        if (!isFistShow) {
            isFistShow = true
            weakHandler.removeCallbacks(runnableInserAd)
            weakHandler.post(runnableInserAd)
        }
    }

    private val runnableInserAd = Runnable {
        LogUtil.d("isFistShow:" + isFistShow)
        val adCacheConfig = AdConfigCache.getInstance().getAdConfig("is_egg_fisv")
        // A cached LoadVideoAd is shown directly if a context is still attached; with no cached
        // ad, a fresh one is created and loaded with the same listener.
        if (AdCacheManager.getInstance().getAdCache(adCacheConfig) != null) {
            val ad = AdCacheManager.getInstance().getAdCache(adCacheConfig)
            if (ad is LoadVideoAd) {
                val context : Context? = context
                if (context != null) {
                    ad.loadVideoAdListener = loadInserLoadListener
                    ad.showNewAD(context)
                }
            }
        } else {
            val ad = LoadVideoAd(context)
            ad.loadVideoAdListener = loadInserLoadListener
            ad.loadAd(adCacheConfig,null)
        }
    }
    var loadInserLoadListener: MyLoadVideoAdListener = object : MyLoadVideoAdListener() {
        override fun onShowAd() {
            super.onShowAd()
            // Refills the interstitial cache as soon as one is shown.
            val adCacheConfig = AdConfigCache.getInstance().getAdConfig("is_egg_fisv")
            if (adCacheConfig != null) {
                AdCacheManager.getInstance().preloadAd(adCacheConfig)
            }
        }
    }

    fun startEggAnim() {
        // The interstitial is requested once progress passes 50; showInsert ignores every call
        // after the first.
        if (progressNumber > 50) {
            showInsert()
        }
        startPregrossNumberAnim(progressNumber)
        val egg = binding.eggFragmentation
        startEggStart(egg!!)
    }

    /**
     * 顺时针旋转
     */
    fun startEggStart(egg: ImageView) {
        egg.clearAnimation()
        // Rocks up to 10 degrees about a pivot at half the width and 80% of the height.
        val animation = RotateAnimation(0f, 10f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.8f)
        // CycleInterpolator follows sin(2π·cycles·t), so the egg swings to both sides and makes
        // more swings within the same duration as the bar fills.
        animation.interpolator = CycleInterpolator(getEggRotateNumber())
        // A repeatCount of 1 plays the 1000 ms rotation twice.
        animation.repeatCount = 1
        animation.duration = 1000
        egg.startAnimation(animation)
    }

    fun startPregrossNumberAnim(curr : Int) {
        valueAnim?.cancel()
        // Duration scales with the start value: draining from 30 takes 30 × 500 = 15000 ms, and
        // DecelerateInterpolator makes the early drop the fastest.
        valueAnim = ValueAnimator.ofFloat(curr.toFloat(), 0f)
        valueAnim?.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
            val anInt = animation.animatedValue as Float
            if (!isEndAnim) {
                progressNumber = anInt.toInt()
                // The drained value is passed as the status, so the hint reappears only when the
                // value reaches 0.
                setFignerStatus(progressNumber)
                binding?.answerEggProgressbar?.progress = progressNumber
            } else {
                progressNumber = 100
                binding?.answerEggProgressbar?.progress = 100
            }
        })
        valueAnim?.interpolator = DecelerateInterpolator()
        valueAnim?.duration = curr * 500L
        valueAnim?.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (valueAnim != null) {
            // Stops further updates from touching the binding after the view is destroyed.
            valueAnim?.cancel()
        }

    }



}
