/*
 * Shows the "double all" reward prompt. initData reads the task type from the fragment arguments
 * and may post a native message ad into adMsgFrame. It then either hides both close controls for
 * the new-user douyao state or reveals the top close icon after three seconds. Tapping the open
 * button with task type "douyao" shows a video loading dialog, records an analytics event and
 * loads a video ad. EventBus events and the close buttons finish the host activity. After a
 * message ad is shown or fails to load, saveMsg loads another one into the cache.
 */
package com.module.answer.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ad.core.AbsAd;
import com.ad.core.LoadNativeExpressAdAnswerCustom;
import com.module.answer.dialog.VideoLoadVideoAdDialog;
import com.module.answer.event.AnswerAllCloseFisvEvent;
import com.module.answer.event.AnswerCloseAllDialogEvent;
import com.module.answer.event.AnswerPostAdFailEvent;
import com.module.answer.event.AnswerRightNextEvent;
import com.module.common.app.um.event.Event;
import com.module.common.base.viewbinding.BaseBindingFragment;
import com.module.common.data.entity.ADConfig;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerAllMoneyHintBeforFragmentBinding;

import quadetia.event.BaseEvent;
import org.greenrobot.eventbus.Subscribe;
import quadetia.util.LogUtil;
import quadetia.util.ScreenUtils;
import quadetia.util.SpUtils;
import quadetia.analytics.EventTracker;
import quadetia.answerad.VideoAdHelper;
import quadetia.store.AdConfigCache;
import quadetia.adcache.AdCacheManager;
import quadetia.answer.AnswerConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : ( 所有翻倍 提示
 * </pre>
 */
public final class AnswerAllMoneyHintBeforFragment extends BaseBindingFragment<AnswerAllMoneyHintBeforFragmentBinding> {

    /**
     * Bundle key for the task type; Factory.newInstance writes it and initData reads it.
     */
    private static String extend_data = "extend_data";

    public static final Factory Companion = new Factory();
    /**
     * clickAllMoney clears this; while it is false, an AnswerCloseAllDialogEvent finishes the
     * activity. Only setUserWidth sets it to true.
     */
    private boolean userWidth;
    /**
     * Stays empty until initData runs; clickAllMoney acts only when it equals "douyao".
     */
    private String taskType = "";

    /**
     * Reveals the top close icon; secondTimeShowClose posts it with a 3000 ms delay.
     */
    private final Runnable runnableClose = new Runnable() {
        @Override
        public void run() {
            ImageView answerAllMoneyClose = getBinding().answerAllMoneyClose;
            answerAllMoneyClose.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Reuses a cached message ad when the cache holds one for this config, otherwise starts a new
     * load at screen width into adMsgFrame. A cached ad that is not a
     * LoadNativeExpressAdAnswerCustom is neither shown nor replaced.
     */
    private final Runnable runnableMsg = new Runnable() {
        @Override
        public void run() {

            ADConfig configMsg = AdConfigCache.getInstance().getAdConfig("is_question_result_right_msg");
            if (AdCacheManager.getInstance().getAdCache(configMsg) != null) {
                AbsAd oAd = AdCacheManager.getInstance().getAdCache(configMsg);
                if (oAd instanceof LoadNativeExpressAdAnswerCustom) {
                    LoadNativeExpressAdAnswerCustom adAnswerCustom = (LoadNativeExpressAdAnswerCustom) oAd;
                    adAnswerCustom.setAdListener(loadNativeExpressAdListener);

                    AnswerAllMoneyHintBeforFragmentBinding binding = getBinding();
                    if(binding != null) {
                        FrameLayout adMsgFrame = binding.adMsgFrame;
                        if(adMsgFrame != null) {
                            adMsgFrame.setVisibility(View.VISIBLE);
                        }
                    }
                    FrameLayout adMsgFrame = getBinding().adMsgFrame;
                    adAnswerCustom.showAd(adMsgFrame);
                }

            } else {
                // No cached ad: load a fresh one; the frame becomes visible only when the
                // listener's onShowAd fires.
                LoadNativeExpressAdAnswerCustom loadNativeExpressAd = new LoadNativeExpressAdAnswerCustom(mContext);
                loadNativeExpressAd.setAdWidth(ScreenUtils.getScreenWidth(mContext));
                loadNativeExpressAd.setAdListener(loadNativeExpressAdListener);
                loadNativeExpressAd.loadAd(configMsg, getBinding().adMsgFrame);
            }
        }
    };

    /**
     * Both onLoadFail and onShowAd call saveMsg, so the cache is refilled for the next screen
     * whether this ad appeared or not. onAdLoaded does nothing, so the frame waits for onShowAd.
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

            AnswerAllMoneyHintBeforFragmentBinding binding = getBinding();
            if(binding != null) {
                FrameLayout adMsgFrame = binding.adMsgFrame;
                if(adMsgFrame != null) {
                    adMsgFrame.setVisibility(View.VISIBLE);
                }
            }
            saveMsg();
        }
    };

    /**
     * True only when the guide status is 1 and the douyao flag is set. Any other status, including
     * a missing one, returns false without reading the flag.
     */
    public final boolean getNewUserStatus() {
        Integer status = SpUtils.decodeInt(AnswerConstants.NEW_USER_GUILD_STATUS_SP);
        if (status != null && status == 1) {
            return SpUtils.decodeBoolean(AnswerConstants.NEW_DOUYAO_STATUS_SP);
        }
        return false;
    }

    @Override
    public void initView() {
        // The clock header is shown only in guide status 1.
        Integer status = SpUtils.decodeInt(AnswerConstants.NEW_USER_GUILD_STATUS_SP);
        if (status != null && status == 1 && getBinding().answerClockEndHead != null) {
            getBinding().answerClockEndHead.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancels a pending message-ad post. It also writes false to the douyao flag once it was set,
     * so getNewUserStatus returns false for later screens.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        weakHandler.removeCallbacks(runnableMsg);
        if (getNewUserStatus()) {
            SpUtils.encodeString(AnswerConstants.NEW_DOUYAO_STATUS_SP, Boolean.FALSE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here keeps runnableMsg from reading the binding after the view is gone.
        weakHandler.removeCallbacks(runnableMsg);
    }

    @Override
    public void initListener() {
        // The task type is passed along, but clickAllMoney reads the field, not the parameter.
        getBinding().answerAllMoneyOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                clickAllMoney(getTaskType());
            }
        });
        // Posts the close event before finishing the activity and the next-question event after
        // it.
        getBinding().answerAllMoneyClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {//点击关闭

                EventBus.getDefault().post(new AnswerAllCloseFisvEvent());
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
                EventBus.getDefault().post(new AnswerRightNextEvent());
            }
        });

        // The bottom text button repeats the top icon's close sequence.
        TextView allMoneyBottomClose = getBinding().allMoneyBottomClose;
        if (allMoneyBottomClose != null) {
            allMoneyBottomClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {//点击关闭

                    EventBus.getDefault().post(new AnswerAllCloseFisvEvent());
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    EventBus.getDefault().post(new AnswerRightNextEvent());
                }
            });
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    public final String getTaskType() {
        return this.taskType;
    }

    public final void setTaskType(String taskTypeParam) {
        this.taskType = taskTypeParam;
    }

    public final boolean isUserWidth() {
        return this.userWidth;
    }

    public final void setUserWidth(boolean userWidthParam) {
        this.userWidth = userWidthParam;
    }

    /**
     * The argument is ignored; the method does nothing unless taskType is "douyao". For example,
     * with status 1 and the flag true, it tracks FIRST_RECEICE with the click label. With status 1
     * and the flag false, or any other status, it tracks ANSWER_RECEIVE with the douyao label.
     */
    public final void clickAllMoney(String taskTypeParam) {//点击 所有翻倍
        this.userWidth = false;
        if (this.taskType.equals("douyao")) {
            VideoLoadVideoAdDialog.Companion.show(getActivity());
            Integer status = SpUtils.decodeInt(AnswerConstants.NEW_USER_GUILD_STATUS_SP);
            if (status != null && status == 1) {
                Boolean newdouyao = SpUtils.decodeBoolean(AnswerConstants.NEW_DOUYAO_STATUS_SP);
                if (newdouyao) {
                    EventTracker.trackEvent(getActivity(), Event.FIRST_RECEICE, getString(R.string.event_click_all_money_number));
                } else {
                    successEven(getString(R.string.event_douyao_right));
                }
            } else {
                successEven(getString(R.string.event_douyao_right));
            }

            // The task type goes with the video ad request, and no listener is attached.
            ADConfig allDoubleET = AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et");
            VideoAdHelper.loadVideoAdWithoutListener(getActivity(), allDoubleET, this.taskType, "");
        }
    }

    public final void successEven(String s) {
        EventTracker.trackEvent(getActivity(), Event.ANSWER_RECEIVE, s);
    }

    /**
     * Because the subscription is sticky, an event posted before registration is still delivered.
     * A close-all event finishes the activity only while userWidth is false. An ad failure always
     * posts the next-question event and then finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onEventMainThread(BaseEvent baseEvent) {
        if (baseEvent instanceof AnswerCloseAllDialogEvent) {//关闭弹框
            if (!this.userWidth) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }


        } else if (baseEvent instanceof AnswerPostAdFailEvent) {//广告失败  关闭弹框
            EventBus.getDefault().post(new AnswerRightNextEvent());
            Activity activity2 = getActivity();
            if (activity2 != null) {
                activity2.finish();
            }
        }
    }


    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // String.valueOf turns a missing argument into the text "null", so taskType is never null
        // and then never matches "douyao".
        this.taskType = String.valueOf(arguments != null ? arguments.getString(extend_data) : null);
        Integer status = SpUtils.decodeInt(AnswerConstants.NEW_USER_GUILD_STATUS_SP);
        // The message ad is only requested outside guide status 1. Removing before posting keeps
        // the runnable from being queued twice.
        if (status == null || status != 1) {
            weakHandler.removeCallbacks(this.runnableMsg);//现将信息广告移除
            weakHandler.post(this.runnableMsg);
        }
        // In the new-user douyao state both close controls are hidden, leaving the open button as
        // the only way forward. Otherwise the close icon appears after the delay.
        if (getNewUserStatus()) {
            EventTracker.trackEvent(getActivity(), Event.FIRST_RECEICE, getString(R.string.event_start_number));
            ImageView answerAllMoneyClose = getBinding().answerAllMoneyClose;
            if (answerAllMoneyClose != null) {
                answerAllMoneyClose.setVisibility(View.GONE);
            }
            TextView allMoneyBottomClose = getBinding().allMoneyBottomClose;
            if (allMoneyBottomClose != null) {
                allMoneyBottomClose.setVisibility(View.GONE);
            }
        } else {
            secondTimeShowClose();
        }
    }

    public final void secondTimeShowClose() {
        // Removing first means that repeated calls restart the 3 s timer instead of queueing a
        // second reveal.
        weakHandler.removeCallbacks(this.runnableClose);
        weakHandler.postDelayed(this.runnableClose, 3000L);
    }

    public static final class Factory {
        public Factory() {
        }

        public final String getExtendData() {
            return AnswerAllMoneyHintBeforFragment.extend_data;
        }

        /**
         * Stores strType under the extend_data key, which initData reads back as taskType.
         */
        public final Fragment newInstance(String strType) {
            Fragment fragment = new AnswerAllMoneyHintBeforFragment();
            Bundle bundle = new Bundle();
            bundle.putString(getExtendData(), strType);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public final LoadNativeExpressAdAnswerCustom.LoadNativeExpressAdListener getLoadNativeExpressAdListener() {
        return this.loadNativeExpressAdListener;
    }

    /**
     * Replacing the field affects only ads that runnableMsg handles later; ads that already
     * received the old listener keep it.
     */
    public final void setLoadNativeExpressAdListener(LoadNativeExpressAdAnswerCustom.LoadNativeExpressAdListener loadNativeExpressAdListener) {
        this.loadNativeExpressAdListener = loadNativeExpressAdListener;
    }

    /**
     * Requests a message ad at full screen width and 200 dp height into the cache for the same
     * config that runnableMsg uses. It is skipped when mContext is null.
     */
    public final void saveMsg() {//保存广告
        Context context = this.mContext;
        if (context != null) {
            float adWidth = ScreenUtils.getScreenWidth(context);
            float adHeight = ScreenUtils.dp2px(this.mContext, 200.0F);
            ADConfig config = AdConfigCache.getInstance().getAdConfig("is_question_result_right_msg");
            AdCacheManager.getInstance().loadMessageAd(config, adWidth, adHeight, true);
        }
    }
}
