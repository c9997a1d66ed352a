/*
 * Gathers three device signals (root, SIM presence and USB debugging) into a string map and judges
 * the map risky when any one flag is "1". collectRiskInfo runs the three checks in order and
 * writes "1" or "0" under is_root, is_sim and is_usb. isRisky reads those same keys, so a key
 * renamed in one method must be renamed in the other.
 */
package quadetia.answer;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.util.HashMap;

import quadetia.util.LogUtil;

/**
 * 设备风险检测工具类
 */
public class DeviceRiskChecker {
    //是否开启adb
    public static boolean isAdbEnabled(Context context) {
        // Reads the ADB_ENABLED setting, treating a missing value as 0, so any non-zero value
        // counts as enabled.
        return Settings.Secure.getInt(context.getContentResolver(),
                Settings.Global.ADB_ENABLED, 0) != 0;
    }

    //是否有sim卡
    public static boolean hasSimCard(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE);
        //SIM卡状态：SIM_STATE_UNKNOWN=0、SIM_STATE_ABSENT=1 视为无卡，其它状态都视为有卡
        int state = tm.getSimState();

        boolean hasCard = true;

        switch (state) {
            case TelephonyManager.SIM_STATE_READY:
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                hasCard = false;
                break;
            case TelephonyManager.SIM_STATE_ABSENT:
                hasCard = false;
                break;
            default:
                break;
        }
        LogUtil.d(hasCard ? "有SIM卡" : "无SIM卡");
        return hasCard;
    }

    //是否root
    public static boolean isRooted() {
        boolean bool = false;
        try {
            // Only these two su paths are checked; an exception during the check leaves the result
            // false.
            bool = (new File("/system/bin/su").exists())
                    || (new File("/system/xbin/su").exists());
            LogUtil.d("bool = " + bool);
        } catch (Exception e) {
        }
        return bool;
    }


    // 收集风险信息
    public static HashMap<String, String> collectRiskInfo(Context context) {
        HashMap<String, String> map = new HashMap<>();
        //1:存在
        LogUtil.d("用户拥有root");
        map.put("is_root", isRooted() ? "1" : "0");
        //1表示没有sim卡
        LogUtil.d("用户无Sim卡");
        map.put("is_sim", !hasSimCard(context) ? "1" : "0");
        //1:存在adb
        LogUtil.d("usb调试开启");
        // The negated test still writes "1" when ADB is enabled, keeping "1" as the risk value for
        // every flag.
        map.put("is_usb", !isAdbEnabled(context) ? "0" : "1");
        return map;
    }

    //收集的风险信息，只要一个满足即视为有风险
    public static Boolean isRisky(HashMap<String, String> riskInfo) {

        if (riskInfo == null) {
            return false;
        }
        // A key that is missing, empty or holds anything but "1" does not count, so a map with
        // none of the keys returns false. Example: {is_root "0", is_sim "1", is_usb "0"} returns
        // true at the SIM check.
        if (riskInfo.get("is_root") != null && !riskInfo.get("is_root").isEmpty() && riskInfo.get("is_root").equals("1")) {
            return true;
        }
        if (riskInfo.get("is_sim") != null && !riskInfo.get("is_sim").isEmpty() && riskInfo.get("is_sim").equals("1")) {
            return true;
        }
        if (riskInfo.get("is_usb") != null && !riskInfo.get("is_usb").isEmpty() && riskInfo.get("is_usb").equals("1")) {
            return true;
        }
        return false;
    }

}
