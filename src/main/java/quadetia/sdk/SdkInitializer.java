package quadetia.sdk;

import android.app.Application;
import android.content.Intent;

import com.ad.core.holder.GDTHolder;
import com.ad.core.holder.SMHolder;
import com.ad.core.holder.TOPONHolder;
import com.ad.core.holder.TTAdManagerHolder;
import com.ad.core.holder.TrackingHolder;
import com.blankj.utilcode.util.AppUtils;
import com.module.app.ui.common.upgrade.UpgradeActivity;
import com.module.common.app.holder.MdidHolder;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;

import quadetia.config.AgreementUrls;
import quadetia.util.LogUtil;
import quadetia.util.SystemUtil;

/**
 * Starts the outside SDKs once the user has agreed: the ad networks, Reyun tracking, Bugly and,
 * last, Shumei, whose device id (or its 3.5 s timeout) lets the splash flow go on through next.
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
        // Bugly hands a new version's upgrade strategy to UpgradeActivity instead of its own dialog.
        Beta.upgradeListener = (ret, upgradeInfo, isManual, isSilence) -> {
            if (upgradeInfo != null) {
                application.startActivity(new Intent(application, UpgradeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        };
        CrashReport.setServerUrl(AgreementUrls.BUGLY_SERVER_URL);
        Bugly.init(application, AgreementUrls.BUGLY_APP_ID, AgreementUrls.isDebug);
        SMHolder.getInstance().init(application, next);
    }
}
