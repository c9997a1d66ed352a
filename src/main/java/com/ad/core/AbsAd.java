/*
 * Base for the ad loaders: it holds the context, the target container, the requested size and the
 * report fields that subclasses fill in before a load. The constructor asks TTAdManagerHolder for
 * a TTAdNative. If that throws, the exception is logged and mTTAdNative stays null. bindAdListener
 * ties a Pangle express ad to this shared state: clicks and render failures are reported through
 * AdReporter with adEventName and abType, and a successful render puts the ad's view into
 * mContainer. Subclasses supply loadAd and destroy.
 */
package com.ad.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ad.core.holder.TTAdManagerHolder;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.module.common.data.entity.ADConfig;

import quadetia.adcache.AdReporter;
import quadetia.util.LogUtil;

/**
 * 广告加载基类: the context, the container, the size and the report fields every loader shares.
 */
public abstract class AbsAd {
    protected Context mContext;
    /**
     * Null while the Pangle SDK is not initialised; the loaders then fail the Pangle types.
     */
    protected TTAdNative mTTAdNative;
    protected ViewGroup mContainer;
    protected float mAdWidth;
    protected float mAdHeight;

    /**
     * Report fields for subclasses to set; of these, this class itself reads only adEventName and
     * abType, in the click and render-failure reports.
     */
    protected String name;
    protected String keyAd;
    protected String adEventName;
    protected String abType;
    protected String tzoneid;
    protected String firmid;
    protected String tpzoneid;
    protected String appid;
    protected String ecpm;

    public AbsAd(Context context) {
        this.mContext = context;
        try {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    public void setAdWidth(float adWidth) {
        this.mAdWidth = adWidth;
    }

    public float getAdWidth() {
        return mAdWidth;
    }

    public void setAdHeight(float adHeight) {
        this.mAdHeight = adHeight;
    }

    /**
     * A rendered express view replaces what mContainer holds; a render failure counts as a load
     * failure.
     */
    protected void bindAdListener(TTNativeExpressAd ad, final OnLoadResultListener listener) {
        // A null ad gets no listener, so no render result of it ever reaches mContainer or the
        // caller's listener.
        if (ad == null) {
            return;
        }
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                AdReporter.reportAdClick(adEventName, abType);
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtil.log("onRenderFail " + code + " " + msg);
                // The failure is reported before the null check on listener, so it is counted even
                // when no listener was given.
                AdReporter.reportAdFailure(adEventName, abType, String.valueOf(code));
                if (listener != null) {
                    listener.onLoadFail();
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                if (mContainer == null) {
                    return;
                }
                // An Android view can have only one parent, so the view is detached from any
                // earlier one first; otherwise addView would throw IllegalStateException.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                mContainer.removeAllViews();
                mContainer.addView(view);
            }
        });
    }

    public abstract void loadAd(ADConfig adConfig, ViewGroup container);

    public abstract void destroy();
}
