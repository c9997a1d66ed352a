/*
 * Shows one full-screen end-of-answer popup, chosen by an integer type extra, inside an activity
 * that ignores the back key. Callers launch it through the Companion helpers, which put the type
 * and an optional string payload into the intent. initData first sizes the window, then finishes
 * at once if the prohibit flag is set and the type is not ANSWER_STEP_24; otherwise
 * setShowDifferentView adds the matching fragment and passes the payload on. Events received on
 * the main thread can close the screen, switch to the gold egg flow or load a video ad.
 */
package com.module.answer.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ad.core.LoadVideoAd;
import com.blankj.utilcode.util.FragmentUtils;
import com.google.gson.Gson;
import com.module.answer.event.AnswerEventCloseChooseEvent;
import com.module.answer.event.AnswerPiggyDismissEvent;
import com.module.answer.event.AnswerShowAdEvent;
import com.module.answer.event.AnswerShowTabFisvEvent;
import com.module.answer.event.AnswerSwitchEggEvent;
import com.module.answer.http.entity.AnswerGoldEggBean;
import com.module.answer.ui.egg.AnswerGoldEggEndFragment;
import com.module.answer.ui.egg.AnswerGoldEggFragment;
import com.module.answer.ui.egg.AnswerGoldEggTimerFragment;
import com.module.answer.ui.fragment.AnswerAllMoneyHintAfterrFragment;
import com.module.answer.ui.fragment.AnswerAllMoneyHintBeforFragment;
import com.module.answer.ui.fragment.AnswerChooseErrorDialogFragment;
import com.module.answer.ui.fragment.AnswerClockGuildDialogFragment;
import com.module.answer.ui.fragment.AnswerClockInfoFragment;
import com.module.answer.ui.fragment.AnswerClockTaskDayDialogFragment;
import com.module.answer.ui.fragment.AnswerErrorNoTimesDialogFragment;
import com.module.answer.ui.fragment.AnswerLianDuiDialogFragment;
import com.module.answer.ui.fragment.AnswerLianDuiDoubleDialogFragment;
import com.module.answer.ui.fragment.AnswerMoneyPotDialogFragment;
import com.module.answer.ui.fragment.AnswerNewClockSuccessFragment;
import com.module.answer.ui.fragment.AnswerNewUserDialogFragment;
import com.module.answer.ui.fragment.AnswerProhibitFragment;
import com.module.answer.ui.fragment.AnswerRightNoTimesDialogFragment;
import com.module.answer.ui.fragment.AnswerTaskAllMoneyHintAfterrFragment;
import com.module.answer.ui.fragment.AnswerTaskAllMoneyHintBeforFragment;
import com.module.answer.ui.fragment.UserASideAnswerErrorFragment;
import com.module.answer.ui.fragment.UserASideAnswerRightFragment;
import com.module.answer.ui.withdrawal.AnswerWithdrawalSuccessDialogFragment;
import com.module.common.app.um.event.Event;
import com.module.common.base.viewbinding.BaseBindingActivity;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerChooseEndDialogBinding;

import quadetia.event.BaseEvent;
import quadetia.analytics.EventTracker;
import org.greenrobot.eventbus.Subscribe;
import quadetia.util.ScreenUtils;
import quadetia.util.SpUtils;
import quadetia.answer.AnswerConstants;
import quadetia.answer.DisplayHelper;
import quadetia.answer.SoundPlayer;
import quadetia.statusbar.StatusBarHelper;
import quadetia.store.AdConfigCache;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 答题结束
 */
public final class AnswerChooseEndDialog extends BaseBindingActivity<AnswerChooseEndDialogBinding> {
    /**
     * Intent extra key under which createIntent stores the popup type, and from which initData,
     * setTypeHeigh and setShowDifferentView read it back.
     */
    private static String extend_type = "extend_type";
    /**
     * Intent extra key for the string payload that most popup fragments receive; start stores an
     * empty string here.
     */
    private static String extend_data = "extend_data";
    /**
     * Single shared Companion instance that the static start, show and startWithData methods
     * delegate to.
     */
    public static final Companion Companion = new Companion();

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // FLAG_FULLSCREEN hides the status bar; setFullScreen later also stretches the window to
        // the screen size.
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void initData() {
        // Runs before the prohibit check, so the window is sized even when the activity finishes
        // straight away.
        setTypeHeigh();

        Boolean prohibitStatus = SpUtils.decodeBoolean("SP_ANSWER_BK_KEY_PROHIBIT_STATUS");
        // A missing type reads as 0, so only an explicit ANSWER_STEP_24 request, which is the
        // prohibit popup itself, gets past a set prohibit flag.
        if (prohibitStatus && !(getIntent().getIntExtra(extend_type, 0) == AnswerConstants.ANSWER_STEP_24)) {
            // Finishing here still runs onDestroy, so the ad event and the flag resets happen even
            // though no popup was shown.
            finish();
            return;
        }

        setShowDifferentView();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onBackPressed() {
        //屏蔽返回键
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whichever popup type was shown.
        EventBus.getDefault().post(new AnswerShowAdEvent());
        // The two task sign flags are set back to false each time this screen closes.
        SpUtils.encode(AnswerConstants.TASK_SIGN_ERROR_STATUS_SP, false);
        SpUtils.encode(AnswerConstants.TASK_SIGN_STATUS_SP, false);
    }

    /**
     * 全屏
     */
    public final void setFullScreen() {
        Window w = getWindow();
        // Zeroes the decor view padding so the content can reach the window edges.
        w.getDecorView().setPadding(0, 0, 0, 0);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth(mContext);
        params.height = ScreenUtils.getScreenHeight(mContext);
        // Applying the attributes makes the window as large as the screen, matching the layout
        // sizing in setTypeHeigh.
        window.setAttributes(params);
    }

    public final void setShowDifferentView() {
        // Each branch adds exactly one fragment into the answerChooseEndFragment container; any
        // type with no branch, including the default 0, adds nothing and leaves an empty
        // full-screen activity.
        int intType = getIntent().getIntExtra(extend_type, 0);
        if (intType == AnswerConstants.ANSWER_STEP_1) {
            // Only the ANSWER_STEP_1 case also records an analytics event and plays the success
            // sound before adding its fragment.
            EventTracker.trackEvent(this, Event.ANSWER_CORRECT_ANSWER_RATE, getString(R.string.event_correct_answer_rate_right));
            SoundPlayer.playSuccess();
            FragmentUtils.add(getSupportFragmentManager(), AnswerAllMoneyHintBeforFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (intType == AnswerConstants.ANSWER_STEP_2) {
            FragmentUtils.add(getSupportFragmentManager(), AnswerChooseErrorDialogFragment.Companion.newFragment(), getBinding().answerChooseEndFragment.getId());
        } else if (intType == AnswerConstants.ANSWER_STEP_8) {
            FragmentUtils.add(getSupportFragmentManager(), AnswerWithdrawalSuccessDialogFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (intType == AnswerConstants.ANSWER_STEP_9) {
            FragmentUtils.add(getSupportFragmentManager(), AnswerNewUserDialogFragment.Companion.newInstance(), getBinding().answerChooseEndFragment.getId());
        } else if (intType == AnswerConstants.ANSWER_STEP_10) {
            FragmentUtils.add(getSupportFragmentManager(), AnswerLianDuiDialogFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (intType == AnswerConstants.ANSWER_STEP_11) {
            FragmentUtils.add(getSupportFragmentManager(), AnswerTaskAllMoneyHintBeforFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (intType == AnswerConstants.ANSWER_STEP_12) {
            FragmentUtils.add(getSupportFragmentManager(), UserASideAnswerRightFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (intType == AnswerConstants.ANSWER_STEP_13) {
            FragmentUtils.add(getSupportFragmentManager(), UserASideAnswerErrorFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (intType == AnswerConstants.ANSWER_STEP_18) {//宝箱
            // The egg popup is not chosen here; startEggStatusDialog picks one of three fragments
            // from stored state.
            startEggStatusDialog();
        } else if (intType == AnswerConstants.ANSWER_STEP_19) {//新手打卡完成气泡
            FragmentUtils.add(getSupportFragmentManager(), AnswerNewClockSuccessFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (intType == AnswerConstants.ANSWER_STEP_20) {//打卡说明
            FragmentUtils.add(getSupportFragmentManager(), AnswerClockInfoFragment.Companion.getInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (intType == AnswerConstants.ANSWER_LIMIT_21) {
            FragmentUtils.add(getSupportFragmentManager(), AnswerClockGuildDialogFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (intType == AnswerConstants.ANSWER_STEP_22) {//答对此次，领取不到了引导
            FragmentUtils.add(getSupportFragmentManager(), AnswerRightNoTimesDialogFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (intType == AnswerConstants.ANSWER_STEP_23) {//答错此次，领取不到了引导
            FragmentUtils.add(getSupportFragmentManager(), AnswerErrorNoTimesDialogFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (intType == AnswerConstants.ANSWER_STEP_24) {//答题封禁
            FragmentUtils.add(getSupportFragmentManager(), AnswerProhibitFragment.Companion.newInstance(), getBinding().answerChooseEndFragment.getId());
        } else if (intType == AnswerConstants.ANSWER_STEP_27) {//打卡当天完成气泡
            FragmentUtils.add(getSupportFragmentManager(), AnswerClockTaskDayDialogFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (intType == AnswerConstants.ANSWER_STEP_28) {//连对奖励翻倍弹窗
            FragmentUtils.add(getSupportFragmentManager(), AnswerLianDuiDoubleDialogFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (intType == AnswerConstants.ANSWER_STEP_29) {//聚宝盆气泡
            FragmentUtils.add(getSupportFragmentManager(), AnswerMoneyPotDialogFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (intType == AnswerConstants.ANSWER_TIME_30) {
            FragmentUtils.add(getSupportFragmentManager(), AnswerAllMoneyHintAfterrFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else if (intType == AnswerConstants.ANSWER_STEP_31) {//每日任务显示本次答题金额气泡
            FragmentUtils.add(getSupportFragmentManager(), AnswerTaskAllMoneyHintAfterrFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        }
    }

    /**
     * 设置高度
     */
    public final void setTypeHeigh() {
        setFullScreen();
        int intType = getIntent().getIntExtra(extend_type, 0);
        // Types ANSWER_STEP_1 and ANSWER_STEP_2 only get screen width and keep the layout's own
        // height; every other type also gets a fixed height.
        if (intType == AnswerConstants.ANSWER_STEP_1 || intType == AnswerConstants.ANSWER_STEP_2) {
            ViewGroup.LayoutParams layoutParams = getBinding().getRoot().getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth(mContext);
            getBinding().getRoot().setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = getBinding().getRoot().getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth(mContext);
            // Height is the screen height plus the status bar height plus 10, so the root reaches
            // past the visible screen, which lets it cover the area under the hidden status bar.
            layoutParams.height = ScreenUtils.getScreenHeight(mContext) + StatusBarHelper.getStatusBarHeight() + 10;
            getBinding().getRoot().setLayoutParams(layoutParams);
        }
        // Runs after the layout params are set, whichever branch was taken.
        DisplayHelper.setImmersive(this, false);
    }

    /**
     * 加载视频广告
     */
    public final void showTabFisv() {
        // Builds a new loader on each call, so repeated AnswerShowTabFisvEvent deliveries each
        // load a separate ad.
        LoadVideoAd loadVideoAd = new LoadVideoAd(this);
        loadVideoAd.setAuto(true);
        // The ad config comes from AdConfigCache under the key is_tab_fisv; no callback is passed,
        // so this screen is not told of the result.
        loadVideoAd.loadAd(AdConfigCache.getInstance().getAdConfig("is_tab_fisv"), null);
    }

    /**
     * With sticky set, EventBus also hands over the latest sticky BaseEvent when the subscriber
     * registers, so an event posted with postSticky before this activity opened can still act on
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onEventMainThread(BaseEvent event) {
        if (event instanceof AnswerEventCloseChooseEvent) {
            // AnswerEventCloseChooseEvent and AnswerPiggyDismissEvent both just finish the
            // activity.
            finish();
        } else if (event instanceof AnswerSwitchEggEvent) {
            // Replaces whatever popup is showing with the egg flow, because startEggStatusDialog
            // removes all fragments first.
            startEggStatusDialog();
        } else if (event instanceof AnswerShowTabFisvEvent) {
            showTabFisv();
        } else if (event instanceof AnswerPiggyDismissEvent) {
            finish();
        }
    }

    public static void start(Context context, Integer type) {
        Companion.start(context, type);
    }

    /**
     * Same as start: no payload is passed and the stored data extra is an empty string.
     */
    public static void show(Context context, Integer type) {
        Companion.start(context, type);
    }

    public static void startWithData(Context context, Integer type, String data) {
        Companion.startWithData(context, type, data);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Payload-carrying variant that just delegates to startWithData.
         */
        public final void show(Context context, Integer type, String data) {
            startWithData(context, type, data);
        }

        public final void start(Context context, Integer type) {
            // A null context is silently ignored and no activity is started.
            if (context != null) {
                context.startActivity(createIntent(context, type, ""));
            }
        }

        public final void startWithData(Context context, Integer type, String data) {
            if (context != null) {
                context.startActivity(createIntent(context, type, data));
            }
        }

        public final Intent createIntent(Context context, Integer type, String data) {
            Intent intent = new Intent(context, AnswerChooseEndDialog.class);
            Bundle bundle = new Bundle();
            // The type is stored as a serializable Integer and read back with getIntExtra; a null
            // type is stored as null and read as the default 0, which matches no popup.
            bundle.putSerializable(getExtendType(), type);
            bundle.putSerializable(getExtendData(), data);
            intent.putExtras(bundle);
            return intent;
        }

        public final String getExtendType() {
            return extend_type;
        }

        public final String getExtendData() {
            return extend_data;
        }
    }

    public final void startEggStatusDialog() {
        // Clearing the fragment manager first stops egg fragments stacking on a popup already
        // shown, for example when AnswerSwitchEggEvent arrives.
        FragmentUtils.removeAll(getSupportFragmentManager());
        // The egg state comes from JSON saved under GOLD_EGG_DATA_SP; when nothing is saved, Gson
        // returns null and the early return below leaves the screen with no fragment.
        AnswerGoldEggBean answerGoldEggBean = new Gson().fromJson(SpUtils.decodeString(AnswerConstants.GOLD_EGG_DATA_SP), AnswerGoldEggBean.class);
        if (answerGoldEggBean == null) {
            return;
        }
        //任务完成  且可以领取
        if (answerGoldEggBean.getTaskStatus() == 1) {
            FragmentUtils.add(getSupportFragmentManager(), AnswerGoldEggEndFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
        } else {
            // EGG_TIME_KEY is compared against the current time in seconds; for example, a stored
            // 1000 with a current time of 900 is still in the future, so the timer fragment is
            // shown, while a stored 900 with 1000 now shows the regular egg fragment.
            long time = SpUtils.decodeLong(AnswerConstants.EGG_TIME_KEY);
            if (time > System.currentTimeMillis() / 1000) {
                FragmentUtils.add(getSupportFragmentManager(), AnswerGoldEggTimerFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
            } else {
                FragmentUtils.add(getSupportFragmentManager(), AnswerGoldEggFragment.Companion.newInstance(getIntent().getStringExtra(extend_data)), getBinding().answerChooseEndFragment.getId());
            }
        }
    }
}
