/*
 * Android Service that listens on the default EventBus for an AdConfigEvent and uses it to preload
 * one rewarded-video ad and one native express ad. Each loaded ad is handed back by posting an
 * event that carries its loader object, so other components can show it. The service registers
 * with EventBus in onCreate and unregisters in onDestroy. Because the subscription is sticky, a
 * config posted before the service registers is still delivered. The static action helper only
 * checks and logs whether the service is running.
 */
package com.module.app.core.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.ad.core.LoadNativeExpressAd2;
import com.ad.core.LoadVideoAd;
import com.ad.core.listener.MyLoadVideoAdListener;

import org.greenrobot.eventbus.Subscribe;
import quadetia.event.AdConfigEvent;
import quadetia.event.NativeAdLoadedEvent;
import quadetia.event.VideoAdLoadedEvent;
import quadetia.process.ServiceUtils;
import quadetia.util.LogUtil;
import quadetia.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public class BackgroundService extends Service {
    private Context mContext;

    /**
     * The service itself is the Context handed to both ad loaders.
     */
    public BackgroundService(){
        this.mContext = this;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.log("eventbuts:" + EventBus.getDefault().isRegistered(this));

        // EventBus throws if the same subscriber is registered twice, so registration is guarded
        // by isRegistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // 收到广告配置后预加载激励视频广告和信息流广告，加载完成后通过事件发出
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object obj) {
         // The subscriber accepts any posted or sticky object, and everything except AdConfigEvent
         // is ignored. Each delivered config builds fresh loaders, so a repeated config loads the
         // ads again.
         if (obj instanceof AdConfigEvent) {
        try {

            LogUtil.log("BackgroundService.onEventMainThread");
            LoadVideoAd loadVideoAd=new LoadVideoAd(mContext);
            loadVideoAd.setAuto(false);
            // The listener captures the loader itself and posts a VideoAdLoadedEvent carrying it
            // on load. There is no failure callback here.
            loadVideoAd.setLoadVideoAdListener(new MyLoadVideoAdListener(){
                @Override
                public void onAdLoad() {
                    super.onAdLoad();
                    LogUtil.log("loadVideoAd: "+loadVideoAd);
                    EventBus.getDefault().post(new VideoAdLoadedEvent(loadVideoAd));
                }

            });
            loadVideoAd.loadAd(((AdConfigEvent) obj).videoAdConfig,null);


            // This block runs only if the video setup above threw nothing. A thrown exception
            // jumps to the catch, which logs the message, and the native ad is not loaded.
            LoadNativeExpressAd2 ad = new LoadNativeExpressAd2(mContext);
            // The width is the screen width minus 32dp of margin. If 32dp converts to 96px, a
            // 1080px-wide screen gives 984px.
            ad.setAdWidth(ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext,32.0F));
            ad.setAuto(false);
            ad.setLoadNativeExpressAdListener(new LoadNativeExpressAd2.LoadNativeExpressAdListener() {
                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdLoaded() {
                    LogUtil.log("nativeAdonload");
                    EventBus.getDefault().post(new NativeAdLoadedEvent(ad));
                }

                @Override
                public void onLoadFail() {

                }
            });
            ad.loadAd(((AdConfigEvent) obj).nativeAdConfig,null);
            // This logs whether the native config was null, after loadAd has already been called
            // with it.
            LogUtil.log("广告配置为空："+(((AdConfigEvent) obj).nativeAdConfig==null));
        } catch (Exception e) {
            LogUtil.log("e:" + e.getMessage());

        }
        }
    }

    /**
     * A null context logs and returns early. Otherwise the method only logs whether the service is
     * alive; nothing here starts it.
     */
    public static void action(Context context) {
        LogUtil.log("启动");
        if (context == null) {
            LogUtil.log("context为空");
            return;
        }

        boolean isServiceAlive = !ServiceUtils.isServiceStopped(context, BackgroundService.class.getName());
        LogUtil.log("后台进程是否存活：" + isServiceAlive);
    }
}
