/*
 * Shows the full-coin hint screen. initData reads the task type from the arguments and posts
 * runnableMsg, which shows a cached native message ad or loads a new one into the ad frame.
 * initView shows the close button after 3 seconds. Tapping open records an analytics event, shows
 * a loading dialog and requests a video ad. The close button, an AnswerCloseAllDialogEvent or an
 * AnswerPostAdFailEvent finishes the host activity. After a message ad is shown or fails to load,
 * saveMsg preloads another into the cache so a later run can take the cached branch.
 */
package com.module.answer.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.ad.core.AbsAd;
import com.ad.core.LoadNativeExpressAdAnswerCustom;
import com.module.answer.dialog.VideoLoadVideoAdDialog;
import com.module.answer.event.AnswerCloseAllDialogEvent;
import com.module.answer.event.AnswerPostAdFailEvent;
import com.module.common.base.viewbinding.BaseBindingFragment;
import com.module.common.data.entity.ADConfig;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerTaskAllMoneyHintBeforFragmentBinding;

import quadetia.adcache.AdCacheManager;
import quadetia.store.AdConfigCache;
import quadetia.event.BaseEvent;
import org.greenrobot.eventbus.Subscribe;
import quadetia.analytics.EventTracker;
import quadetia.util.ScreenUtils;
import quadetia.answerad.VideoAdHelper;

import org.greenrobot.eventbus.ThreadMode;

//全金币提示弹窗
public final class AnswerTaskAllMoneyHintBeforFragment extends BaseBindingFragment<AnswerTaskAllMoneyHintBeforFragmentBinding> {

    /**
     * Bundle key shared by Factory.newInstance, which writes the extend data, and initData, which
     * reads it back into taskType.
     */
    private static String extend_data = "extend_data";

    public static final AnswerTaskAllMoneyHintBeforFragment.Factory Companion = new Factory();


    /**
     * Task type sent to the event tracker and to the video ad request; it starts empty and is
     * replaced in initData.
     */
    private String taskType = "";

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Sends str to the event tracker together with the current taskType.
     */
    public final void eventTask(String str) {
        EventTracker.trackEvent(getActivity(), taskType, str);
    }

    /**
     * Reveals the close button; secondTimeShowClose posts this with a 3000 ms delay.
     */
    private final Runnable runnableClose = new Runnable() {
        @Override
        public void run() {
            ImageView answerAllMoneyClose = getBinding().answerAllMoneyClose;
            answerAllMoneyClose.setVisibility(View.VISIBLE);
        }
    };

    // Shows the cached message ad if there is one, otherwise loads a new one into the ad frame
    private final Runnable runnableMsg = new Runnable() {
        @Override
        public void run() {
            ADConfig config = AdConfigCache.getInstance().getAdConfig("is_task_allin_msg");
            // A cached ad that is not a LoadNativeExpressAdAnswerCustom is ignored, which leaves
            // the frame unchanged and loads nothing.
            if (AdCacheManager.getInstance().getCachedAd(config) != null) {
                AbsAd ad = AdCacheManager.getInstance().getCachedAd(config);
                if (ad instanceof LoadNativeExpressAdAnswerCustom) {
                    LoadNativeExpressAdAnswerCustom custom = (LoadNativeExpressAdAnswerCustom) ad;
                    // The listener is attached before showAd so that onShowAd and onLoadFail reach
                    // this fragment.
                    custom.setLoadNativeExpressAdListener(getLoadNativeExpressAdListener());
                    AnswerTaskAllMoneyHintBeforFragmentBinding binding = getBinding();
                    if (binding != null) {
                        FrameLayout adMsgFrame = binding.adMsgFrame;
                        if (adMsgFrame != null) {
                            adMsgFrame.setVisibility(View.VISIBLE);
                        }
                    }
                    FrameLayout adMsgFrame = getBinding().adMsgFrame;
                    custom.showAd(adMsgFrame);
                }
            } else {
                // With no cached ad, a new one is sized to the full screen width and loaded
                // straight into the frame.
                LoadNativeExpressAdAnswerCustom custom = new LoadNativeExpressAdAnswerCustom(mContext);
                custom.setAdWidth(ScreenUtils.getScreenWidth(mContext));
                custom.setLoadNativeExpressAdListener(getLoadNativeExpressAdListener());
                custom.loadAd(config, getBinding().adMsgFrame);
            }
        }
    };

    public final String getTaskType() {
        return this.taskType;
    }

    /**
     * The listener is read through this getter at run time, so runnableMsg can use a field that is
     * declared further down the class.
     */
    public final LoadNativeExpressAdAnswerCustom.LoadNativeExpressAdListener getLoadNativeExpressAdListener() {
        return this.loadNativeExpressAdListener;
    }

    public final void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public final void setLoadNativeExpressAdListener(
            LoadNativeExpressAdAnswerCustom.LoadNativeExpressAdListener loadNativeExpressAdListener) {

        this.loadNativeExpressAdListener = loadNativeExpressAdListener;
    }

    @Override
    public void initData() {
        Bundle extras = getArguments();
        // String.valueOf turns a missing value into the text "null", so taskType is never null
        // after this line.
        taskType = String.valueOf(extras != null ? extras.getString(extend_data) : null);
        // Removing the callback first keeps at most one pending ad-message post if initData runs
        // again.
        weakHandler.removeCallbacks(runnableMsg);
        weakHandler.post(runnableMsg);
    }

    @Override
    public void initListener() {
        ImageView ivOpenRedPack = getBinding().answerAllMoneyOpen;
        if (ivOpenRedPack != null) {
            ivOpenRedPack.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    String eventName = getString(R.string.event_douyao_all_money);
                    eventTask(eventName);

                    VideoLoadVideoAdDialog.Companion.show(getActivity());

                    // The video ad request carries the task type that was read from the arguments.
                    VideoAdHelper.loadVideoAdWithoutListener(getActivity(), AdConfigCache.getInstance().getAdConfig("is_task_allin_et"), getTaskType(), "");

                }
            });
        }

        getBinding().answerAllMoneyClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }

            }
        });
    }

    @Override
    public void initView() {
        secondTimeShowClose();
    }

    /**
     * Calling this again restarts the 3-second timer instead of stacking a second post.
     */
    public final void secondTimeShowClose() {
        weakHandler.removeCallbacks(runnableClose);
        weakHandler.postDelayed(runnableClose, 3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending ad-message post so it cannot run after the view and binding are gone.
        weakHandler.removeCallbacks(runnableMsg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        weakHandler.removeCallbacks(runnableMsg);
    }

    /**
     * The subscription is sticky, so an event posted before this fragment registered is still
     * delivered once it registers; both event types close the host activity.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN,
            sticky = true
    )
    public final void onEventMainThread(BaseEvent event) {
        if (event instanceof AnswerCloseAllDialogEvent) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else if (event instanceof AnswerPostAdFailEvent) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

    }

    /**
     * Preloads a message ad into the cache under the same config, sized to the screen width by 200
     * dp, so a later runnableMsg run finds a cached ad.
     */
    public final void saveMsg() {
        float width = ScreenUtils.getScreenWidth(mContext);
        float height = ScreenUtils.dpToPx(mContext, 200f);
        ADConfig adConfig = AdConfigCache.getInstance().getAdConfig("is_task_allin_msg");
        AdCacheManager.getInstance().loadMessageAd(adConfig, width, height, true);
    }

    //广告消息
    private LoadNativeExpressAdAnswerCustom.LoadNativeExpressAdListener loadNativeExpressAdListener = new LoadNativeExpressAdAnswerCustom.LoadNativeExpressAdListener() {
        @Override
        public void onLoadFail() {
            saveMsg();
        }

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onShowAd() {
            // The frame is made visible here too, because the load-new path in runnableMsg never
            // sets it.
            FrameLayout adMsgFrame = getBinding().adMsgFrame;
            adMsgFrame.setVisibility(View.VISIBLE);
            saveMsg();
        }
    };

    public static final class Factory {
        public final String getExtendData() {
            return AnswerTaskAllMoneyHintBeforFragment.extend_data;
        }

        /**
         * Stores extendData under the extend_data key that initData reads back.
         */
        public final Fragment newInstance(String extendData) {
            Fragment fragment = new AnswerTaskAllMoneyHintBeforFragment();
            Bundle bundle = new Bundle();
            bundle.putString(getExtendData(), extendData);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
