/*
 * Counts in persistent storage how often the answer flow asks whether to show an ad. From that
 * count and the stored answer level it derives both an ad-type code and whether to preload an ad.
 * isShowAd bumps the counter first, so each call advances it by one before any test.
 */
package com.module.answer.utils;

import quadetia.answer.AnswerConstants;
import com.module.common.data.entity.ADConfig;

import quadetia.store.AdConfigCache;
import quadetia.adcache.AdCacheManager;
import quadetia.util.SpUtils;
import quadetia.util.LogUtil;

/*
 * 答题等级fisv调用次数
 * */
public class AnswerNumberFisvUtils {
    /**
     * The count lives in the SpUtils store, so it survives restarts and only ever grows.
     */
    public static void clickAnswerNumber() {
        int number = SpUtils.getInt(AnswerConstants.ONLY_MONEY_RIGHT_NUMBER_SP);
        number = number + 1;
        SpUtils.putInt(AnswerConstants.ONLY_MONEY_RIGHT_NUMBER_SP, number);
        LogUtil.log("弹出一次:" + SpUtils.getInt(AnswerConstants.ONLY_MONEY_RIGHT_NUMBER_SP));
    }

    /**
     * Returns 0 for no ad, 1 at level 2 on every 5th count or level 3 on every 4th, and 2 at level
     * 4 or above on every 3rd; levels below 2 always give 0. Example: level 3 with count 12 gives
     * 12 % 4 == 0, so 1.
     */
    public static int isShowAd() {
        clickAnswerNumber();
        int isAd = 0;
        int level = SpUtils.getInt(AnswerConstants.ANSWER_LEVEL_SP);
        int clickNumber = SpUtils.getInt(AnswerConstants.ONLY_MONEY_RIGHT_NUMBER_SP);
        saveFisvAdData(level,clickNumber);
        if (level == 2 && clickNumber % 5 == 0) {
            //二级
           isAd=1;
        } else if (level == 3 && clickNumber % 4 == 0) {
            //三级
            isAd=1;
        } else if (level >= 4 && clickNumber % 3 == 0) {
            //4/5级
            isAd=2;
        }
        return isAd;
    }

    /**
     * Preloading uses its own moduli, so level 3 with count 12 also fires here (12 % 3 == 0);
     * level 4 or above uses the other config key.
     */
    private static void saveFisvAdData(int level, int clickNumber) {
        if (level == 2 && clickNumber % 4 == 0) {
            //二级  fisv
            String fisv_ad_key = "is_question_abandon_fisv";
            setStringSaveAd(fisv_ad_key);
        } else if (level == 3 && clickNumber % 3 == 0) {
            //三级
            String fisv_ad_key = "is_question_abandon_fisv";
            setStringSaveAd(fisv_ad_key);
        } else if (level >= 4 && clickNumber % 2 == 0) {
            //4/5级
            String fisv_ad_key = "is_question_abandon_fs";
            setStringSaveAd(fisv_ad_key);
        }
    }

    /**
     * Does nothing when no config is stored for the key or an ad for it is already cached, so a
     * load is requested only while the cache holds none.
     */
    private static void setStringSaveAd(String fisv_ad_key) {
        ADConfig quest_fisv = AdConfigCache.getInstance().getAdConfig(fisv_ad_key);
        if (quest_fisv == null) {
            return;
        }
        if (AdCacheManager.getInstance().getAdFromCache(quest_fisv) == null) {
            AdCacheManager.getInstance().loadAd(quest_fisv);
        }
    }


}
