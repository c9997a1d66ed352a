/*
 * Shows the withdrawal-success screen. It highlights the withdrawn amount passed in through the
 * arguments, plays a sound and vibrates, then posts a task that fills an ad frame with a native
 * express ad, taken from the cache or loaded fresh. Tapping the button starts a full-screen video
 * ad. Most ends of that ad, including a failed load, go through gotoAnswer, which posts events and
 * finishes the host activity. Both ad listeners also start loads for their slot, so a later visit
 * can use the cache.
 */
package com.module.answer.ui.withdrawal;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ad.core.AbsAd;
import com.ad.core.LoadNativeExpressAd2;
import com.ad.core.LoadVideoAd;
import com.ad.core.listener.MyLoadVideoAdListener;
import com.module.answer.event.AnswerShowAdEvent;
import com.module.common.app.um.event.Event;
import com.module.common.base.viewbinding.BaseBindingFragment;
import com.module.common.data.entity.ADConfig;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerWithdrawalSuccessDialogFragmentBinding;

import quadetia.analytics.EventTracker;
import quadetia.util.ScreenUtils;
import quadetia.util.SpUtils;
import quadetia.adcache.AdCacheManager;
import quadetia.answer.AnswerConstants;
import quadetia.answer.SoundPlayer;
import quadetia.answer.VibrateUtil;
import quadetia.event.AnswerClockEvent;
import quadetia.store.AdConfigCache;

import org.greenrobot.eventbus.EventBus;

/**
 * describe：提现成功页面
 */
public final class AnswerWithdrawalSuccessDialogFragment
        extends BaseBindingFragment<AnswerWithdrawalSuccessDialogFragmentBinding> {
    public static final Companion Companion = new Companion();
    /**
     * Argument key shared by newInstance, which writes the amount under it, and initData, which
     * reads it back.
     */
    private static String extend_data = "extend_data";
    /**
     * Fills adMsgFrame from the is_cash_change_result_msg slot. A cached ad is shown only when it
     * is a LoadNativeExpressAd2 and the fragment still has a context; a cached ad of any other
     * type leaves the frame untouched. With no cached ad, a new one is loaded at the screen width
     * minus 84dp. For example, a screen 1080px wide at density 3 gives 1080 - 252 = 828px.
     */
    private final Runnable runnableMsg = new Runnable() {
        @Override
        public void run() {
            ADConfig adConfig = AdConfigCache.getInstance().getAdConfig("is_cash_change_result_msg");
            if (AdCacheManager.getInstance().getAdCache(adConfig) != null) {
                AbsAd absAd = AdCacheManager.getInstance().getAdCache(adConfig);
                if (absAd instanceof LoadNativeExpressAd2) {
                    if (getContext() == null) {
                        return;
                    }
                    FrameLayout adMsgFrame = getBinding().adMsgFrame;
                    adMsgFrame.setVisibility(View.VISIBLE);
                    LoadNativeExpressAd2 loadNativeExpressAd2 = (LoadNativeExpressAd2) absAd;
                    // The listener is attached before showAd so that onAdShow can refill the cache
                    // once this cached ad is used.
                    loadNativeExpressAd2.setLoadNativeExpressAdListener(getLoadNativeExpressAdListener());
                    FrameLayout adMsgFrame2 = getBinding().adMsgFrame;
                    loadNativeExpressAd2.showAd(adMsgFrame2);
                }
            } else {
                FrameLayout adMsgFrame3 = getBinding().adMsgFrame;
                adMsgFrame3.setVisibility(View.VISIBLE);
                LoadNativeExpressAd2 loadNativeExpressAd22 = new LoadNativeExpressAd2(mContext);
                loadNativeExpressAd22.setAdWidth(((ScreenUtils.getScreenWidth(mContext)
                        - ScreenUtils.dp2px(mContext, 84))));
                loadNativeExpressAd22.setLoadNativeExpressAdListener(getLoadNativeExpressAdListener());
                loadNativeExpressAd22.loadAd(adConfig, getBinding().adMsgFrame);
            }

        }
    };
    /**
     * Both branches of runnableMsg use this listener, and it keeps the slot's cache filled so a
     * later run can take the cached branch.
     */
    private LoadNativeExpressAd2.LoadNativeExpressAdListener loadNativeExpressAdListener = new LoadNativeExpressAd2.LoadNativeExpressAdListener() {
        @Override
        public void onAdLoaded() {

        }

        @Override
        public void onLoadFail() {
            // After a failed load, a cache load is started with the same width as the direct load,
            // so a later visit can try again.
            int absWidth = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 84));
            AdCacheManager.getInstance().loadAdByType(AdConfigCache.getInstance().getAdConfig("is_cash_change_result_msg"),
                    absWidth, false);
        }

        @Override
        public void onAdShow() {
            if (getBinding() != null && getBinding().adMsgFrame != null && getBinding() != null) {
                FrameLayout adMsgFrame = getBinding().adMsgFrame;
                if (adMsgFrame != null) {
                    adMsgFrame.setVisibility(View.VISIBLE);
                }
            }
            // Showing the ad uses up the cached copy, so a replacement is loaded straight away.
            int absWidth = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 84));
            AdCacheManager.getInstance().loadAdByType(
                    AdConfigCache.getInstance().getAdConfig("is_cash_change_result_msg"),
                    absWidth, false);
        }

    };

    /**
     * runnableMsg reads this on each run, so a listener set through the setter applies only to ads
     * shown after that point.
     */
    public final LoadNativeExpressAd2.LoadNativeExpressAdListener getLoadNativeExpressAdListener() {
        return loadNativeExpressAdListener;
    }

    public final void setLoadNativeExpressAdListener(LoadNativeExpressAd2.LoadNativeExpressAdListener loadNativeExpressAdListener) {
        this.loadNativeExpressAdListener = loadNativeExpressAdListener;
    }

    /**
     * Every callback here except onShowAd ends the page through gotoAnswer, so a failed load also
     * closes it. One ad can fire several of these callbacks, such as onVideoComplete and then
     * onAdClose, and gotoAnswer runs each time.
     */
    private MyLoadVideoAdListener mMyLoadVideoAdListener = new MyLoadVideoAdListener() {
        @Override
        public void onShowAd() {
            // Preloads the same full-screen slot that showEt reads, so the next tap can take the
            // cached path.
            AdCacheManager.getInstance().preloadAd(AdConfigCache.getInstance().getAdConfig("is_daily_close_fs"));
            EventTracker.onEvent(getActivity(), Event.WITHDRAWAL_SUCCEEDEC, getActivity() != null ? getActivity().getString(R.string.event_ad_show_number) : null);
            EventBus.getDefault().post(new AnswerShowAdEvent());
        }

        @Override
        public void onVideoComplete() {
            gotoAnswer();
        }

        @Override
        public void onRewardVerify() {
            gotoAnswer();
        }

        @Override
        public void onFullVideoSkippedVideo() {
            gotoAnswer();
        }

        @Override
        public void onAdClose() {
            super.onAdClose();
            gotoAnswer();
        }

        @Override
        public void onLoadFail() {
            gotoAnswer();
        }
    };

    public final MyLoadVideoAdListener getMMyLoadVideoAdListener() {
        return mMyLoadVideoAdListener;
    }

    public final void setMMyLoadVideoAdListener(MyLoadVideoAdListener myLoadVideoAdListener) {
        this.mMyLoadVideoAdListener = myLoadVideoAdListener;
    }

    /**
     * Both events are posted before finish is called. If the fragment has no activity, only the
     * events are sent.
     */
    public final void gotoAnswer() {
        EventBus.getDefault().post(new AnswerShowAdEvent());
        EventBus.getDefault().post(new AnswerClockEvent(0));
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void initData() {
        // money stays null when there are no arguments. A null or empty amount skips the hint and
        // leaves the layout's own text in place.
        String money = null;
        if (getArguments() != null) {
            money = getArguments().getString(extend_data);
        }
        boolean empty = TextUtils.isEmpty(money);
        if (!empty) {
            String withdrawal_hint_head = getString(R.string.answer_withdrawal_success_hint_money);
            String withdrawal_hint_unit = getString(R.string.answer_string_money_unit_yuan);

            String info = withdrawal_hint_head + money + withdrawal_hint_unit;
            SpannableString ss = new SpannableString(info);


            TextAppearanceSpan style = new TextAppearanceSpan(getActivity(), R.style.clock_success_red_title);
            // The span covers only the amount. With a head of 5 characters and money "0.3", it
            // runs from index 5 to 8, and the head and unit keep the default style.
            ss.setSpan(style, withdrawal_hint_head.length(), withdrawal_hint_head.length() + money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            getBinding().answerSuccessHint.setText(ss, TextView.BufferType.SPANNABLE);
        }
        SoundPlayer.playWithoutSuccess();
        VibrateUtil.vibrate2(getActivity(), 1000L);
        // Removing before posting keeps at most one runnableMsg queued if initData runs again.
        weakHandler.removeCallbacks(runnableMsg);
        weakHandler.post(runnableMsg);
    }

    @Override
    public void initListener() {
        // A tap logs the event and then starts the full-screen video flow in showEt.
        getBinding().answerSuccessTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EventTracker.onEvent(getActivity(), Event.WITHDRAWAL_SUCCEEDEC, getString(R.string.event_withdrawal_success_hint_ad_show));
                showEt();
            }
        });
    }

    @Override
    public void initView() {
        EventTracker.onEvent(getActivity(), Event.WITHDRAWAL_SUCCEEDEC, getString(R.string.event_sign_show_number));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventTracker.onEvent(getActivity(), Event.WITHDRAWAL_SUCCEEDEC, getString(R.string.event_close_number));
        // Leaving this page sets the new-user guide status in preferences to 0.
        SpUtils.encodeInt(AnswerConstants.NEW_USER_GUILD_STATUS_SP, 0);
        // Drops any runnableMsg still queued, so it cannot reach the binding after the view is
        // gone.
        weakHandler.removeCallbacks(runnableMsg);
        VibrateUtil.cancelVibrate(getActivity());
    }

    /**
     * 1.视频广告点击
     */
    public final void showEt() {
        // Uses the is_daily_close_fs slot. A cached LoadVideoAd is shown only when an activity is
        // attached, and a cached ad of any other type does nothing. With no cached ad, a new video
        // ad is loaded with a null container, and its listener still closes the page through
        // gotoAnswer if that load fails.
        ADConfig adConfig = AdConfigCache.getInstance().getAdConfig("is_daily_close_fs");
        if (AdCacheManager.getInstance().getAdCache(adConfig) != null) {
            AbsAd absAd = AdCacheManager.getInstance().getAdCache(adConfig);
            if (absAd instanceof LoadVideoAd) {
                LoadVideoAd loadVideoAd = (LoadVideoAd) absAd;
                loadVideoAd.setLoadVideoAdListener(mMyLoadVideoAdListener);
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    loadVideoAd.showNewAD(activity);
                }
            }

        } else {
            LoadVideoAd loadVideoAd2 = new LoadVideoAd(getActivity());
            loadVideoAd2.setLoadVideoAdListener(mMyLoadVideoAdListener);
            loadVideoAd2.loadAd(adConfig, null);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Stores extendData, the amount that initData shows, under the extend_data key.
         */
        public final Fragment newInstance(String extendData) {
            Fragment fragment = new AnswerWithdrawalSuccessDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(getExtendData(), extendData);
            fragment.setArguments(bundle);
            return fragment;
        }

        public final String getExtendData() {
            return extend_data;
        }
    }
}
