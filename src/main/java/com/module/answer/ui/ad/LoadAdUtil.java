/*
 * Shows rewarded video ads for a task type and turns the ad's lifecycle callbacks into EventBus
 * events and analytics. loadAD stores the request's task type, reward value, application context
 * and config in static fields and resets the completion flags. It then shows a cached ad or loads
 * a new one, attaching the single shared listener. That listener reads the static state, so only
 * one ad request is tracked at a time, and a new loadAD call replaces the previous request's
 * state. On close, a completed video posts DoActionEvent; otherwise AnswerPostAdFailEvent is
 * posted.
 */
package com.module.answer.ui.ad;

import android.content.Context;

import com.ad.core.AbsAd;
import com.ad.core.LoadVideoAd;
import com.ad.core.listener.MyLoadVideoAdListener;
import com.module.answer.event.AnswerCloseAllDialogEvent;
import com.module.answer.event.AnswerCloseLianDuiEvent;
import com.module.answer.event.AnswerPostAdFailEvent;
import com.module.answer.event.AnswerShowAdEvent;
import com.module.answer.event.DoActionEvent;
import com.module.answer.event.DoActionResultEvent;
import com.module.answer.utils.AnswerMusicUtils;
import quadetia.answer.AnswerConstants;
import com.module.common.data.entity.ADConfig;
import com.module.crazy.R;

import quadetia.adcache.AdCacheManager;
import quadetia.analytics.EventTracker;
import com.module.common.app.um.event.Event;
import quadetia.store.AdConfigCache;
import quadetia.util.LogUtil;
import quadetia.util.SpUtils;
import quadetia.util.ToastHelper;

import org.greenrobot.eventbus.EventBus;

public class LoadAdUtil {
    private static String mRednum;
    /**
     * A single-element array set to true by reward verification or video completion. A fresh array
     * is created on each loadAD call with a non-null config.
     */
    private static boolean[] isComplete;
    /**
     * Reset to false at the start of every loadAD call, even when the config is null. It is set to
     * true on reward verification or video completion, and read on close to choose between the
     * success and failure events.
     */
    public static boolean isPostSuccess = false;
    /**
     * Holds the ecpm reported by onShowAd(double). It stays 0.0 if that callback never fires, and
     * it is sent as a string in DoActionEvent.
     */
    private static double[] ecpmTmp;
    private static String mTaskType;
    /**
     * Holds the application context derived from the caller's context, so this static field does
     * not keep the caller's own context object.
     */
    private static Context mContext;
    private static ADConfig mAdConfig;
    /**
     * The one listener instance shared by every ad shown through this class.
     */
    private static MyLoadVideoAdListener mMyLoadVideoAdListener = new MyLoadVideoAdListener() {
        @Override
        public void onShowAd(double ecpm) {//视频播放的时候回调
            super.onShowAd(ecpm);
            LogUtil.d("onShowAd");
            failSendEvent();
            ecpmTmp[0] = ecpm;
        }

        @Override
        public void onShowAd() {//视频播放的时候回调
            super.onShowAd();
            // liandui closes its own dialog, while newcomer and picklngots close all dialogs once
            // the video starts.
            if (mTaskType.equals("liandui")) {
                EventBus.getDefault().post(new AnswerCloseLianDuiEvent());
            }
            if(mTaskType.equals("newcomer")){
                EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            }else if(mTaskType.equals("picklngots")){
                EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            }
            // Asks the cache manager to load another ad for the same config while this one plays.
            AdCacheManager.getInstance().loadAd(mAdConfig);
            failSendEvent();
            // The background music is paused here and resumed in onAdClose.
            AnswerMusicUtils.pauseBackMusic();
            sendEvnet(mContext, mTaskType, mContext.getString(R.string.event_ad_show_number));
            LogUtil.d("onShowAd");
        }

        @Override
        public void onRewardVerify() {
            super.onRewardVerify();
            isComplete[0] = true;
            isPostSuccess = true;
        }


        @Override
        public void onLoadFail() {
            super.onLoadFail();
            LogUtil.d("onLoadFail");
            // Starts a fresh load for this config through the cache manager before telling the
            // user to retry.
            AdCacheManager.getInstance().loadAd(mAdConfig);
            if (mTaskType.equals("doublesignin")) {
                failSendEvent();
            }
            ToastHelper.getInstance().show("小视频库存告急~ 请点击重新尝试");
            failSendEvent();
        }

        @Override
        public void onAdClose() {
            super.onAdClose();
            LogUtil.d("onAdClose");
            LogUtil.d("ecpmTmp[0]:"+ecpmTmp[0]);
            failSendEvent();
            sendEvnet(mContext, mTaskType, mContext.getString(R.string.event_ad_close_number));
            // Without reward verification or video completion, closing counts as skipping: the
            // task receives a DoActionResultEvent and the user sees a toast.
            if (!isComplete[0]) {
                EventBus.getDefault().post(new DoActionResultEvent(mTaskType));
                ToastHelper.getInstance().show("跳过视频，获取奖励失败");
            }
            LogUtil.d("isPostSuccess:"+isPostSuccess);

            if (isPostSuccess) {

                // picklngots puts the reward value in the second slot and leaves the third empty.
                // Every other type sends the ecpm as a string, followed by the reward value. For
                // example, ecpm 12.5 with rednum "3" gives ("12.5", "3").
                if("picklngots".equals(mTaskType)){
                    EventBus.getDefault().post(new DoActionEvent(mTaskType,mRednum,""));
                }else {
                    EventBus.getDefault().post(new DoActionEvent(mTaskType, ecpmTmp[0]+"", mRednum));
                }
            } else {
                EventBus.getDefault().post(new AnswerPostAdFailEvent());
            }
            AnswerMusicUtils.resumeBackMusic();
        }

        @Override
        public void onVideoComplete() {
            super.onVideoComplete();
            isComplete[0] = true;
            isPostSuccess = true;
            failSendEvent();
        }


        @Override
        public void onAdLoad() {
            super.onAdLoad();
            failSendEvent();
            LogUtil.d("onAdLoad");
        }
    };


    /**
     * Posts AnswerShowAdEvent from a new background thread after a 3000 ms delay. If the thread is
     * interrupted it posts at once, so the event is sent in either case.
     */
    private static void failSendEvent() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                    EventBus.getDefault().post(new AnswerShowAdEvent());
                } catch (InterruptedException e) {
                    LogUtil.d("failSendEvent--e"+e.getMessage());
                    EventBus.getDefault().post(new AnswerShowAdEvent());
                }
            }
        }).start();
    }

    public static void loadAD(Context context, String task_type, String rednum) {
        loadAD(context,task_type,rednum,null);
    }

    /**
     * Maps the task type to an analytics event id. doublesignin picks the sign-in failure, repeat
     * or first event from two stored flags. newcomer ignores event_name and chooses a string by a
     * stored flag. Any other type is sent by its own name.
     */
    private static void sendEvnet(Context context, String payscene, String event_name){

        if(payscene.equals("douyao")){
            EventTracker.send(context,Event.ANSWER_RECEIVE,event_name);

        }else if(payscene.equals("goldenegg")){
            EventTracker.send(context,Event.ANSWER_GOLD_EGG,event_name);

        }else if(payscene.equals("picklngots")){
            EventTracker.send(context,Event.ANSWER_GOLD_DOWN,event_name);

        }else if(payscene.equals("liandui")){
            EventTracker.send(context,Event.ANSWER_EVEN_PAIR,event_name);

        }else if(payscene.equals("doublesignin")){
            if(SpUtils.getBoolean(AnswerConstants.TASK_SIGN_ERROR_STATUS_SP)){
                EventTracker.send(context,Event.ANSWER_SIGN_IN_FAIL,event_name);
            }else {
                if(SpUtils.getBoolean(AnswerConstants.TASK_SIGN_STATUS_SP)){
                    EventTracker.send(context,Event.ANSERT_SIGN_IN,event_name);
                }else {
                    EventTracker.send(context,Event.ANSWER_SIGN_IN_ONE,event_name);
                }
            }
        }else if(payscene.equals("newcomer")){
            if(SpUtils.getBoolean(AnswerConstants.WITHDRAWAL_EVENT_STATUS_KEY)){
                EventTracker.send(context, Event.ANSWER_NEWCOMER_WITHDRAW, context.getString(R.string.event_withdrawal_hint_me_ad_show));
            }else {
                EventTracker.send(context, Event.ANSWER_NEWCOMER_WITHDRAW, context.getString(R.string.event_withdrawal_hint_me_show));
            }
        } else{
            EventTracker.sendByName(context, payscene, event_name);
        }

    }

    /**
     * Only the "answer" task type gets a config. Any other type leaves it null, so the final
     * overload only resets isPostSuccess and logs.
     */
    public static void loadAD(Context context, String task_type, String rednum, MyLoadVideoAdListener myLoadVideoAdListener) {
        ADConfig adConfig = null;
        if ("answer".equals(task_type)) {
            adConfig = AdConfigCache.getInstance().getAdConfig( "is_question_right_allin_et");
        }else {
            LogUtil.d("没有对应类型");
        }
        loadAD(context, adConfig, task_type, rednum, myLoadVideoAdListener);


    }


    public static void loadAD(Context context, ADConfig adConfig, String task_type, String rednum) {
        loadAD(context,adConfig,task_type,rednum,null);
    }
    public static void loadAD(Context context, ADConfig adConfig, String task_type, String rednum, MyLoadVideoAdListener myLoadVideoAdListener) {
        LoadAdUtil.isPostSuccess = false;
        if (null != adConfig) {
            isComplete = new boolean[]{false};
            ecpmTmp = new double[1];
            mTaskType = task_type;
            mRednum = rednum;
            mContext = context != null ? context.getApplicationContext() : null;
            mAdConfig = adConfig;
            // A cached ad is shown only if it is a LoadVideoAd, and failSendEvent is scheduled in
            // either case. Without a cached ad, a new LoadVideoAd is loaded with the shared
            // listener attached.
            if (AdCacheManager.getInstance().getAdFromCache(adConfig) != null) {
                AbsAd loadAd = AdCacheManager.getInstance().getAdFromCache(adConfig);
                if(loadAd instanceof LoadVideoAd){
                    ((LoadVideoAd) loadAd).setLoadVideoAdListener(mMyLoadVideoAdListener);
                    ((LoadVideoAd) loadAd).showNewAD(context);
                }
                failSendEvent();
            } else {
                LoadVideoAd loadAd = new LoadVideoAd(context);
                loadAd.setLoadVideoAdListener(mMyLoadVideoAdListener);
                loadAd.loadAd(adConfig, null);
            }
        } else {
            LogUtil.d("广告配置为空");
        }
    }


}
