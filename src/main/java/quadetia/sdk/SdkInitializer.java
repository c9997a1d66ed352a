package quadetia.sdk;

import android.app.Application;

import com.ad.core.holder.GDTHolder;
import com.ad.core.holder.SMHolder;
import com.ad.core.holder.TOPONHolder;
import com.ad.core.holder.TTAdManagerHolder;
import com.ad.core.holder.TrackingHolder;
import com.blankj.utilcode.util.AppUtils;
import com.module.common.app.holder.MdidHolder;

import quadetia.config.AgreementUrls;
import quadetia.util.LogUtil;
import quadetia.util.SystemUtil;

/**
 * Starts the outside SDKs once the user has agreed: the ad networks, Reyun tracking and, last,
 * Shumei, whose device id (or its 3.5 s timeout) lets the splash flow go on through next.
 */
public class SdkInitializer {

    private static volatile SdkInitializer sInstance;

    public static SdkInitializer getInstance() {
        if (sInstance == null) {
            synchronized (SdkInitializer.class) {
                if (sInstance == null) sInstance = new SdkInitializer();
            }
        }
        return sInstance;
    }

    private SdkInitializer() {
    }

    /**
     * Also asks for the device ids (OAID); listener hears when they are ready.
     */
    public void init(Application application, String deviceId, MdidHolder.IIdentifierListener listener,
                     SMHolder.ISMDeviceListener next) {
        MdidHolder.getInstance().requestIds(application, listener);
        init(application, deviceId, AgreementUrls.MY_APPKEY, next);
    }

    public void init(Application application, String deviceId, String appKey, SMHolder.ISMDeviceListener next) {
        LogUtil.log("SdkInitializer.init deviceId:" + deviceId + " appKey:" + appKey);
        TTAdManagerHolder.init(application, AppUtils.getAppName());
        GDTHolder.getInstance().init(application);
        TOPONHolder.getInstance().init(application);
        TrackingHolder.getInstance().init(application, SystemUtil.getInstance().getChannel());
        SMHolder.getInstance().init(application, next);
    }
}
