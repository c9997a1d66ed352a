/*
 * Starts the TTAdSdk with a fixed config built from AgreementUrls and the app name, records
 * success in a static flag, and hands out the TTAdManager. init saves the application context and
 * name. get(callback) reuses them to retry init while the flag is unset, and get() throws until an
 * init has succeeded.
 */
package com.ad.core.holder;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import quadetia.config.AgreementUrls;

public class TTAdManagerHolder {

    private static final String TAG = "TTAdManagerHolder";
    private static Context mContext;
    private static String mName;

    /**
     * 是否初始化
     */
    private static boolean sInit;

    /**
     * 初始化穿山甲
     */
    public static void init(Context context, String appName) {
        if (context == null) return;
        mName = appName;
        mContext = context.getApplicationContext();
        doInit(context, null);
    }

    /**
     * 获取穿山甲
     */
    public static void get(TTAdSdk.InitCallback initCallback) {
        // Retries with the context and name saved by init; after an earlier success the callback
        // is told success at once, without touching the SDK.
        if (!sInit) {
            doInit(mContext, initCallback);
        } else {

            if (initCallback != null) {
                initCallback.success();
            }
        }
    }

    //接入网盟广告sdk的初始化操作
    private static void doInit(Context context, final TTAdSdk.InitCallback initCallback) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(), new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    // Set only on success, so after a failed init get(callback) tries init
                    // again.
                    sInit = true;

                    if (initCallback != null) {
                        initCallback.success();
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    sInit = false;

                    if (initCallback != null) {
                        initCallback.fail(code, msg);
                    }
                }
            });
        }
    }

    /**
     * Reads mName, so init must already have stored the app name; the view and process options are
     * fixed here, while debug follows AgreementUrls.isDebug.
     */
    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(AgreementUrls.appId)


                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(mName)
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(AgreementUrls.isDebug)
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(false)
                .build();
    }

    //可以用一个静态方法创建穿山甲获取实例
    public static TTAdManager get() {
        // Throws until init has succeeded.
        if (!sInit) {
            // Unchecked, so code that may run before init succeeds can use get(callback) to wait
            // for the result.
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

}
