/*
 * Runs a rewarded video ad for a named scene and turns the ad's lifecycle callbacks into EventBus
 * events and analytics tracking. loadVideoAd stores the config, scene, extra text, context and
 * fresh reward and ecpm holders in static fields. It then either shows an ad already held by
 * AdCacheManager or loads a new LoadVideoAd. The default listener reads that shared state when
 * callbacks arrive, so each call replaces the state of the previous ad. Many callbacks also
 * schedule an AnswerShowAdEvent that is posted from a background thread after two seconds. When
 * the ad closes, the reward flags decide whether a reward event or AnswerPostAdFailEvent goes out.
 */
package quadetia.answerad;

import android.content.Context;

import com.ad.core.AbsAd;
import com.ad.core.LoadVideoAd;
import com.ad.core.listener.MyLoadVideoAdListener;
import com.module.answer.event.AnswerCloseAllDialogEvent;
import com.module.answer.event.AnswerPostAdFailEvent;
import com.module.answer.event.AnswerRightNextEvent;
import com.module.answer.event.AnswerShowAdEvent;
import com.module.answer.event.DoActionEvent;
import com.module.answer.event.DoActionResultEvent;
import com.module.answer.event.DoDoubleEvent;
import com.module.common.app.um.event.Event;
import com.module.common.data.entity.ADConfig;
import com.module.crazy.R;

import quadetia.adcache.AdCacheManager;
import quadetia.answer.AnswerConstants;
import quadetia.answer.SoundPlayer;
import quadetia.analytics.EventTracker;
import quadetia.util.LogUtil;
import quadetia.util.SpUtils;
import quadetia.util.ToastHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 看广告的帮助类
 */
public class VideoAdHelper {
    /**
     * Config of the current ad; onShowAd() reads it back to preload the next ad for the same
     * config.
     */
    public static ADConfig adConfig;  // 配置信息
    /**
     * A one-element array written by onShowAd(double) and read in onAdClose; it is recreated on
     * each load, so it reads 0.0 until a show callback reports an ecpm.
     */
    public static double[] ecpmTmp; // 广告展示回传的 ecpm
    /**
     * Chooses the branches taken in the listener and in analytics; adExtra is passed as a
     * parameter of DoActionEvent.
     */
    public static String adScene;
    public static String adExtra;
    public static Context context;
    /**
     * One-element flag set by onVideoComplete or onRewardVerify and checked in onAdClose to tell a
     * skipped video from a finished one.
     */
    public static boolean[] isLoadRewardSuccess;

    /**
     * With a null config, it posts AnswerCloseAllDialogEvent and leaves the stored state
     * untouched, apart from clearing isPostRewardSuccess, which happens first. Otherwise it stores
     * the new state before attaching any listener. This matters because adListener reads the state
     * as soon as callbacks arrive. A caller's listener replaces adListener, but the static state
     * is still set.
     */
    public static void loadVideoAd(final Context ctx, final ADConfig adConfigTmp, final String scene,
                                   final String desc, MyLoadVideoAdListener listener) {
        LogUtil.log("每日打卡广告配置===>" + adConfigTmp);
        isPostRewardSuccess = false;
        if (null != adConfigTmp) {
            isLoadRewardSuccess = new boolean[] {false};
            ecpmTmp = new double[1];
            adScene = scene;
            adExtra = desc;
            context = ctx;
            adConfig = adConfigTmp;
            // A cached ad for this config is shown at once instead of being loaded.
            if (null != AdCacheManager.getInstance().getAdCache(adConfigTmp)) {
                AbsAd cacheAd = AdCacheManager.getInstance().getAdCache(adConfigTmp);
                if (cacheAd instanceof LoadVideoAd) {
                    LoadVideoAd videoAd =  (LoadVideoAd) cacheAd;
                    videoAd.setLoadVideoAdListener(null != listener ? listener : adListener);
                    videoAd.showNewAD(ctx);
                }
                // The delayed show event is scheduled even when the cached ad is not a LoadVideoAd
                // and nothing was shown.
                delayShowAdEvent();
            } else {
                LoadVideoAd loadVideoAd = new LoadVideoAd(ctx);
                loadVideoAd.setLoadVideoAdListener(null != listener ? listener : adListener);
                loadVideoAd.loadAd(adConfigTmp, null);
            }
        } else {
            EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            LogUtil.log("广告配置为空");
        }
    }

    /**
     * Passes a null listener, so the default adListener handles the callbacks.
     */
    public static void loadVideoAd(final Context ctx, final ADConfig adConfigTmp, final String scene,
                                   final String desc) {
        loadVideoAd(ctx, adConfigTmp, scene, desc, null);
    }

    /**
     * Same as the four-argument overload.
     */
    public static void loadVideoAdWithoutListener(final Context ctx, final ADConfig adConfigTmp, final String scene,
                                                  final String desc) {
        loadVideoAd(ctx, adConfigTmp, scene, desc);
    }

    // 是否已获得奖励
    public static boolean isPostRewardSuccess;

    /**
     * Each call starts its own thread, so several callbacks during one ad can post several
     * AnswerShowAdEvents.
     */
    public static void scheduleShowAdEvent() {
        delayShowAdEvent();
    }

    /**
     * Default listener, driven entirely by the static state set in loadVideoAd.
     */
    public static MyLoadVideoAdListener adListener = new MyLoadVideoAdListener() {
        @Override
        public void onLoadFail() {
            super.onLoadFail();
            LogUtil.log("onLoadFail");
            if (getAdScene().equals("doublesignin")) {
                scheduleShowAdEvent();
            }
            if ("douyao".equals(getAdScene())) {
                int newUserGuildStatus = SpUtils.decodeInt(AnswerConstants.NEW_USER_GUILD_STATUS_SP);
                if (newUserGuildStatus == 1) {
                    EventBus.getDefault().post(new DoActionEvent(getAdScene(), "", ""));
                }
            }
            if (getAdScene().equals("newuserall")) {
                EventBus.getDefault().post(new DoActionEvent(getAdScene(), "", getExtraParam()));
                EventBus.getDefault().post(new AnswerShowAdEvent());
                EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            }
            ToastHelper.getInstance().show("小视频库存告急~ 请点击重新尝试");
            scheduleShowAdEvent();
        }

        @Override
        public void onShowAd(double ecpm) {
            super.onShowAd(ecpm);
            LogUtil.log("onShowAd----");
            scheduleShowAdEvent();
            ecpmTmp[0] = ecpm;
        }

        @Override
        public void onAdLoad() {
            super.onAdLoad();
            scheduleShowAdEvent();
            LogUtil.log("onAdLoad");
        }

        @Override
        public void onVideoComplete() {
            super.onVideoComplete();
            isLoadRewardSuccess[0] = true;
            isPostRewardSuccess = true;
            scheduleShowAdEvent();
        }

        @Override
        public void onRewardVerify() {
            super.onRewardVerify();
            isLoadRewardSuccess[0] = true;
            isPostRewardSuccess = true;
        }

        @Override
        public void onAdClose()  {
            super.onAdClose();
            LogUtil.log("onAdClose");
            LogUtil.log("ecpmTmp[0]:" + ecpmTmp[0]);
            scheduleShowAdEvent();
            dispatchEvent(getAppContext(), adScene, getAppContext().getString(R.string.event_ad_close_number));

            // For example, with scene "lianduidb" and no reward, this shows a toast, and the
            // second check below then posts AnswerPostAdFailEvent.
            if (!isLoadRewardSuccess[0]) {
                //未获得奖励
                if ("douyao".equals(getAdScene())) {
                    int newUserGuildStatus = SpUtils.decodeInt(AnswerConstants.NEW_USER_GUILD_STATUS_SP);
                    if (newUserGuildStatus == 1) {
                        EventBus.getDefault().post(new DoActionEvent(getAdScene(), "", ""));
                    } else {
                        EventBus.getDefault().post(new AnswerRightNextEvent());
                        ToastHelper.getInstance().show("跳过视频，奖励发放失败");
                    }
                } else if (getAdScene().equals("newuserall")) {
                    EventBus.getDefault().post(new DoActionEvent(getAdScene(), "", getExtraParam()));
                    EventBus.getDefault().post(new AnswerShowAdEvent());
                    EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
                } else if ("lianduidb".equals(getAdScene()) ) {
                    ToastHelper.getInstance().show("跳过视频，本次翻倍失败");
                } else if ("userlogin".equals(getAdScene()) ) {
                    ToastHelper.getInstance().show("跳过视频，本次翻倍失败");
                } else {
                    EventBus.getDefault().post(new DoActionResultEvent(getAdScene()));
                    ToastHelper.getInstance().show("跳过视频，获取奖励失败");
                }
            }

            LogUtil.log("isPostRewardSuccess:" + isPostRewardSuccess);
            // For "newgoldenegg" with a stored count of 3, it posts DoActionEvent with "3". For an
            // unlisted scene with an ecpm of 12.5, it posts DoActionEvent with "12.5" and the
            // extra text.
            if (isPostRewardSuccess) {
                if ("newpicklngots".equals(getAdScene())) {
                    EventBus.getDefault().post(new DoActionEvent(getAdScene(), getExtraParam(), ""));
                } else if ("newgoldenegg".equals(getAdScene())) {
                    int number = SpUtils.decodeInt(AnswerConstants.GOLD_EGG_DATA_NUMBER_SP);
                    LogUtil.log("number：" + number);
                    EventBus.getDefault().post(new DoActionEvent(getAdScene(), "" + number, ""));
                } else if ("newuserall".equals(getAdScene())) {
                    EventBus.getDefault().post(new AnswerShowAdEvent());
                    EventBus.getDefault().post(new DoActionEvent(getAdScene(), "", getExtraParam()));
                } else if ("lianduidb".equals(getAdScene()) ) {
                    EventBus.getDefault().post(new DoDoubleEvent(getAdScene(), "", ""));
                } else if ("userlogin".equals(getAdScene()) ) {
                    EventBus.getDefault().post(new DoDoubleEvent(getAdScene(), "", ""));
                } else {
                    EventBus.getDefault().post(new DoActionEvent(getAdScene(), "" + ecpmTmp[0], getExtraParam()));
                }
            } else {
                //接口调用失败
                EventBus.getDefault().post(new AnswerPostAdFailEvent());
            }

            // Restores the background music that onShowAd() paused.
            SoundPlayer.resumeBgm();
        }

        @Override
        public void onShowAd() {
            super.onShowAd();
            if (getAdScene().equals("newcomer")) {
                EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            }  else if ( getAdScene().equals("newpicklngots")) {
                EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            } else if (getAdScene().equals("colingot")) {
                EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            }  else if (getAdScene().equals("newuserall")) {
                preloadVideoAfterAd();
                EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            } else if (getAdScene().equals("lianduidb")) {
                EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            } else if (getAdScene().equals("userlogin")) {
                EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            } else if (getAdScene().equals("clockgot")) {
                EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            } else if (getAdScene().equals("douyao")) {
                EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            } else {
                EventBus.getDefault().post(new AnswerCloseAllDialogEvent());
            }
            //预加载下一个广告
            AdCacheManager.getInstance().preloadAd(getAdConfig());
            scheduleShowAdEvent();
            SoundPlayer.pauseBgm();
            dispatchEvent(getAppContext(), adScene, getAppContext().getString(R.string.event_ad_show_number));
            LogUtil.log("onShowAd");
        }
    };

    /**
     * Returns the context stored by the last loadVideoAd call with a non-null config, or null
     * before any such call.
     */
    public static Context getAppContext() {
        return context;
    }

    public static ADConfig getAdConfig() {
        return adConfig;
    }

    public static double[] getEcpmHolder() {
        return ecpmTmp;
    }

    /**
     * Sleeps 2000 ms on a new thread, then posts. If interrupted, it posts at once, so the event
     * goes out in both cases, and it is posted from that background thread.
     */
    public static void delayShowAdEvent() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    EventBus.getDefault().post(new AnswerShowAdEvent());
                } catch (InterruptedException e) {
                    LogUtil.log("failSendEvent--e" + e.getMessage());
                    EventBus.getDefault().post(new AnswerShowAdEvent());
                }
            }
        }).start();
    }

    /**
     * Maps the scene to an EventTracker event and passes adAmount as its value. Unlisted scenes go
     * to trackRaw, with the scene itself as the event name. For "douyao", the first-receive event
     * needs guide status 1 and the douyao flag to be true. For "doublesignin", the error flag is
     * checked before the sign status. For "newcomer", adAmount is ignored and a string resource
     * chosen by a stored flag is sent instead.
     */
    public static void dispatchAnswerEvent(Context context, String scene, String adAmount) {
        if (scene.equals("douyao") ) {
            if (SpUtils.decodeInt(AnswerConstants.NEW_USER_GUILD_STATUS_SP) == 1
                    && SpUtils.decodeBoolean(AnswerConstants.NEW_DOUYAO_STATUS_SP)) {
                EventTracker.track(context, Event.FIRST_RECEICE, adAmount);
                LogUtil.log("Event.FIRST_RECEICE:" + adAmount);
            } else {
                EventTracker.track(context, Event.ANSWER_RECEIVE, adAmount);
            }
        } else if (scene.equals("newgoldenegg") ) {
            EventTracker.track(context, Event.ANSWER_GOLD_EGG, adAmount);
        } else if (scene.equals("newuserall")) {
            EventTracker.track(context, Event.ANSWER_NEW_PEOPLE, adAmount);
        } else if (scene.equals("newpicklngots")) {
            EventTracker.track(context, Event.ANSWER_GOLD_DOWN, adAmount);
        } else if (scene.equals("lianduidb")) {
            EventTracker.track(context, Event.ANSWER_EVEN_PAIR, adAmount);
        }  else if (scene.equals("doublesignin")) {
            if (SpUtils.decodeBoolean(AnswerConstants.TASK_SIGN_ERROR_STATUS_SP)) {
                EventTracker.track(context, Event.ANSWER_SIGN_IN_FAIL, adAmount);
            } else if (SpUtils.decodeBoolean(AnswerConstants.TASK_SIGN_STATUS_SP)) {
                EventTracker.track(context, Event.ANSERT_SIGN_IN, adAmount);
            } else {
                EventTracker.track(context, Event.ANSWER_SIGN_IN_ONE, adAmount);
            }
        } else if (scene.equals("newcomer")) {
            boolean isNewComerWithDraw = SpUtils.decodeBoolean(AnswerConstants.WITHDRAWAL_EVENT_STATUS_KEY);
            if (isNewComerWithDraw) {
                EventTracker.track(context, Event.ANSWER_NEWCOMER_WITHDRAW, context.getString(R.string.event_withdrawal_hint_me_ad_show));
            } else {
                EventTracker.track(context, Event.ANSWER_NEWCOMER_WITHDRAW, context.getString(R.string.event_withdrawal_hint_me_show));
            }
        } else if (scene.equals("clockgot")) {
            EventTracker.track(context, Event.ANSWER_PUNCH_NOTICE_XIN, adAmount);
        } else {
            EventTracker.trackRaw(context, scene, adAmount);
        }
    }

    public static String getAdScene() {
        return adScene;
    }

    /**
     * The array object changes on each load, so a reference taken earlier will not see later
     * flags.
     */
    public static boolean[] getRewardFlag() {
        return isLoadRewardSuccess;
    }

    public static String getExtraParam() {
        return adExtra;
    }

    /**
     * Forwards to dispatchAnswerEvent; the listener passes a string resource as the event value.
     */
    public static void dispatchEvent(Context ctx, String adScene, String event) {
        dispatchAnswerEvent(ctx, adScene, event);
    }

    /**
     * Runs preloadAds on a new thread so the calling callback does not wait for it.
     */
    public static void preloadVideoInBackground() {
        //预加载视频广告
        new Thread(new Runnable() {
            @Override
            public void run() {
                LogUtil.log("新人广告后预加载初始视频");
                AdCacheManager.getInstance().preloadAds();
            }
        }).start();

    }

    /**
     * Called from onShowAd() for scene "newuserall".
     */
    public static void preloadVideoAfterAd() {
        preloadVideoInBackground();
    }

}
