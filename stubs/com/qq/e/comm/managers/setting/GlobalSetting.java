package com.qq.e.comm.managers.setting;

/**
 * Stand-in of the GDT ad SDK's GlobalSetting: the one switch the app sets at start.
 */
public class GlobalSetting {
    private static boolean enableMediationTool;

    public static void setEnableMediationTool(boolean enable) {
        enableMediationTool = enable;
    }
}
