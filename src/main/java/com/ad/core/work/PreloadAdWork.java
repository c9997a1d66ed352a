/*
 * Preloads up to four kinds of ad, splash, video, interstitial and native feed, whose names arrive
 * in the worker's input Data under the type keys below. For each name present, a loader is built
 * on the current top activity, set not to show automatically, and started. The outcome is
 * announced through EventBus as an event carrying the loader, or null, together with the name. A
 * 10000 ms timeout on the shared main-looper handler posts the null event unless a success or
 * failure callback removes it first. The Companion builds the one-time request that feeds this
 * worker its input.
 */
package com.ad.core.work;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.ArrayMap;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ad.core.LoadNativeExpressAd2;
import com.ad.core.LoadSplashAd;
import com.ad.core.LoadVideoAd;
import com.ad.core.event.PreloadADNameEvent;
import com.ad.core.event.PreloadInsertAdEvent;
import com.ad.core.event.PreloadNativeAdEvent;
import com.ad.core.event.PreloadSplashAdEvent;
import com.ad.core.event.PreloadVideoAdEvent;
import com.ad.core.listener.MyLoadVideoAdListener;

import quadetia.store.AdConfigCache;
import quadetia.util.LogUtil;
import quadetia.util.WeakHandler;
import quadetia.util.ScreenUtils;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/*
预加载一次所有广告
 */
public final class PreloadAdWork extends Worker {
    /**
     * The four type keys below are looked up in the input Data, and each maps to an ad name used
     * to fetch the ad config.
     */
    public static final String AD_TYPE_MSG_AD = "ad_type_msg_ad";
    public static final String AD_TYPE_INSERT_AD = "ad_type_insert_ad";
    public static final String AD_TYPE_SPLASH_AD = "ad_type_splash_ad";
    public static final String AD_TYPE_VIDEO_AD = "ad_type_video_ad";
    /**
     * Holds the native ad width in pixels, where 0 means the screen width is used.
     */
    public static final String AD_WIDTH = "ad_width";
    /**
     * Companion has a private constructor, so this field holds its only instance.
     */
    public static final Companion Companion = new Companion();
    /*
    主线程handler
     */
    final WeakHandler weakHandler = new WeakHandler(Looper.getMainLooper());

    public PreloadAdWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        final String splashAd = getInputData().getString(AD_TYPE_SPLASH_AD);
        /*
          开屏广告
         */
        if (splashAd != null && ActivityUtils.getTopActivity() == null) {
            EventBus.getDefault().post(new PreloadSplashAdEvent(null, splashAd));
        } else if (splashAd != null) {
            LogUtil.log("开屏广告：" + splashAd);
            final Activity mContext = ActivityUtils.getTopActivity();
            final LoadSplashAd ad = new LoadSplashAd(mContext);
            // The splash loader is sized to the full screen of the top activity.
            ad.setAdWidth(ScreenUtils.getScreenWidth(mContext));
            ad.setAdHeight(ScreenUtils.getScreenHeight(mContext));
            ad.setAuto(false);
            // This timeout posts a null-ad event 10000 ms later on the main looper, unless the
            // load answers first. Subscribers must therefore accept a null ad for this name.
            final Runnable timeout = new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new PreloadSplashAdEvent(null, splashAd));
                }
            };
            ad.setSplashAdListener(new LoadSplashAd.SplashAdListener() {
                @Override
                public void onSplashAdLoad() {
                    LogUtil.log("开屏广告预加载成功");
                    weakHandler.removeCallbacks(timeout);
                    EventBus.getDefault().post(new PreloadSplashAdEvent(ad, splashAd));
                }

                // A close during preload is treated as failure: the timeout is cancelled and a
                // null event is posted.
                @Override
                public void onAdClose() {
                    LogUtil.log("开屏广告预加载失败" + splashAd);
                    weakHandler.removeCallbacks(timeout);
                    EventBus.getDefault().post(new PreloadSplashAdEvent(null, splashAd));
                }

                @Override
                public void onAdClick() {
                }
            });
            // The config is looked up by ad name in the config cache and passed to the loader.
            ad.loadAd(AdConfigCache.getInstance().getAdConfig(splashAd), null);
            weakHandler.postDelayed(timeout, 10000);
        }
        /*
          视频广告
         */
        final String fsv = getInputData().getString(AD_TYPE_VIDEO_AD);
        // The video and interstitial types share loadVideo and the LoadVideoAd loader; only the
        // event class they post differs.
        if (fsv != null) {
            loadVideo(fsv, AD_TYPE_VIDEO_AD);
        }
        /*
          插屏广告
         */
        final String fisv = getInputData().getString(AD_TYPE_INSERT_AD);
        if (fisv != null) {
            loadVideo(fisv, AD_TYPE_INSERT_AD);
        }
        /*
          信息流广告
         */
        String isNull = "信息流广告是否为空：" + (getInputData().getString(AD_TYPE_MSG_AD) == null);
        LogUtil.log(isNull);
        final String msgAd = getInputData().getString(AD_TYPE_MSG_AD);
        if (msgAd != null && ActivityUtils.getTopActivity() == null) {
            EventBus.getDefault().post(new PreloadNativeAdEvent(null, msgAd));
        } else if (msgAd != null) {
            // A missing key also yields 0, so the width falls back to the screen width. For
            // example, buildRequest(map) yields screen width, while buildRequest(map, 300) yields
            // 300.
            int width = getInputData().getInt(AD_WIDTH, 0);
            LogUtil.log("信息流广告：" + msgAd);
            Activity mContext = ActivityUtils.getTopActivity();
            LoadNativeExpressAd2 ad = new LoadNativeExpressAd2(mContext);
            if (width == 0) {
                ad.setAdWidth(ScreenUtils.getScreenWidth(mContext));
            } else {
                ad.setAdWidth(width);
            }
            final Runnable timeout = new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new PreloadNativeAdEvent(null, msgAd));
                }
            };
            // onAdShow does nothing; only load and failure settle the preload.
            ad.setLoadNativeExpressAdListener(new LoadNativeExpressAd2.LoadNativeExpressAdListener() {
                @Override
                public void onAdLoaded() {
                    LogUtil.log("信息流预加载成功");
                    weakHandler.removeCallbacks(timeout);
                    EventBus.getDefault().post(new PreloadNativeAdEvent(ad, msgAd));
                }

                @Override
                public void onAdShow() {

                }

                @Override
                public void onLoadFail() {
                    LogUtil.log("信息流预加载失败");
                    weakHandler.removeCallbacks(timeout);
                    EventBus.getDefault().post(new PreloadNativeAdEvent(null, msgAd));
                }
            });
            ad.setAuto(false);
            ad.loadAd(AdConfigCache.getInstance().getAdConfig(msgAd), null);
            weakHandler.postDelayed(timeout, 10000);
        }

        // Returns success as soon as the loads are started. Their results arrive later through the
        // posted events and do not affect the worker's result.
        Result success = Worker.Result.success();
        return success;
    }

    /**
     * fs is the ad name, and type picks between PreloadVideoAdEvent and PreloadInsertAdEvent. A
     * type other than those two constants posts no event on any path.
     */
    private void loadVideo(final String fs, final String type) {
        LogUtil.log("视频广告：" + fs);
        // With no activity on top, a null-ad event is posted and no loader is built. Otherwise
        // its class name is logged before the loader is built.
        final Activity mContext = ActivityUtils.getTopActivity();
        if (mContext == null) {
            if (Objects.equals(type, AD_TYPE_VIDEO_AD)) {
                EventBus.getDefault().post(new PreloadVideoAdEvent(null, fs));
            } else if (Objects.equals(type, AD_TYPE_INSERT_AD)) {
                EventBus.getDefault().post(new PreloadInsertAdEvent(null, fs));
            }
            return;
        }
        LogUtil.log(mContext.getClass().getName());
        final LoadVideoAd loadVideoAd = new LoadVideoAd(mContext);
        // Same 10000 ms fallback as the other ad types, posting the null event that matches type.
        final Runnable timeout = new Runnable() {
            @Override
            public void run() {
                if (Objects.equals(type, AD_TYPE_VIDEO_AD)) {
                    EventBus.getDefault().post(new PreloadVideoAdEvent(null, fs));
                } else if (Objects.equals(type, AD_TYPE_INSERT_AD)) {
                    EventBus.getDefault().post(new PreloadInsertAdEvent(null, fs));
                }
            }
        };
        // Each override first calls the base listener, so its handling still runs before the
        // timeout is cancelled and the event is posted.
        loadVideoAd.setLoadVideoAdListener(new MyLoadVideoAdListener() {
            @Override
            public void onAdLoad() {
                super.onAdLoad();
                LogUtil.log("视频广告加载成功");
                weakHandler.removeCallbacks(timeout);
                if (Objects.equals(type, AD_TYPE_VIDEO_AD)) {
                    EventBus.getDefault().post(new PreloadVideoAdEvent(loadVideoAd, fs));
                } else if (Objects.equals(type, AD_TYPE_INSERT_AD)) {
                    EventBus.getDefault().post(new PreloadInsertAdEvent(loadVideoAd, fs));
                }
            }

            // A close only runs the base listener; it neither cancels the timeout nor posts an
            // event.
            @Override
            public void onAdClose() {
                super.onAdClose();
            }

            @Override
            public void onLoadFail() {
                super.onLoadFail();
                LogUtil.log("视频广告加载失败");
                weakHandler.removeCallbacks(timeout);
                if (Objects.equals(type, AD_TYPE_VIDEO_AD)) {
                    EventBus.getDefault().post(new PreloadVideoAdEvent(null, fs));
                } else if (Objects.equals(type, AD_TYPE_INSERT_AD)) {
                    EventBus.getDefault().post(new PreloadInsertAdEvent(null, fs));
                }
            }
        });
        loadVideoAd.setAuto(false);
        loadVideoAd.loadAd(AdConfigCache.getInstance().getAdConfig(fs), null);
        weakHandler.postDelayed(timeout, 10000);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Passes a width of 0, which doWork turns into the top activity's screen width.
         */
        public final WorkRequest buildRequest(ArrayMap<String, String> arrayMap) {
            return buildRequest(arrayMap, 0);
        }

        /**
         * The generic Data.Builder.put(String, Object) is marked as restricted API in WorkManager,
         * hence the lint suppression.
         */
        @SuppressLint("RestrictedApi")
        public final WorkRequest buildRequest(ArrayMap<String, String> arrayMap, int adWidth) {
            Data.Builder builder = new Data.Builder();
            // An entry whose value is null leaves getString returning null in doWork, so that ad
            // type is skipped.
            for (Map.Entry<String, String> itemEntry : arrayMap.entrySet()) {
                builder.put(itemEntry.getKey(), itemEntry.getValue());
            }
            // Written after the map entries, so a map entry under the same key is overwritten by
            // adWidth.
            builder.put(AD_WIDTH, adWidth);
            // A one-time request with no constraints; the caller still has to enqueue it.
            WorkRequest build = new OneTimeWorkRequest.Builder(PreloadAdWork.class)
                    .setInputData(builder.build())
                    .build();
            return build;
        }

        /**
         * Maps the event's four name fields onto the type keys; a null field here makes doWork
         * skip that type.
         */
        public final ArrayMap<String, String> toArrayMap(PreloadADNameEvent event) {
            ArrayMap result = new ArrayMap();
            result.put(AD_TYPE_MSG_AD, event.msg);
            result.put(AD_TYPE_VIDEO_AD, event.fs);
            result.put(AD_TYPE_INSERT_AD, event.fisv);
            result.put(AD_TYPE_SPLASH_AD, event.open);
            return result;
        }
    }
}
