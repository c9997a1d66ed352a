/*
 * Lists each supported pairing of ad network and ad format; the prefix names the network and the
 * suffix the format. A constant carries only a string resource id, and the ab_type a caller
 * compares against comes from that resource, not from the constant's name.
 */
package com.ad.core;

import androidx.annotation.StringRes;

/**
 * 广告类型: each names the string resource whose value is the server's ab_type for it.
 */
public enum AdType {
    TOPON_BANNER(R.string.ad_type_topon_banner),
    PANGLE_DRAW(R.string.ad_type_pangle_draw),
    QQ_DRAW(R.string.ad_type_qq_draw),
    PANGLE_MSG(R.string.ad_type_pangle_msg),
    QQ_MSG(R.string.ad_type_qq_msg),
    TOPON_MSG(R.string.ad_type_topon_msg),
    PANGLE_OPEN(R.string.ad_type_pangle_open),
    QQ_OPEN(R.string.ad_type_qq_open),
    TOPON_OPEN(R.string.ad_type_topon_open),
    PANGLE_FS(R.string.ad_type_pangle_fs),
    PANGLE_FISV(R.string.ad_type_pangle_fisv),
    PANGLE_ET(R.string.ad_type_pangle_et),
    QQ_FISV_HALF(R.string.ad_type_qq_fisv_half),
    QQ_FISV_FULL(R.string.ad_type_qq_fisv_full),
    QQ_ET(R.string.ad_type_qq_et),
    TOPON_FISV(R.string.ad_type_topon_fisv),
    TOPON_ET(R.string.ad_type_topon_et);

    /**
     * A resource id, so it must be resolved with Context.getString before it is compared with a
     * server value.
     */
    @StringRes
    public final int adType;

    AdType(@StringRes int adType) {
        this.adType = adType;
    }
}
