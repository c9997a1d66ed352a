/*
 * Shows a reward-claim screen: it works out the amounts to display, reveals the claim text, and
 * after enough right answers places a native express ad in adMsgFrame. The task type passed in the
 * arguments decides which events are tracked, which DoActionEvent is posted and which ad config
 * the video path loads. initData writes to views and posts runnables on weakHandler, so the
 * binding must already exist when it runs. The ad listener preloads another message ad through
 * saveMsg after each show or failure, and event bus messages or a claim click finish the host
 * activity.
 */
package com.module.answer.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ad.core.AbsAd;
import com.ad.core.LoadNativeExpressAd2;
import com.module.answer.dialog.VideoLoadVideoAdDialog;
import com.module.answer.event.AnswerCloseAllDialogEvent;
import com.module.answer.event.AnswerPostAdFailEvent;
import com.module.answer.event.AnswerRightNextEvent;
import com.module.answer.event.DoActionEvent;
import com.module.answer.ui.ad.LoadAdUtil;
import com.module.answer.utils.AnswerDataUitls;
import quadetia.answer.AnswerConstants;
import quadetia.util.DoubleRewardManager;
import com.module.common.base.viewbinding.BaseBindingFragment;
import com.module.common.data.entity.ADConfig;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerTaskAllMoneyHintFragmentBinding;

import quadetia.adcache.AdCacheManager;
import quadetia.analytics.EventTracker;
import com.module.common.app.um.event.Event;
import quadetia.store.AdConfigCache;
import quadetia.event.BaseEvent;
import quadetia.util.SpUtils;
import quadetia.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class AnswerTaskAllMoneyHintFragment extends BaseBindingFragment<AnswerTaskAllMoneyHintFragmentBinding> {

    /**
     * Shared instance through which callers reach getInstance to build the fragment.
     */
    public static final Companion Companion = new Companion();
    /**
     * Bundle key for the task type. It is static and can be changed through
     * Companion.setExtend_data, so getInstance and initData must read the same value or the
     * argument is written under one key and read under another.
     */
    private static String extend_data = "extend_data";
    private boolean clickStatus;
    /**
     * Both click handlers clear this flag; while it is false, an AnswerCloseAllDialogEvent
     * finishes the activity.
     */
    private boolean isUserWidth;
    private String taskType = "";
    /**
     * Amount shown in the claim text and passed on in DoActionEvent and LoadAdUtil.loadAD.
     */
    private String randomMoney = "";

    @Override
    public void initView() {
    }

    /**
     * Reports under the current taskType, so it depends on initData having read the arguments
     * first.
     */
    public final void eventTask(String str) {
        EventTracker.trackTask(getActivity(), this.taskType, str);
    }

    public final LoadNativeExpressAd2.LoadNativeExpressAdListener getLoadNativeExpressAdListener() {
        return this.loadNativeExpressAdListener;
    }

    public final String getRandomMoney() {
        return this.randomMoney;
    }

    public final String getTaskType() {
        return this.taskType;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // With no arguments, String.valueOf(null) gives the text "null", so taskType becomes
        // "null" and takes the non-douyao branches.
        this.taskType = String.valueOf(arguments == null ? null : arguments.getString(extend_data));
        Integer minRed = SpUtils.decodeInt(AnswerConstants.ANSWER_INPUT_RED_MIN_SP);//最小
        Integer maxRed = SpUtils.decodeInt(AnswerConstants.ANSWER_INPUT_RED_MAX_SP);//最大
        // If either stored bound is exactly zero, the amount falls back to "200"; otherwise a
        // random number is drawn between the stored minimum and maximum.
        if((minRed !=null && minRed ==0)||  (maxRed !=null && maxRed ==0)){
            this.randomMoney = "200";
        }else{
            this.randomMoney = String.valueOf(AnswerDataUitls.Companion.getRandomNumber(minRed,maxRed));
        }

        // For any task type other than "douyao", the stored amount under TASK_RED_NUMBER_HTTP_KEY
        // replaces the value just computed, so the min/max range only affects douyao.
        if (!this.taskType.equals("douyao")) {
            this.randomMoney = SpUtils.decodeString(AnswerConstants.TASK_RED_NUMBER_HTTP_KEY);
            ((AnswerTaskAllMoneyHintFragmentBinding) getBinding()).allMoneyRightTv.setText(getString(R.string.answer_string_red_revicehint, this.randomMoney));//领取
        } else {
            ((AnswerTaskAllMoneyHintFragmentBinding) getBinding()).allMoneyRightTv.setText(getString(R.string.answer_string_red_revicehint, this.randomMoney));//领取
        }
        ((AnswerTaskAllMoneyHintFragmentBinding) getBinding()).allMoneyRightTv.setText(getString(R.string.answer_string_red_revicehint, this.randomMoney));//领取
        ((AnswerTaskAllMoneyHintFragmentBinding) getBinding()).allMoneyRedTv.setText("+" + AnswerDataUitls.Companion.getRandomNumber(4000, 7000));
        ((AnswerTaskAllMoneyHintFragmentBinding) getBinding()).allMoneyIngotsTv.setText("+" + AnswerDataUitls.Companion.getRandomNumber(3000, 5000));

        // Clearing first stops a repeated initData call from queuing a second reveal.
        weakHandler.removeCallbacks(runnableShowNext);
        // Below five right answers the claim text appears at once and no message ad is requested;
        // at five or more it appears after 3000 ms and the ad runnable is posted straight away.
        if (SpUtils.decodeInt(AnswerConstants.ANSWER_RIGHT_NUMBER_SP) < 5) {
            weakHandler.postDelayed(runnableShowNext, 0L);
        } else {
            weakHandler.postDelayed(runnableShowNext, 3000L);
            weakHandler.removeCallbacks(runnableMsg);
            weakHandler.post(runnableMsg);
        }
    }


    /**
     * Reveals the claim text; it reads the binding when it runs, not when it is queued.
     */
    private final Runnable runnableShowNext = new Runnable() {
        @Override
        public void run() {
            TextView allMoneyRightTv = ((AnswerTaskAllMoneyHintFragmentBinding) getBinding()).allMoneyRightTv;
            allMoneyRightTv.setVisibility(View.VISIBLE);
        }
    };


    private final Runnable runnableMsg = new Runnable() {
        @Override
        public void run() {
            // 根据广告位动态配置获取对应的ADConfig对象
            ADConfig adConfig = AdConfigCache.getInstance().getAdConfig("is_task_allin_msg");
            // Only a cached LoadNativeExpressAd2 is shown; a cached ad of any other type leaves
            // the frame empty and no fresh load starts.
            if (AdCacheManager.getInstance().getAdFromCache(adConfig) != null) {
                AbsAd ad = AdCacheManager.getInstance().getAdFromCache(adConfig);
                if (ad instanceof LoadNativeExpressAd2) {
                    LoadNativeExpressAd2 loadNativeExpressAd2 = (LoadNativeExpressAd2) ad;
                    loadNativeExpressAd2.setLoadNativeExpressAdListener(getLoadNativeExpressAdListener());
                    loadNativeExpressAd2.showAd(((AnswerTaskAllMoneyHintFragmentBinding) getBinding()).adMsgFrame);
                }
            } else {
                // On a cache miss a new ad loads at screen width minus 80 dp, e.g. a 1080 px
                // screen at density 3 gives 1080 - 240 = 840 px.
                LoadNativeExpressAd2 loadNativeExpressAd2 = new LoadNativeExpressAd2(mContext);
                loadNativeExpressAd2.setAdWidth(ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 80.0F));
                loadNativeExpressAd2.setLoadNativeExpressAdListener(getLoadNativeExpressAdListener());
                loadNativeExpressAd2.loadAd(adConfig, ((AnswerTaskAllMoneyHintFragmentBinding) getBinding()).adMsgFrame);
            }
        }
    };

    /**
     * Preloads the message ad into the cache at the same width and 200 dp tall, so the next
     * runnableMsg run can find it in the cache.
     */
    public final void saveMsg() {
        float adWidth = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 80.0F);
        float adHeight = ScreenUtils.dp2px(mContext, 200.0F);
        // 根据广告位动态配置获取对应的ADConfig对象
        ADConfig adConfig = AdConfigCache.getInstance().getAdConfig("is_task_allin_msg");
        AdCacheManager.getInstance().loadMessageAd(adConfig, adWidth, adHeight, true);
    }

    @Override
    public void initListener() {

        ((AnswerTaskAllMoneyHintFragmentBinding) getBinding()).allMoneyRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The handler body runs only when DoubleRewardManager.isFastDoubleClick returns
                // true.
                if (DoubleRewardManager.isFastDoubleClick()) {
                    AnswerTaskAllMoneyHintFragment.this.setUserWidth(false);
                    if (AnswerTaskAllMoneyHintFragment.this.getTaskType().equals("douyao")) {
                        AnswerTaskAllMoneyHintFragment fragment = AnswerTaskAllMoneyHintFragment.this;
                        String eventName = fragment.getString(R.string.event_only_hongbao);
                        fragment.successEven(eventName);
                        // The douyao path posts AnswerRightNextEvent and then DoActionEvent with
                        // "onlymoney"; other task types post DoActionEvent with the task type and
                        // "-1". Both paths then finish the activity.
                        EventBus.getDefault().post(new AnswerRightNextEvent());
                        EventBus.getDefault().post(new DoActionEvent("onlymoney", "", AnswerTaskAllMoneyHintFragment.this.getRandomMoney()));
                        if (AnswerTaskAllMoneyHintFragment.this.getActivity() != null) {
                            requireActivity().finish();
                        }
                    } else {
                        AnswerTaskAllMoneyHintFragment fragment = AnswerTaskAllMoneyHintFragment.this;
                        String eventName = fragment.getString(R.string.event_defult_money);
                        fragment.eventTask(eventName);
                        EventBus.getDefault().post(new DoActionEvent(AnswerTaskAllMoneyHintFragment.this.getTaskType(), "-1", AnswerTaskAllMoneyHintFragment.this.getRandomMoney()));
                        if (AnswerTaskAllMoneyHintFragment.this.getActivity() != null) {
                            requireActivity().finish();
                        }
                    }
                }
            }
        });

        ((AnswerTaskAllMoneyHintFragmentBinding) getBinding()).moneyAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnswerTaskAllMoneyHintFragment.this.setUserWidth(false);
                // The three branches differ only in the event tracked and the ad config: douyao
                // uses successEven with the right-answer config, colingot uses eventTask with that
                // same config, and every other type uses eventTask with is_task_allin_et. None of
                // them finishes the activity here; that waits for later events.
                if (AnswerTaskAllMoneyHintFragment.this.getTaskType().equals("douyao")) {
                    VideoLoadVideoAdDialog.Companion.action(AnswerTaskAllMoneyHintFragment.this.getActivity());
                    AnswerTaskAllMoneyHintFragment fragment = AnswerTaskAllMoneyHintFragment.this;
                    String eventName = fragment.getString(R.string.event_douyao_right);
                    fragment.successEven(eventName);
                    LoadAdUtil.loadAD(AnswerTaskAllMoneyHintFragment.this.getActivity(), AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et"), AnswerTaskAllMoneyHintFragment.this.getTaskType(), AnswerTaskAllMoneyHintFragment.this.getRandomMoney());
                    return;
                }
                if (AnswerTaskAllMoneyHintFragment.this.getTaskType().equals("colingot")) {
                    VideoLoadVideoAdDialog.Companion.action(AnswerTaskAllMoneyHintFragment.this.getActivity());
                    AnswerTaskAllMoneyHintFragment fragment = AnswerTaskAllMoneyHintFragment.this;
                    String eventName = fragment.getString(R.string.event_douyao_all_money);
                    fragment.eventTask(eventName);
                    LoadAdUtil.loadAD(AnswerTaskAllMoneyHintFragment.this.getActivity(), AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et"), AnswerTaskAllMoneyHintFragment.this.getTaskType(), AnswerTaskAllMoneyHintFragment.this.getRandomMoney());
                    return;
                }
                AnswerTaskAllMoneyHintFragment fragment = AnswerTaskAllMoneyHintFragment.this;
                String eventName = fragment.getString(R.string.event_douyao_all_money);
                fragment.eventTask(eventName);
                VideoLoadVideoAdDialog.Companion.action(AnswerTaskAllMoneyHintFragment.this.getActivity());
                LoadAdUtil.loadAD(AnswerTaskAllMoneyHintFragment.this.getActivity(), AdConfigCache.getInstance().getAdConfig("is_task_allin_et"), AnswerTaskAllMoneyHintFragment.this.getTaskType(), AnswerTaskAllMoneyHintFragment.this.getRandomMoney());
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.clickStatus = false;
        // Drops a queued ad request so it cannot run after the fragment is destroyed.
        weakHandler.removeCallbacks(runnableMsg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view can be destroyed before the fragment, so the pending ad runnable is removed
        // here as well, before it can reach a binding that is gone.
        weakHandler.removeCallbacks(runnableMsg);
    }

    public final boolean isUserWidth() {
        return this.isUserWidth;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Because the subscription is sticky, a matching event posted before registration is still
     * delivered on register, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(BaseEvent baseEvent) {
        if (baseEvent instanceof AnswerCloseAllDialogEvent) {
            // Close-all finishes the activity only while isUserWidth is false.
            if (!this.isUserWidth) {
                if (getActivity() != null) {
                    requireActivity().finish();
                }
            }
        } else if (baseEvent instanceof AnswerPostAdFailEvent) {
            // On an ad failure the flow moves on with AnswerRightNextEvent and then closes the
            // activity.
            EventBus.getDefault().post(new AnswerRightNextEvent());
            if (getActivity() != null) {
                requireActivity().finish();
            }
        }
    }

    public final void setLoadNativeExpressAdListener(LoadNativeExpressAd2.LoadNativeExpressAdListener loadNativeExpressAdListener) {
        this.loadNativeExpressAdListener = loadNativeExpressAdListener;
    }

    public final void setRandomMoney(String randomMoney) {
        this.randomMoney = randomMoney;
    }

    public final void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public final void setUserWidth(boolean isUserWidth) {
        this.isUserWidth = isUserWidth;
    }

    /**
     * Records ANSWER_RECEIVE with the given label, whereas eventTask records under the current
     * taskType.
     */
    public final void successEven(String str) {
        EventTracker.trackAnswer(getActivity(), Event.ANSWER_RECEIVE, str);

    }


    /**
     * The same listener serves both the cached-ad path and the fresh-load path in runnableMsg.
     */
    private LoadNativeExpressAd2.LoadNativeExpressAdListener loadNativeExpressAdListener = new LoadNativeExpressAd2.LoadNativeExpressAdListener() {
        @Override
        public void onLoadFail() {
            // A failed load still preloads an ad, so a later attempt can hit the cache.
            saveMsg();
        }

        @Override
        public void onAdShow() {
            FrameLayout frameLayout = ((AnswerTaskAllMoneyHintFragmentBinding) getBinding()).adMsgFrame;
            // The frame becomes visible only once an ad is actually shown, and another ad is then
            // preloaded.
            frameLayout.setVisibility(View.VISIBLE);
            saveMsg();
        }

        @Override
        public void onAdLoaded() {
        }
    };

    public static final class Companion {
        private Companion() {
        }

        public final String getExtend_data() {
            return AnswerTaskAllMoneyHintFragment.extend_data;
        }

        /**
         * Stores the task type under the current extend_data key, which initData reads back.
         */
        public final Fragment getInstance(String str) {
            Fragment answerTaskAllMoneyHintFragment = new AnswerTaskAllMoneyHintFragment();
            Bundle bundle = new Bundle();
            bundle.putString(Companion.getExtend_data(), str);
            answerTaskAllMoneyHintFragment.setArguments(bundle);
            return answerTaskAllMoneyHintFragment;
        }

        public final void setExtend_data(String str) {
            AnswerTaskAllMoneyHintFragment.extend_data = str;
        }
    }

}
