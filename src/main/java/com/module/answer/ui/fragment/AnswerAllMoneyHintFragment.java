/*
 * Shows the reward screen that follows a correct answer, where the user takes the plain amount or
 * opts into a video ad for the full reward. initData reads the task type from the arguments, works
 * out the amount shown in randomMoney and fills the text views. It then uses weakHandler to reveal
 * the claim button and, after enough correct answers, to show a native message ad. The two click
 * listeners report analytics and either post results over EventBus and finish the activity, or
 * open a loading dialog and start a video ad through LoadAdUtil. EventBus events can also close
 * the screen, subject to the isUserWidth flag.
 */
package com.module.answer.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ad.core.AbsAd;
import com.ad.core.LoadNativeExpressAdAnswerCustom;
import com.ad.core.LoadVideoAd;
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
import com.module.crazy.databinding.AnswerAllMoneyHintFragmentBinding;

import quadetia.adcache.AdCacheManager;
import quadetia.analytics.EventTracker;
import com.module.common.app.um.event.Event;
import quadetia.store.AdConfigCache;
import quadetia.event.BaseEvent;
import org.greenrobot.eventbus.Subscribe;
import quadetia.util.LogUtil;
import quadetia.util.SpUtils;
import quadetia.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public final class AnswerAllMoneyHintFragment extends BaseBindingFragment<AnswerAllMoneyHintFragmentBinding> {

    private boolean clickStatus;

    private long goldProgressNumer;

    private String taskType = "";
    private int userGoldNumber;
    private String randomMoney = "";

    private boolean isUserWidth;

    private LoadVideoAd insertLoadVideoAd;


    /**
     * Static factory holder; getInstance stores the task type under the key held in extend_data,
     * which initData reads back with the same key.
     */
    public final static Companion Companion = new Companion();

    public final static class Companion {
        public final String getExtend_data() {
            return extend_data;
        }

        /**
         * Changes the shared argument key for every instance, so it must be set before getInstance
         * and stay unchanged until initData reads the arguments.
         */
        public final void setExtend_data(String extend_data) {
            AnswerAllMoneyHintFragment.extend_data = extend_data;
        }

        private Companion() {
        }

        public final Fragment getInstance(String task_type) {
            Fragment fragment = new AnswerAllMoneyHintFragment();
            Bundle bundle = new Bundle();
            bundle.putString(extend_data, task_type);
            fragment.setArguments(bundle);
            return fragment;
        }

    }

    private static String extend_data = "extend_data";
    /**
     * Posted through weakHandler from initData so that the claim button can appear either at once
     * or after a delay.
     */
    private final Runnable runnableShowNext = new Runnable() {
        @Override
        public void run() {
            TextView allMoneyRightTv = getBinding().allMoneyRightTv;
            allMoneyRightTv.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Shows the native message ad in adMsgFrame, reusing a cached ad when one exists and otherwise
     * loading a fresh one.
     */
    private final Runnable runnableMsg = new Runnable() {
        @Override
        public void run() {
            ADConfig adConfig = AdConfigCache.getInstance().getAdConfig("is_question_result_right_msg");
            if (AdCacheManager.getInstance().getAdFromCache(adConfig) != null) {
                AbsAd ad = AdCacheManager.getInstance().getAdFromCache(adConfig);
                // Cached ads of any other type are ignored, and in that case no new load is
                // started either.
                if (ad instanceof LoadNativeExpressAdAnswerCustom) {
                    LoadNativeExpressAdAnswerCustom loadNativeExpressAdAnswerCustom = ((LoadNativeExpressAdAnswerCustom) ad);
                    loadNativeExpressAdAnswerCustom.setListener(getLoadNativeExpressAdListener());
                    AnswerAllMoneyHintFragmentBinding binding = getBinding();
                    if (binding != null) {
                        FrameLayout frameLayout = binding.adMsgFrame;
                        if (frameLayout != null) {
                            frameLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    FrameLayout adMsgFrame = getBinding().adMsgFrame;
                    loadNativeExpressAdAnswerCustom.showAd(adMsgFrame);
                }
            } else {
                Context context = AnswerAllMoneyHintFragment.this.mContext;
                LoadNativeExpressAdAnswerCustom loadNativeExpressAdAnswerCustom = new LoadNativeExpressAdAnswerCustom(context);
                // The ad is sized to the screen width less 96 dp and 200 dp high, the same size
                // saveMsg uses, so a cached ad fits the frame.
                float screenWidth = ((float) ScreenUtils.getScreenWidth(AnswerAllMoneyHintFragment.this.mContext)) - ScreenUtils.dp2px(AnswerAllMoneyHintFragment.this.mContext, 96f);
                float dp2px = ScreenUtils.dp2px(AnswerAllMoneyHintFragment.this.mContext, 200f);
                loadNativeExpressAdAnswerCustom.setAdWidth(screenWidth);
                loadNativeExpressAdAnswerCustom.setAdHeight(dp2px);
                loadNativeExpressAdAnswerCustom.setListener(getLoadNativeExpressAdListener());
                loadNativeExpressAdAnswerCustom.loadAd(adConfig, getBinding().adMsgFrame);
            }
        }
    };

    /**
     * Whether loading fails or the ad is shown, saveMsg preloads the next message ad into the
     * cache, which feeds the cached branch of runnableMsg on a later visit.
     */
    private LoadNativeExpressAdAnswerCustom.LoadNativeExpressAdListener loadNativeExpressAdListener = new LoadNativeExpressAdAnswerCustom.LoadNativeExpressAdListener() {
        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onLoadFail() {
            saveMsg();
        }

        @Override
        public void onShowAd() {
            LogUtil.log("onShowAd");
            AnswerAllMoneyHintFragmentBinding binding = getBinding();
            if (binding != null) {
                FrameLayout frameLayout = binding.adMsgFrame;
                if (frameLayout != null) {
                    frameLayout.setVisibility(View.VISIBLE);
                }
            }
            saveMsg();
        }

    };

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // With no arguments, String.valueOf(null) makes taskType the text "null", which takes the
        // non-"douyao" paths below.
        String string = arguments != null ? arguments.getString(extend_data) : null;
        this.taskType = String.valueOf(string);

        Integer minRed = SpUtils.decodeInteger(AnswerConstants.ANSWER_INPUT_RED_MIN_SP);
        Integer maxRed = SpUtils.decodeInteger(AnswerConstants.ANSWER_INPUT_RED_MAX_SP);
        // A random amount is drawn between the stored minimum and maximum unless either is stored
        // as 0; for example, a minimum of 0 gives the fixed amount "200".
        if ((minRed == null || minRed != 0) && (maxRed == null || maxRed != 0)) {
            AnswerDataUitls.Companion companion = AnswerDataUitls.Companion;
            randomMoney = String.valueOf(companion.getRandomNumber(minRed.intValue(), maxRed.intValue()));
        } else {
            randomMoney = "200";
        }
        // For every task type other than "douyao", the amount is replaced by the string stored
        // under TASK_RED_NUMBER_HTTP_KEY, so the random draw above only matters for "douyao".
        if (!taskType.equals("douyao")) {
            String oldMoneyNumber = SpUtils.decodeString(AnswerConstants.TASK_RED_NUMBER_HTTP_KEY);
            randomMoney = oldMoneyNumber;
            TextView allMoneyRightTv = getBinding().allMoneyRightTv;
            allMoneyRightTv.setText(getString(R.string.answer_string_red_revicehint, randomMoney));
        } else {
            TextView allMoneyRightTv = getBinding().allMoneyRightTv;
            allMoneyRightTv.setText(getString(R.string.answer_string_red_revicehint,randomMoney));
        }

        TextView allMoneyRightTv = getBinding().allMoneyRightTv;
        allMoneyRightTv.setText(getString(R.string.answer_string_red_revicehint,randomMoney));
        TextView allMoneyRedTv = getBinding().allMoneyRedTv;
        AnswerDataUitls.Companion companion = AnswerDataUitls.Companion;
        // The red and ingot figures are drawn independently of randomMoney and are not used
        // anywhere else in this class.
        allMoneyRedTv.setText("+"+companion.getRandomNumber(4000, 7000));
        TextView allMoneyIngotsTv = getBinding().allMoneyIngotsTv;
        allMoneyIngotsTv.setText("+"+companion.getRandomNumber(3000, 5000));
        // 答对题数小于5时直接显示按钮，不展示消息流；否则3秒后显示按钮并展示消息流
        weakHandler.removeCallbacks(runnableShowNext);
        if (SpUtils.decodeInteger(AnswerConstants.ANSWER_RIGHT_NUMBER_SP) < 5){
            weakHandler.postDelayed(runnableShowNext, 0l);
        }else {
            weakHandler.postDelayed(runnableShowNext, 3000l);
            weakHandler.removeCallbacks(runnableMsg);
            weakHandler.post(runnableMsg);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
    
    @Override
    public void initListener() {
        // The text button takes the plain reward: it reports analytics, posts the outcome, and
        // closes the activity without any ad.
        getBinding().allMoneyRightTv.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                if (DoubleRewardManager.isFastDoubleClick()) {
                    setUserWidth(false);
                    // "douyao" reports through successEven and posts DoActionEvent with
                    // "onlymoney" and an empty second field; other types report through eventTask
                    // with taskType and pass "-1" instead.
                    if (getTaskType().equals("douyao")) {
                        String string = getString(R.string.event_only_hongbao);
                        successEven(string);
                        // 将成功失败的结果进行广播
                        EventBus.getDefault().post(new AnswerRightNextEvent());
                        EventBus.getDefault().post(new DoActionEvent("onlymoney", "",getRandomMoney()));
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }else {
                        String string = getString(R.string.event_defult_money);
                        eventTask(string);
                        // 将成功失败的结果进行广播
                        EventBus.getDefault().post(new AnswerRightNextEvent());
                        EventBus.getDefault().post(new DoActionEvent(getTaskType(),"-1",getRandomMoney()));
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                }
            }
        });

        // The full-reward button does not finish the activity itself; the screen is closed later
        // by AnswerCloseAllDialogEvent or AnswerPostAdFailEvent.
        getBinding().moneyAllBtn.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // Clearing isUserWidth lets a later AnswerCloseAllDialogEvent finish this
                // activity.
                setUserWidth(false);
                if (getTaskType().equals("douyao")) {
                    // 视频加载提示
                    VideoLoadVideoAdDialog.Companion.action(getActivity());

                    String string = getString(R.string.event_douyao_right);
                    successEven(string);

                    // Both "douyao" and "colingot" use the "is_question_right_allin_et" video
                    // config; every other task type uses "is_task_allin_et".
                    ADConfig adConfig = AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et");
                    LoadAdUtil.loadAD(getActivity(),adConfig,getTaskType(),getRandomMoney());
                }else if (getTaskType().equals("colingot")) {
                    // 视频加载提示
                    VideoLoadVideoAdDialog.Companion.action(getActivity());

                    String string = getString(R.string.event_douyao_all_money);
                    eventTask(string);

                    ADConfig adConfig = AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et");
                    LoadAdUtil.loadAD(getActivity(),adConfig,getTaskType(),getRandomMoney());
                }else {
                    String string = getString(R.string.event_douyao_all_money);
                    eventTask(string);

                    // 视频加载提示
                    VideoLoadVideoAdDialog.Companion.action(getActivity());
                    ADConfig adConfig = AdConfigCache.getInstance().getAdConfig("is_task_allin_et");
                    LoadAdUtil.loadAD(getActivity(),adConfig,getTaskType(),getRandomMoney());
                }
            }
        });
    }


    public final String getTaskType() {
        return taskType;
    }

    public final int getUserGoldNumber() {
        return userGoldNumber;
    }

    public final long getGoldProgressNumer() {
        return goldProgressNumer;
    }

    public final boolean isUserWidth() {
        return isUserWidth;
    }

    public final LoadNativeExpressAdAnswerCustom.LoadNativeExpressAdListener getLoadNativeExpressAdListener() {
        return loadNativeExpressAdListener;
    }

    public final String getRandomMoney() {
        return randomMoney;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clickStatus = false;
        weakHandler.removeCallbacks(runnableMsg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        weakHandler.removeCallbacks(runnableMsg);
    }

    /**
     * Because the subscription is sticky, a close or fail event posted before this fragment
     * registered is delivered as soon as it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onEventMainThread(BaseEvent event) {
        if (event instanceof AnswerCloseAllDialogEvent) {
            // The activity is closed only while isUserWidth is false; it starts false, the click
            // handlers set it to false, and only setUserWidth can set it to true.
            if (!isUserWidth){
                Activity activity = getActivity();
                if (null != activity) {
                    activity.finish();
                }
            }
        } else if (event instanceof AnswerPostAdFailEvent) {
            // 将成功失败的结果进行广播
            EventBus.getDefault().post(new AnswerRightNextEvent());
            Activity activity = getActivity();
            if (null != activity) {
                activity.finish();
            }
        }
    }

    /**
     * Reports a task event tagged with the current taskType, so the task type must be set before
     * any click.
     */
    public final void eventTask(String str) {
        EventTracker.reportTask(this.getActivity(), taskType,str);
    }
    /**
     * Reports an ANSWER_RECEIVE event with the given label; the "douyao" paths use this instead of
     * eventTask.
     */
    public final void successEven(String str) {
        EventTracker.reportEvent(this.getActivity(), Event.ANSWER_RECEIVE,str);
    }

    public final void setTaskType( final String taskType) {
        this.taskType = taskType;
    }

    public final void setUserGoldNumber(int userGoldNumber) {
        this.userGoldNumber = userGoldNumber;
    }

    public final void setGoldProgressNumer(long goldProgressNumer) {
        this.goldProgressNumer = goldProgressNumer;
    }


    public final void setUserWidth(final boolean isUserWidth) {
        this.isUserWidth = isUserWidth;
    }

    public final void setLoadNativeExpressAdListener(LoadNativeExpressAdAnswerCustom.LoadNativeExpressAdListener loadNativeExpressAdListener) {
        this.loadNativeExpressAdListener = loadNativeExpressAdListener;
    }

    public final void setRandomMoney(String randomMoney) {
        this.randomMoney = randomMoney;
    }

    // 缓存
    public final void saveMsg(){
        if (mContext != null) {
            float screenWidth = ((float) ScreenUtils.getScreenWidth(mContext)) - ScreenUtils.dp2px(mContext, 96f);
            float adHeight = ScreenUtils.dp2px(mContext, 200f);
            AdCacheManager.getInstance().loadMessageAd(AdConfigCache.getInstance().getAdConfig("is_question_result_right_msg"),screenWidth, adHeight,true);
        }
    }
}
