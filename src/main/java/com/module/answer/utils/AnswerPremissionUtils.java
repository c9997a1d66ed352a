/*
 * Checks the device for three signs: su binaries at two system paths, the SIM state and the USB
 * debugging setting. getPhone combines them into one code.
 */
package com.module.answer.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import quadetia.util.LogUtil;

import java.io.File;

 public class AnswerPremissionUtils {
    /*
    *1 sim   2root   3usb
    * */
    public static int getPhone(Context context) {
        if (isRoot()) {
            LogUtil.log("用户拥有root");
            return 2;
        } else if (!hasSimCard(context)) {
            LogUtil.log("用户无Sim卡");
            return 1;
        } else if (isUSBDebugSetting(context)) {
            LogUtil.log("usb调试开启");
            return 3;
        } else {
            return 0;
        }
    }

    /**
     * Only the absent and unknown states count as no SIM; any other state, such as one still
     * needing a PIN, keeps the default true.
     */
    public static boolean hasSimCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        //获取SIM卡状态
        int simState = telephonyManager.getSimState();
        boolean result = true;
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                //SIM不存在
                result = false;
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                result = false;
                break;
            case TelephonyManager.SIM_STATE_READY:
                //SIM存在
                result = true;
                break;
        }
        LogUtil.log(result ? "有SIM卡" : "无SIM卡");
        return result;
    }

    /**
     * Either path existing counts as root; an exception while checking, such as a security error,
     * yields false.
     */
    private static boolean isRoot() {
        boolean bool = false;
        String filePath = "/system/bin/su";
        String filePath2 = "/system/xbin/su";
        try {
            if ((!new File(filePath).exists()) && (!new File(filePath2).exists())) {
                bool = false;
            } else {

                bool = true;
            }
            LogUtil.log("bool = " + bool);
        } catch (Exception e) {
            bool = false;
        }
        return bool;
    }

    /**
     * A missing setting is read as 0, meaning off.
     */
    public static boolean isUSBDebugSetting(Context context) {
        //获取usb调试的状态
        int enabledSetting = Settings.Secure.getInt(context.getContentResolver(),
                Settings.Secure.ADB_ENABLED, 0);
        //如果enabledSetting != 0，则USB调试处于开启状态，反之，处于未开启状态。
        return enabledSetting != 0;
    }
}
