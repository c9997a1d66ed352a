/*
 * Keeps a process-wide cache of preloaded ads, one per ADConfig, together with the time each entry
 * was stored. The load methods pick an ad kind from substrings of the config's ab_type and create
 * a loader bound to the topmost activity. Each loader's success callback stores the loader as the
 * cached ad, and its failure callback stores null with a fresh timestamp. Readers go through
 * getAdCache, which returns an ad only if it is non-null and AnswerRequestParams.isCacheValid
 * accepts its stored time. Both maps are handed out as-is through getAds and the public fields.
 */
package quadetia.adcache;

import android.app.Activity;

import com.ad.core.AbsAd;
import com.ad.core.LoadBannerAd;
import com.ad.core.LoadNativeExpressAd2;
import com.ad.core.LoadNativeExpressAdAnswerCustom;
import com.ad.core.LoadVideoAd;
import com.ad.core.listener.MyLoadVideoAdListener;
import com.module.common.data.entity.ADConfig;

import com.blankj.utilcode.util.ActivityUtils;
import quadetia.store.AdConfigCache;
import quadetia.util.AnswerRequestParams;
import quadetia.util.LogUtil;
import quadetia.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdCacheManager {

    public static volatile AdCacheManager instance;

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to threads
     * that skip the synchronized block.
     */
    public static AdCacheManager getInstance() {
        if (instance == null) {
            synchronized (AdCacheManager.class) {
                if (instance == null) {
                    instance = new AdCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Both maps are keyed by ADConfig, whose equals and hashCode compare values.
     */
    public HashMap<ADConfig, AbsAd> ads = new HashMap<>();
    /**
     * Store times in milliseconds, written together with ads in saveAd; a key with a timestamp but
     * a null ad marks a failed load.
     */
    public HashMap<ADConfig, Long> timestamps = new HashMap<>();

    public HashMap<ADConfig, AbsAd> getAds() {
        return ads;
    }

    /**
     * Looks up three fixed config keys and starts a load for each one that exists and has no valid
     * cached ad.
     */
    public void preloadAds() {
        List<ADConfig> temp = new ArrayList<>();
        ADConfig cash2 = AdConfigCache.getInstance().getAdConfigs().get("is_question_right_allin_et");
        ADConfig fish = AdConfigCache.getInstance().getAdConfigs().get("is_question_abandon_fisv");
        ADConfig luckydraw = AdConfigCache.getInstance().getAdConfigs().get("is_task_first_et");
        temp.add(cash2);
        temp.add(fish);
        temp.add(luckydraw);
        if (temp.size() > 0) {
            // One try surrounds the whole loop, so an exception for one config skips the remaining
            // configs after it is logged.
            try {
                for (ADConfig config : temp) {
                    if (config != null) {
                        if (getAdCache(config) == null) {
                            preloadAd(config);
                        }
                    }
                }
            } catch (Exception e) {
                LogUtil.e(e);
            }
        }
    }

    public void preloadAd(ADConfig config) {
        if (config == null) {
            return;
        }
        // The checks run in order, so a type containing both "_msg" and "_bn" loads as a message
        // ad. Types containing "_open" load nothing, and every other type loads as video. Message
        // ads here use the single-ad loader at screen width and height 200.
        if (config.ab_type.contains("_msg")) {
            loadMessageAd(config, ScreenUtils.getScreenWidth(ActivityUtils.getTopActivity()), 200, false);
        } else if (config.ab_type.contains("_bn")) {
            loadBannerAd(config);
        } else if (!config.ab_type.contains("_open")) {
            loadVideoAd(config);
        }
    }

    public void loadAd(ADConfig config) {
        preloadAd(config);
    }

    public AbsAd getAdFromCache(ADConfig key) {
        return getAdCache(key);
    }

    public AbsAd getCachedAd(ADConfig key) {
        return getAdCache(key);
    }

    public AbsAd getAdCache(ADConfig key) {
        LogUtil.d("getAdCache--key:" + key);
        AbsAd o = ads.get(key);
        LogUtil.d("getAdCache--ad:" + o);
        if (timestamps.get(key) == null) {
            return null;
        }
        long longTime = timestamps.get(key);
        LogUtil.d("getAdCache--time:" + longTime);
        if (o != null && AnswerRequestParams.isCacheValid(longTime)) {
            ads.put(key, o);
            return o;
        } else {
            return null;
        }
    }

    /**
     * The timestamp is refreshed even when ad is null, so a failed load replaces an earlier
     * successful one.
     */
    public final void saveAd(ADConfig config, AbsAd ad) {
        timestamps.put(config, System.currentTimeMillis());
        ads.put(config, ad);

    }

    public void loadMessageAd(ADConfig config, float width, float height, boolean hasMutilAD) {
        // Only the answer-custom loader receives the height; the LoadNativeExpressAd2 path uses
        // just the width.
        if (hasMutilAD) {
            loadAnswerNativeAd(config, width, height);
        } else {
            loadNativeExpressAd(config, width, height);
        }
    }

    public final void loadAnswerNativeAd(ADConfig config, float width, float height) {
        Activity activity = ActivityUtils.getTopActivity();
        LoadNativeExpressAdAnswerCustom answerAd = new LoadNativeExpressAdAnswerCustom(activity);
        answerAd.setAdWidth(width);
        answerAd.setAdHeight(height);
        answerAd.setAdListener(new LoadNativeExpressAdAnswerCustom.LoadNativeExpressAdListener() {
            @Override
            public void onAdLoaded() {
                // The callback captures the loader itself, which is what the cache later hands out
                // as the AbsAd.
                saveAd(config, answerAd);
            }

            @Override
            public void onShowAd() {

            }

            @Override
            public void onLoadFail() {
                saveAd(config, null);
            }
        });
        answerAd.setAuto(false);
        // The listener is attached before loadAd, so a result delivered during the call is not
        // missed.
        answerAd.loadAd(config, null);
    }


    /**
     * 横幅广告
     */
    public final void loadBannerAd(ADConfig config) {
        Activity activity = ActivityUtils.getTopActivity();
        LoadBannerAd bannerAd = new LoadBannerAd(activity);
        // Banners are always sized to the top activity's screen width; there is no height
        // parameter.
        bannerAd.setAdWidth(ScreenUtils.getScreenWidth(activity));
        bannerAd.setExpressListener(new LoadBannerAd.LoadBannerExpressAdListener() {
            @Override
            public void onAdLoaded() {
                saveAd(config, bannerAd);
            }

            @Override
            public void onLoadFail() {
                saveAd(config, null);
            }
        });
        bannerAd.setAuto(false);
        bannerAd.loadAd(config, null);
    }

    public final void loadNativeExpressAd(ADConfig config, float width, float height) {
        Activity activity = ActivityUtils.getTopActivity();
        LoadNativeExpressAd2 nativeAd = new LoadNativeExpressAd2(activity);
        nativeAd.setAdWidth(width);
        nativeAd.setLoadNativeExpressAdListener(new LoadNativeExpressAd2.LoadNativeExpressAdListener() {
            @Override
            public void onAdLoaded() {
                saveAd(config, nativeAd);
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onLoadFail() {
                saveAd(config, null);
            }
        });
        nativeAd.setAuto(false);
        nativeAd.loadAd(config, null);
    }

    public final void loadVideoAd(ADConfig config) {
        // Requires a non-null config, because config.toString() would throw.
        LogUtil.d("AdCacheUtil---视频广告：" + config.toString());
        Activity activity = ActivityUtils.getTopActivity();
        LoadVideoAd videoAd = new LoadVideoAd(activity);
        videoAd.setLoadVideoAdListener(new MyLoadVideoAdListener() {
            @Override
            public void onAdLoad() {
                super.onAdLoad();
                LogUtil.d("AdCacheUtil---loadVideoAd:" + String.valueOf(videoAd));
                saveAd(config, videoAd);
            }

            @Override
            public void onLoadFail() {
                super.onLoadFail();
                LogUtil.d("AdCacheUtil---onLoadFail:" + String.valueOf(videoAd));
                saveAd(config, null);
            }
        });
        videoAd.setAuto(false);
        videoAd.loadAd(config, null);
    }

    /**
     * Same dispatch as preloadAd, except the caller supplies the width and chooses the loader. For
     * example, ab_type "x_msg" with adWidth 720 and hasMoreAD true leads to
     * loadAnswerNativeAd(config, 720, 200).
     */
    public void loadAdByType(ADConfig config, int adWidth, boolean hasMoreAD) {
        if (config == null) {
            return;
        }
        if (config.ab_type.contains("_msg")) {
            loadMessageAd(config, adWidth, 200, hasMoreAD);
        } else if (config.ab_type.contains("_bn")) {
            loadBannerAd(config);
        } else if (!config.ab_type.contains("_open")) {
            loadVideoAd(config);
        }
    }
}
