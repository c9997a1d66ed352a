package com.module.answer.ui.answer

import android.view.ViewGroup
import com.ad.core.listener.MyLoadVideoAdListener
import com.module.answer.http.entity.AnswerDoActionBean
import com.module.answer.widget.HomeRedPackAnimView
import com.module.answer.widget.HomeRedPackAnimView2
import quadetia.adcache.AdCacheManager
import quadetia.answer.SoundPlayer
import quadetia.store.AdConfigCache
import kotlin.jvm.internal.Ref

class AnswerFragment {

  /**
   * Preloads the next ad as soon as the current video ad is shown.
   */
  private class VideoAdShowListener: MyLoadVideoAdListener() {

    override fun onShowAd() {
      AdCacheManager.getInstance().preloadAd(AdConfigCache.getInstance().getAdConfig("is_question_abandon_fisv"))
    }

  }

  // Flies the red pack from the ingots counter to the money pot, then removes it.
  private inner class RedPackAnim2Runnable(private val ref: Ref.ObjectRef<HomeRedPackAnimView2?>,
                                           private val bean: AnswerDoActionBean): Runnable {

    override fun run() {
      ref.element?.run {
        // The end listener is attached before anim starts, so the end callback is never missed. If
        // ref.element is null, neither block does anything.
        homeRedPackAnimListener = RedPackAnim2EndListener()
      }
      ref.element?.run {
        // binding must still be set when this runs, or the !! calls throw.
        anim(binding?.answerTopIngotsMoney?.root!!.x, binding?.answerTopIngotsMoney?.root!!.y
          , moneyPotstartAnimX, moneyPotstartAnimY)
      }
    }

    private inner class RedPackAnim2EndListener: HomeRedPackAnimView2.HomeRedPackAnimListener {
      override fun onAnimEnd() {
        // Only a view still attached is removed, so the sound release and the money pot animation
        // run only while it has a parent.
        ref.element?.parent?.let {
          SoundPlayer.releaseResult()
          (it as ViewGroup).removeView(ref.element)
          showMoneyPotAnim(bean)
        }
      }

    }

  }

  // Flies the red pack past the red money and ingots counters to the money pot, then removes it.
  private inner class RedPackAnimRunnable(private val homeRedPackAnimView: HomeRedPackAnimView,
                                          private val bean: AnswerDoActionBean,
                                          private val text: String): Runnable {

    override fun run() {
      homeRedPackAnimView.run {
        homeRedPackAnimListener = RedPackAnimEndListener()
      }
      homeRedPackAnimView.run {
        // binding must still be set here too, or the !! calls throw.
        anim(binding?.answerTopRedMoney?.root!!.x, binding?.answerTopRedMoney?.root!!.y
          , binding?.answerTopIngotsMoney?.root!!.x, binding?.answerTopIngotsMoney?.root!!.y
          , moneyPotstartAnimX, moneyPotstartAnimY, text)
      }
    }

    private inner class RedPackAnimEndListener: HomeRedPackAnimView.HomeRedPackAnimListener {
      override fun onAnimEnd() {
        homeRedPackAnimView.parent?.let {
          SoundPlayer.releaseResult()
          (it as ViewGroup).removeView(homeRedPackAnimView)
          showMoneyPotAnim(bean)
        }
      }

    }
  }
}
