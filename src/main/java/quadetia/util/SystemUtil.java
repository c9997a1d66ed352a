package quadetia.util;

import quadetia.app.AppContext;
import quadetia.app.AppInfo;

/**
 * Device and install facts. The OAID is kept once the OAID helper reports it; the channel is a
 * setting (system property "answer.channel"), empty when not set.
 */
public class SystemUtil {
    private static final SystemUtil instance = new SystemUtil();

    private String oaid;

    public static SystemUtil getInstance() {
        return instance;
    }

    public static String getAppVersion() {
        return AppInfo.getVersionName();
    }

    public static String getModel() {
        return DeviceInfoUtil.getModel();
    }

    public String getDeviceId() {
        return DeviceIdUtil.getDeviceId(AppContext.get());
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getChannel() {
        return System.getProperty("answer.channel", "");
    }

    public String getDeviceInfo() {
        return "model:" + DeviceInfoUtil.getModel() + " mf:" + DeviceInfoUtil.getMf() + " anver:"
                + DeviceInfoUtil.getAnver() + " deviceId:" + getDeviceId() + " oaid:" + oaid;
    }
}
