/*
 * Shows the screen after a wrong answer, offering a rewarded video to revive or a button to move
 * on to the next question. initView plays the wrong sound, logs events and, after more than three
 * right answers, posts runnableMsg to show a native message ad in adMsgFrame; once that ad shows
 * or fails, saveMsg preloads the next one. The revive button opens a loading dialog and calls
 * showEt, whose video listener sets Complete on reward or completion. onAdClose then posts
 * AnswerErrorBackEvent when Complete is set and AnswerErrorNextEvent otherwise. The next button,
 * failed loads, skips and a sticky AnswerPostAdFailEvent all post AnswerErrorNextEvent and finish
 * the host activity.
 */
package com.module.answer.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ad.core.AbsAd;
import com.ad.core.LoadNativeExpressAdAnswerCustom;
import com.ad.core.LoadVideoAd;
import com.ad.core.listener.MyLoadVideoAdListener;
import com.blankj.utilcode.util.ToastUtils;
import com.module.answer.dialog.VideoLoadVideoAdDialog;
import com.module.answer.event.AnswerErrorBackEvent;
import com.module.answer.event.AnswerErrorNextEvent;
import com.module.answer.event.AnswerPostAdFailEvent;
import com.module.answer.event.AnswerShowAdEvent;
import com.module.common.app.um.event.Event;
import com.module.common.base.viewbinding.BaseBindingFragment;
import com.module.common.data.entity.ADConfig;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerAnswerChooseErrorFragmentBinding;

import org.greenrobot.eventbus.Subscribe;
import quadetia.util.DoubleRewardManager;
import quadetia.util.LogUtil;
import quadetia.util.ScreenUtils;
import quadetia.util.SpUtils;
import quadetia.analytics.EventTracker;
import quadetia.event.BaseEvent;
import quadetia.answer.AnswerConstants;
import quadetia.answer.SoundPlayer;
import quadetia.answer.SystemUiHelper;
import quadetia.adcache.AdCacheManager;
import quadetia.store.AdConfigCache;
import quadetia.app.AppContext;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public final class AnswerChooseErrorDialogFragment extends BaseBindingFragment<AnswerAnswerChooseErrorFragmentBinding> implements View.OnClickListener {

    /**
     * Factory reached through the static Companion field, so callers build the fragment with
     * Companion.newFragment() instead of calling the constructor.
     */
    public final static class FragmentFactory {
        public final Fragment newFragment() {
            return new AnswerChooseErrorDialogFragment();
        }
    }
    public final static FragmentFactory Companion = new FragmentFactory();

    /**
     * Prefers an ad already cached under the message-ad key and shows it only if it is a
     * LoadNativeExpressAdAnswerCustom; a cached ad of any other type leaves the frame empty. With
     * no cache it builds a new ad sized to the screen width and 200dp high and loads it into
     * adMsgFrame. Both paths attach the shared native listener, which is what triggers the preload
     * of the next ad.
     */
    private final Runnable runnableMsg = (Runnable) (new Runnable() {
        public void run() {
            final ADConfig adConfig = AdConfigCache.getInstance().getAdConfig("is_question_result_right_msg");
            if (AdCacheManager.getInstance().getAdCache(adConfig)!= null){

                final AbsAd absAd = AdCacheManager.getInstance().getAdCache(adConfig);
                if (absAd instanceof LoadNativeExpressAdAnswerCustom) {
                    final LoadNativeExpressAdAnswerCustom loadNativeExpressAdTT = (LoadNativeExpressAdAnswerCustom)absAd;
                    loadNativeExpressAdTT.setAdListener(getLoadNativeExpressAdListener());
                    final FrameLayout adLayout = getBinding().adMsgFrame;
                    loadNativeExpressAdTT.showAd(adLayout);
                }
            }else{
                final LoadNativeExpressAdAnswerCustom loadNativeExpressAdCustom = new LoadNativeExpressAdAnswerCustom(mContext);

                loadNativeExpressAdCustom.setAdWidth(ScreenUtils.getScreenWidth(mContext));
                loadNativeExpressAdCustom.setAdHeight(ScreenUtils.dpToPx(mContext, 200.0F));

                loadNativeExpressAdCustom.setAdListener(getLoadNativeExpressAdListener());
                loadNativeExpressAdCustom.loadAd(adConfig, getBinding().adMsgFrame);
            }
        }
    });

    /**
     * Reports str under the resurrection event through the application context, not the fragment's
     * activity.
     */
    public final void errorEven(final String str) {
        EventTracker.trackEvent(AppContext.getAppContext(), Event.ANSWER_RESURRECTION, str);    //复活
    }

    /**
     * Set to true by onRewardVerify and onVideoComplete; onAdClose reads it to choose between the
     * back event and the next event. Nothing in this class sets it back to false.
     */
    private boolean Complete;

    /**
     * Returns true only when the stored guide status is exactly 1 and the second flag is true; a
     * missing guide status gives false.
     */
    public final boolean getNewUserStatus() {
        final Integer decodeInt = SpUtils.decodeInt(AnswerConstants.NEW_USER_GUILD_STATUS_SP);
        if (decodeInt != null && decodeInt.intValue() == 1) {
            final Boolean decodeBoolean = SpUtils.decodeBoolean(AnswerConstants.NEW_DOUYAO_STATUS_SP);
            if (decodeBoolean.booleanValue()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void initListener() {
        getBinding().answerErrorDialogNextTv.setOnClickListener(this);
        getBinding().answerChooseErrorBtn.setOnClickListener(this);
    }

    @Override
    public void initView() {
        SystemUiHelper.hideSystemUi(getActivity());//隐藏虚拟按键
        EventTracker.trackEvent(getActivity(), Event.ANSWER_CORRECT_ANSWER_RATE, getString(R.string.event_correct_answer_rate_error));//正确率
        // Clears any queued copy first, so running initView again leaves a single pending runnable
        // rather than two.
        weakHandler.removeCallbacks(this.runnableMsg);
        // 答对题数超过3题才展示消息广告
        if (SpUtils.decodeInt(AnswerConstants.ANSWER_RIGHT_NUMBER_SP).intValue() > 3){
            // Posting instead of calling run directly lets the ad work happen on the handler after
            // initView has returned.
            weakHandler.post(this.runnableMsg);
        }
        SoundPlayer.playWrong();
        EventTracker.trackEvent(getActivity(), Event.FIRST_RECEICE, getString(R.string.event_start_number));
    }

    /**
     * When true, the revive button shows a hint toast instead of opening another video; only
     * setClickLoadVideo changes it.
     */
    private boolean isClickLoadVideo;

    public final boolean isClickLoadVideo() {
        return this.isClickLoadVideo;
    }

    public final void setClickLoadVideo(boolean isClickLoadVideo) {
        this.isClickLoadVideo = isClickLoadVideo;
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, so none of the branches below match and the click is
        // ignored.
        final Integer viewId = v != null ? v.getId() : null;
        if (viewId != null && viewId.intValue() == R.id.answer_choose_error_btn) {
            // The revive branch checks DoubleRewardManager before tracking, so no click event is
            // logged while it is disabled.
            if (!DoubleRewardManager.isEnabled()) return;
            {
                final String string_ad_click_ = getString(R.string.event_ad_click_error);
                errorEven(string_ad_click_);
            }
            if (!isClickLoadVideo) {
                // The loading dialog is opened before showEt, so it is on screen while the video
                // is fetched or shown.
                VideoLoadVideoAdDialog.Companion.show(getActivity());
                showEt();
            } else {
                ToastUtils.showShort(R.string.answer_error_click_hint);
            }
            return;
        }else if (viewId != null && viewId.intValue() == R.id.answer_error_dialog_next_tv) {
            {
                // Unlike the revive branch, the next-button click is tracked before the
                // DoubleRewardManager check, so it is logged even when the check then returns.
                final String string_no_ad_click_error = getString(R.string.event_ad_no_click_error);
                errorEven(string_no_ad_click_error);
            }
            if (!DoubleRewardManager.isEnabled()) return;
            EventBus.getDefault().post(new AnswerErrorNextEvent());
            final Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
            return;
        }else{
            // Same exit as the next button, but without a tracking event.
            if (viewId != null && viewId.intValue() == R.id.all_money_bottom_close) {
                if (!DoubleRewardManager.isEnabled()) return;
                {
                    EventBus.getDefault().post(new AnswerErrorNextEvent());
                    final Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the runnable here and in onDestroyView keeps a pending ad job from reading the
        // binding after the view is gone.
        weakHandler.removeCallbacks(this.runnableMsg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        weakHandler.removeCallbacks(this.runnableMsg);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Being sticky, an AnswerPostAdFailEvent posted before this fragment registered is still
     * delivered on registration, on the main thread.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public final void onEventMainThread(BaseEvent event) {
        if (event instanceof AnswerPostAdFailEvent) {
            EventBus.getDefault().post(new AnswerErrorNextEvent());
            final Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
    
    /**
     * 预加载结果页消息广告
     */
    public final void saveMsg() {
        // Skips the preload when mContext is null. Otherwise it caches the next message ad at the
        // same width and 200dp height as runnableMsg, so the next run of runnableMsg finds it
        // through getAdCache.
        Context ctx = mContext;
        if (ctx != null) {
            float width = ScreenUtils.getScreenWidth(ctx);
            float height = ScreenUtils.dpToPx(mContext, 200.0F); //dp转成px
            AdCacheManager.getInstance().loadMessageAd(
                    AdConfigCache.getInstance().getAdConfig("is_question_result_right_msg"), width, height, true);
        }
    }

    /**
     * Both the show and the failure callbacks call saveMsg, so a replacement message ad is
     * requested whether or not this one appeared; onAdLoaded does nothing.
     */
    private LoadNativeExpressAdAnswerCustom.LoadNativeExpressAdListener loadNativeExpressAdListener = new LoadNativeExpressAdAnswerCustom.LoadNativeExpressAdListener() {
        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onShowAd() {
            LogUtil.log("onAdShow");
            // Checks the binding and frame for null before making the frame visible; saveMsg still
            // runs when either is missing.
            if (getBinding() != null && getBinding().adMsgFrame != null) {
                FrameLayout adMsgFrame = getBinding().adMsgFrame;
                if (adMsgFrame != null) {
                    adMsgFrame.setVisibility(View.VISIBLE);
                }
            }
            saveMsg();
        }

        @Override
        public void onLoadFail() {
            saveMsg();
        }
    };

    /**
     * Video outcomes: a load failure shows a toast and moves on; a skip moves on silently; reward
     * verification or completion marks Complete and finishes the activity.
     */
    private MyLoadVideoAdListener mMyLoadVideoAdListener = (MyLoadVideoAdListener) (new MyLoadVideoAdListener() {
        @Override
        public void onLoadFail() {     //加载视频失败，下一题
            errorhint();
            EventBus.getDefault().post(new AnswerErrorNextEvent());
            final Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onRewardVerify() {   //奖励校验通过
            // Only finishes the activity; the back event is posted only by onAdClose, which reads
            // this flag.
            setComplete(true);
            final Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onFullVideoSkippedVideo() {      //跳过下一题
            EventBus.getDefault().post(new AnswerErrorNextEvent());
            final Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onVideoComplete() {  //广告观看完成
            setComplete(true);
            final Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onShowAd() {
            // Starts preloading the next revive video as soon as this one shows, so a later showEt
            // can take it from the cache.
            AdCacheManager.getInstance().preloadAd(AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et"));
            {
                final String string_ad_show_number = getString(R.string.event_ad_show_number);
                errorEven(string_ad_show_number);
            }
            EventBus.getDefault().post(new AnswerShowAdEvent());
            // Background music is paused while the video plays and resumed at the end of onAdClose
            // on both the Complete and not-Complete paths.
            SoundPlayer.pauseBgm();
        }

        @Override
        public void onAdClose() {
            super.onAdClose();
            {
                final String string_ad_close_number = AppContext.getAppContext().getString(R.string.event_ad_close_number);
                errorEven(string_ad_close_number);
            }
            // Complete means the reward was earned, so the back event lets the player retry;
            // otherwise the player gets a toast and goes on to the next question.
            if (getComplete()) {
                EventBus.getDefault().post(new AnswerErrorBackEvent());
                final Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            } else {
                errorhint();
                EventBus.getDefault().post(new AnswerErrorNextEvent());
                final Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
            SoundPlayer.resumeBgm();
        }
    });

    public final boolean getComplete() {
        return this.Complete;
    }

    public final void setComplete(boolean complete) {
        this.Complete = complete;
    }

    public final void errorhint() {
        ToastUtils.showShort(R.string.answer_string_revcice_error);
    }

    /**
     * showEt reads the listener through this getter each time, so a replacement set here applies
     * to later video ads.
     */
    public final MyLoadVideoAdListener getMMyLoadVideoAdListener() {
        return this.mMyLoadVideoAdListener;
    }

    public final void setMMyLoadVideoAdListener(MyLoadVideoAdListener mMyLoadVideoAdListener) {
        this.mMyLoadVideoAdListener = mMyLoadVideoAdListener;
    }

    public final LoadNativeExpressAdAnswerCustom.LoadNativeExpressAdListener getLoadNativeExpressAdListener() {
        return this.loadNativeExpressAdListener;
    }

    public final void setLoadNativeExpressAdListener(LoadNativeExpressAdAnswerCustom.LoadNativeExpressAdListener loadNativeExpressAdListener) {
        this.loadNativeExpressAdListener = loadNativeExpressAdListener;
    }

    public final void showEt() {
        final ADConfig adConfig = AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et");
        // A cached ad is used only if it is a LoadVideoAd, shown on the current activity; a cached
        // ad of another type does nothing. With no cache a new LoadVideoAd is loaded with a null
        // container. The listener is attached before showing or loading so every callback reaches
        // mMyLoadVideoAdListener.
        if (AdCacheManager.getInstance().getAdCache(adConfig) != null) {
            final AbsAd absAd = AdCacheManager.getInstance().getAdCache(adConfig);
            final boolean isInstance = absAd instanceof LoadVideoAd;
            LogUtil.log("absAd instanceof LoadVideoAd:" + isInstance);
            if (isInstance) {
                LogUtil.log("absAd:" + absAd);
                final LoadVideoAd loadVideoAd = (LoadVideoAd) absAd;
                loadVideoAd.setLoadVideoAdListener(getMMyLoadVideoAdListener());
                final FragmentActivity it = getActivity();
                if (it != null) {
                    loadVideoAd.showNewAD(it);
                }
            }
        }else {
            final FragmentActivity it = getActivity();
            if (it != null) {
                final LoadVideoAd ad = new LoadVideoAd(it);
                ad.setLoadVideoAdListener(getMMyLoadVideoAdListener());
                ad.loadAd(adConfig, null);
            }
        }
    }

    @Override
    public void initData() {
    }

}
