/*
 * Runs the ad cache manager's full preload on a background thread.
 */
package com.module.app.ui.common.main;

import quadetia.adcache.AdCacheManager;

/**
 * 预缓存广告线程
 */
public final class InitAdCacheTask extends Thread{
    @Override
    public void run() {
        AdCacheManager.getInstance().preloadAds();
    }
}
