/*
 * Defines the fixed set of analytics events the app can report, pairing each constant with the
 * eventId string that is actually reported and a human-readable Chinese description. Constants are
 * grouped by feature area under the existing section comments, such as launch, ads, home page,
 * result page, out-of-app popups, wallpaper, the WiFi home page and the quiz and task screens.
 * Callers pick a constant and read its public eventId and description fields; the enum has no
 * methods beyond the constructor.
 */
package com.module.common.app.um.event;

/**
 * 埋点管理，用来规范管理
 */
public enum Event {
    //启动相关
    ALIVE_START("alive_start", "启动应用"),
    //广告相关
    AD_NUM("ad_num", "广告请求量"),
    /**
     * AD_NUM counts ad requests and AD_SHOW counts ads actually displayed, so the two ids form a
     * request/impression pair reported separately.
     */
    AD_SHOW("ad_show", "广告展现量"),
    //端外广告相关
    DW_AD_NUM("dw_ad_num", "端外广告事件触发"),
    //百度接口相关
    BD_STATISTICS("bd_statistics", "百度接口请求统计"),
    //首页
    HOME_CHILD_CAMERA("home_child_camera", "首页-童颜相机"),
    HOME_PAST_LIFE("home_past_life", "首页-前世今生"),
    HOME_AGING_CAMERA_TITLE("home_aging_camera_title", "首页-变老相机"),
    HOME_SCHOOL_TIME("home_school_time", "首页-校园时光"),
    HOME_COMIC_FACE_TITLE("home_comic_face_title", "首页-专属漫画脸"),
    HOME_AGE_TEST_TITLE("home_age_test_title", "首页年龄检测"),
    HOME_EXOTIC("home_exotic", "首页-异国风情"),
    HOME_FAMOUS_PAINTING("home_famous_painting", "首页-趣味名画"),
    //换背景
    CHANGE_BACKGROUND("change_background", "换背景"),
    /**
     * The result-page variant has its own id, so the same feature is counted separately depending
     * on where it was entered.
     */
    RESULT_CHANGE_BACKGROUND("result_change_background", "结果页-换背景"),
    //结果页
    RESULT_HOME_CHILD_CAMERA("result_home_child_camera", "结果页-童颜相机"),
    RESULT_HOME_PAST_LIFE("result_home_past_life", "结果页-前世今生"),
    RESULT_HOME_AGING_CAMERA_TITLE("result_home_aging_camera_title", "结果页-变老相机"),
    RESULT_HOME_SCHOOL_TIME("result_home_school_time", "结果页-校园时光"),

    /**
     * Unlike the result ids just above, this id and the next have no "home_" segment, so result
     * ids cannot be built by prefixing the matching home id.
     */
    RESULT_COMIC_FACE("result_comic_face", "结果页-专属漫画脸"),
    RESULT_AGE_TEST("result_age_test", "结果页-年龄检测"),
    RESULT_HOME_EXOTIC("result_home_exotic", "结果页-异国风情"),
    RESULT_HOME_FAMOUS_PAINTING("result_home_famous_painting", "结果页-趣味名画"),
    RESULT_WALLPAPER("result_wallpaper", "结果页-换壁纸"),
    /**
     * Renaming a constant leaves the reported data unchanged; editing the eventId string changes
     * what is reported.
     */
    RESULT_CHANGE_TEMPLETE("result_change_templete", "结果页-切换模版"),
    //端外弹窗相关
    OUTSIDE_TOTAL("outside_total", "端外弹窗-总"),
    /**
     * OUTSIDE_WIFI_ (wifi state) and OUTSIDE_WIFI (wifi optimize) differ only by a trailing
     * underscore in Java but carry distinct ids. The "\\" in the description is a single backslash
     * in the runtime string.
     */
    OUTSIDE_WIFI_("outside_wifi_state", "端外-wifi连接\\断开"),
    OUTSIDE_WIFI("outside_wifi_optimize", "端外-wifi加速"),
    OUTSIDE_APPCHANGES("outside_appchanges", "端外-卸载\\安装"),
    OUTSIDE_POWER_CONNECT("outside_power_connect", "端外-充电"),
    OUTSIDE_LOCK("outside_lock", "端外-锁屏"),
    /**
     * WALLPAPER ("Wallpaper") and WALLPAPER_DIALOG ("wallpaper") have ids that differ only by
     * letter case. Any code that compares or stores ids must stay case-sensitive to keep them
     * apart.
     */
    WALLPAPER("Wallpaper", "壁纸设置"),
    WALLPAPER_CREATE("Wallpaper_create", "壁纸服务创建"),
    WALLPAPER_CLOSE("Wallpaper_close", "壁纸设置-销毁"),
    WALLPAPER_DIALOG("wallpaper", "设置壁纸"),
    WALLPAPER_REQUEST("wallpaper_request", "设置壁纸-弹窗"),
    WALLPAPER_DESTORY("wallpaper_destory", "设置壁纸-销毁"),
    DESKTOP_SHORTCUT("desktop_shortcut", "桌面快捷方式"),
    ACTION_USER_PRESENT_AD("action_user_present_ad", "解锁广告"),
    DW_WAKE_UP("dw_wake_up", "端外唤醒"),
    DW_JIASU("dw_jiasu", "解锁后手机加速"),
    POWER_CONNECT("power_connect", "充电"),
    POWER_DISCONNECT("power_disconnect", "断电"),
    /**
     * The id "image_compose" does not match the constant name COMPOSE, so code that reports name()
     * instead of eventId would send a different string.
     */
    COMPOSE("image_compose", "图片合成"),
    DPLINK("dplink", "唤醒链接"),
    IS_START_GET_CONFIG("is_start_get_config", "端内获取广告配置-启动"),
    IS_UPDATE_GET_CONFIG("is_update_get_config", "端内获取广告配置-更新"),
    /**
     * The OS_ constants here and further down track out-of-app features. They use their own ids,
     * separate from the OUTSIDE_ group above.
     */
    OS_WALLPAPER_STATUS("os_wallpaper_status", "壁纸存活状态"),
    OS_WIFI_FIRST_SPEED("os_wifi_first_speed", "端外WiFi弹窗加速"),
    OS_WIFI_DIALOG_MSG("os_wifi_dialog_msg", "端外WiFi弹窗信息流"),
    OS_WALLPAPER_DIALOG("os_wallpaper_dialog", "端外设置壁纸"),
    IS_HARMONY_OS("is_harmony_os", "是鸿蒙系统"),
    //wifi首页 home_wifi_
    HOME_WIFI_JIASU("home_wifi_jiasu", "首页WiFi加速"),
    /**
     * The constants in this block all share the "home_wifi_" id prefix named in the section
     * comment above.
     */
    HOME_WIFI_SAFE_CHECK("home_wifi_safe_check", "首页安全检测"),
    HOME_WIFI_RUB_NET("home_wifi_rub_net", "首页蹭网检测"),
    HOME_WIFI_LIEVEL("home_wifi_lievel", "首页信号强度检测"),
    HOME_WIFI_LIEVEL_OTHER("home_wifi_lievel_other", "首页列表WiFi点击"),
    HOME_WIFI_SPEED_UP("home_wifi_speed_up", "首页WiFi立即加速"),
    //答题
    //启动页弹窗同意
    ANSWER_START_PAGE("start_page", "启动页—隐私协议弹窗-同意"),
    //答对率
    ANSWER_CORRECT_ANSWER_RATE("answer-correct-rate", "答题正确率"),
    //领取奖励
    ANSWER_RECEIVE("answer-receive", "领取奖励"),
    //复活
    ANSWER_RESURRECTION("resurrection", "复活"),
    //tab
    ANSWER_TAB("tab", "tab"),
    //连对奖励
    ANSWER_EVEN_PAIR("answer-even-pair", "连对奖励"),
    //签到
    ANSWER_SIGN_TWO("sign_in_two", "任务签到"),
    //微信登录
    ANSWER_WX_LOGIN("wechat", "微信登录"),
    //新人弹窗
    ANSWER_NEW_PEOPLE("new-people", "新人弹窗"),
    //进入答题
    ANSWER_NEW_INSTALL("home-page", "进入答题"),
    //权限弹窗
    ANSWER_PERMISS("start-page-jurisdiction", "权限弹窗"),
    //签到页面
    ANSWER_SIGN_IN_ONE("sign-in", "签到页面"),
    //签到翻倍成功
    ANSWER_SIGN_IN_SUCCESS("sign-in-success", "签到翻倍成功"),
    //签到翻倍失败
    ANSWER_SIGN_IN_FAIL("sign-in-fail", "签到翻倍失败"),
    //归因A用户
    ANSWER_ATTRIBUTION_A("attribution-a", "归因a"),
    //归因B用户
    ANSWER_ATTRIBUTION_B("attribution-b", "归因b"),
    //a面
    ANSWER_SIGN_A("attribution-a—answer", "a面答题数"),
    //新人提示
    ANSWER_NEWCOMER_TIPS("new-people-tips", "新人提示"),
    //提现0.3元
    ANSWER_NEWCOMER_WITHDRAW("withdrawal0.3", "提现0.3元红包"),
    //b面-a面
    ANSWER_B_A("b-a", "用户b面-a面"),
    //a面—— b面
    ANSWER_A_B("a-b", "用户a面-b面"),
    //个人提现
    ANSWER_WITHDRAWAL("withdrawal", "个人中心——提现"),
    //红包提现
    ANSWER_WITHDRAWAL_RED("withdrawal-red", "红包——提现"),
    //金币提现
    ANSWER_WITHDRAWAL_GOLD("withdrawal-gold", "金币——提现"),
    //点击签到
    ANSERT_SIGN_IN("task-sign-view", "任务界面签到"),
    //全部都要界面显示
    ANSWER_DISPLAY("answer-whole", "全部都要界面显示"),
    //去打卡
    ANSWER_TASK_THE_CLOCK("task-punch-the-clock", "任务界面去打卡"),
    //说明
    ANSWER_EXPLAIN("task-explain", "任务界面打卡说明"),
    //我的界面去打卡
    ANSWER_MY_PUNCH_THE_CLOCK("my-punch-the-clock", "我的界面去打卡"),
    //砸金蛋
    ANSWER_GOLD_EGG("scene-golden-eggs", "砸金蛋"),
    //接元宝
    ANSWER_GOLD_DOWN("scene-yuanbao", "接元宝"),
    //常驻通知栏新
    NT_NOTIFICATION("nt_notification", "常驻通知栏-新"),
    //投诉
    COMPLAINT_SUCCESS("complaint_success", "投诉"),
    //端内引导wifi加速弹窗
    IS_NEW_USER_WIFI_SPEED_DIALOG("is_new_user_wifi_speed_dialog", "端内引导WiFi加速弹窗"),
    //不同意
    DIALOG_REFUSE("dialog_refuse", "不同意"),
    //端外-卸载
    OS_UNINSTALL("os_uninstall", "端外-卸载"),
    //端外-安装
    OS_INSTALL("os_install", "端外-安装"),
    //端外-手机加速
    OS_PHONE_JIASU("os_phone_jiasu", "端外-手机加速"),
    //端外-WiFi加速
    OS_WIFI_JIASU("os_wifi_jiasu", "端外-WiFi加速"),
    //端外-WiFi 切换
    OS_WIFI_CHANGE("os_wifi_change", "端外-WiFi切换"),
    //端外-信息流
    OS_WIFI_MSG("os_wifi_msg", "端外-信息流"),
    //锁屏
    OS_LOCKER("os_locker", "端外-锁屏"),
    //充电
    OS_POWER_CONNECTED("os_power_connected", "充电"),
    //常驻通知栏
    RESIDENT_NOTIFICATION("resident_notification", "常驻通知栏 "),
    //上报huo接口
    IS_HUO_API("is_huo_api", "上报huo接口"),
    //归因用户数
    ATTRIBUTION_THEORY("attribution_theory", "归因用户数"),
    //首次领取奖励
    FIRST_RECEICE("first-receive", "首次领取奖励"),
    //答题数据异常
    ANSWER_ERROR_EVENT("answer-error", "答题数据异常"),
    //封禁弹窗
    ANSWER_BAN_POPUP("ban-popup", "封禁弹窗"),
    //版本更新
    ANSWER_EDITION("edition", "版本更新"),
    //打卡引导
    ANSWER_PUNCH_IN("punch-in", "打卡引导"),
    //打卡提醒
    ANSWER_PUNCH_NOTICE("punch-notice", "打卡提醒"),
    /**
     * This has a separate id from punch-notice, so the two reminder variants are counted
     * independently.
     */
    ANSWER_PUNCH_NOTICE_XIN("punch-notice-xin", "打卡提醒-新"),
    //答题次数上限
    ANSWER_UPPER_LIMIT_WRONG("upper-limit-wrong", "答错-次数上限"),
    /**
     * The wrong-answer and correct-answer limit events are reported under separate ids.
     */
    ANSWER_UPPER_LIMIT_YES("upper-limit-yes", "答对-次数上限"),
    //打卡成功
    TASK_CLOCK_IN_SUCCESS("task-clock-in-success", "打卡成功"),
    FIRST_TASK_CLOCK_IN_SUCCESS("first-task-clock-in-success", "首次打卡成功"),
    //存钱罐
    SCENE_CHUNQINGUAN_ENTRANCE("scene-chunqianguan-entrance", "存钱罐入口"),
    /**
     * The constant names spell CHUNQINGUAN, but the reported ids spell chunqianguan; the ids are
     * what is sent.
     */
    SCENE_CHUNQINGUAN_DETAIL_PAGE("scene-chunqianguan-detail", "存钱罐详情"),
    //提现成功
    WITHDRAWAL_SUCCEEDEC("withdrawal-succeeded", "提现成功");

    /**
     * These fields are public and not final. Since each enum constant is a single shared instance,
     * reassigning one changes it for every later reader in the process.
     */
    public String eventId;
    public String description;

    /**
     * 构造方法
     *
     * @param eventId     事件id
     * @param description 描述
     */
    Event(String eventId, String description) {
        // The constructor runs once for each constant when the enum class is initialized, storing
        // the two literals given in that constant's declaration.
        this.eventId = eventId;
        this.description = description;
    }
}
