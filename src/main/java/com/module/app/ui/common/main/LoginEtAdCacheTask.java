/*
 * Preloads the login-stage ad config on a background thread, but only when the stored register
 * code is 1 and the answer_login_ad switch is enabled; otherwise run does nothing.
 */
package com.module.app.ui.common.main;

import quadetia.util.AnswerRequestParams;
import quadetia.util.LogUtil;
import quadetia.util.SpUtils;
import quadetia.adcache.AdCacheManager;
import quadetia.store.AdConfigCache;

/**
 * 登录后预缓存广告
 */
public final class LoginEtAdCacheTask extends Thread {

    @Override
    public void run() {
        Integer registerCode = SpUtils.decodeInt("REGISTER_CODE_NO_FIRST_DAY_KEY");
        // The null check comes first so a missing value is never unboxed.
        boolean registerFirst = registerCode != null && registerCode == 1;
        if (registerFirst && AnswerRequestParams.isEnabled("answer_login_ad")) {
            LogUtil.log("saveLoginEtAdCache");
            AdCacheManager.getInstance().preloadAd(AdConfigCache.getInstance().getAdConfig("is_login_et"));
        }

    }
}
