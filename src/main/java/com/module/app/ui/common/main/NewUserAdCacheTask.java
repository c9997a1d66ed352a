/*
 * Preloads the ad config stored under is_new_et on a background thread.
 */
package com.module.app.ui.common.main;

import quadetia.adcache.AdCacheManager;
import quadetia.store.AdConfigCache;

/**
 * 新用户预缓存广告
 */
public final class NewUserAdCacheTask extends Thread {

    @Override
    public void run() {
        AdCacheManager.getInstance().preloadAd(AdConfigCache.getInstance().getAdConfig("is_new_et"));
    }
}
