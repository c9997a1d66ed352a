/*
 * Starts the TopOn (ATSDK) ad SDK through a lazily created singleton. It sets network debug
 * logging from AgreementUrls.isDebug and runs the SDK's integration check, then calls ATSDK.init
 * with the app id and key.
 */
package com.ad.core.holder;

import android.content.Context;

import com.anythink.core.api.ATSDK;

import quadetia.config.AgreementUrls;

public class TOPONHolder {
    private static Context mContext;

    private static volatile TOPONHolder sInstance;

    public static TOPONHolder getInstance() {
        if (sInstance == null) {
            synchronized (TOPONHolder.class) {
                if (sInstance == null) sInstance = new TOPONHolder();
            }
        }

        return sInstance;
    }

    public void init(Context context) {
        // A null context is ignored, and nothing is stored or started.
        if (context == null) return;
        mContext = context.getApplicationContext();
        doInit(context);
    }

    private TOPONHolder() {
    }

    private static void doInit(Context context) {
        ATSDK.setNetworkLogDebug(AgreementUrls.isDebug);
        ATSDK.integrationChecking(context.getApplicationContext());
        ATSDK.init(context, AgreementUrls.topOnAppId, AgreementUrls.topOnAppKey);
    }
}
