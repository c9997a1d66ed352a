package com.module.answer.ui.mine;

import quadetia.adcache.AdCacheManager;
import quadetia.store.AdConfigCache;

/**
 * Preloads the daily close ad only when no cached copy exists for its config.
 */
class DailyCloseAdCacheThread extends Thread {
    /**
     * 当一个实现 Runnable 接口的类通过 Thread 对象运行时，Thread.run() 方法的默认行为是调用 Runnable 对象的 run() 方法
     */
    @Override
    public void run() {
        //优先加载每日关闭广告缓存
        if (AdCacheManager.getInstance().getAdCache(AdConfigCache.getInstance().getAdConfig("is_daily_close_fs")) == null) {
            AdCacheManager.getInstance().preloadAd(AdConfigCache.getInstance().getAdConfig("is_daily_close_fs"));
        }
    }
}
