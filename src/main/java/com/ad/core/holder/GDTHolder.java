/*
 * Starts the GDT ad SDK through a lazily created singleton, passing the Application and the app id
 * from AgreementUrls, then turns on the SDK's mediation tool setting.
 */
package com.ad.core.holder;

import android.app.Application;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import quadetia.config.AgreementUrls;

public class GDTHolder {

    private static volatile GDTHolder sInstance;

    public static GDTHolder getInstance() {
        if (sInstance == null) {
            synchronized (GDTHolder.class) {
                if (sInstance == null) sInstance = new GDTHolder();
            }
        }

        return sInstance;
    }

    private GDTHolder() {
    }

    public void init(Application application) {
        GDTAdSdk.init(application, AgreementUrls.gdtAppId);
        GlobalSetting.setEnableMediationTool(true);
    }

}
