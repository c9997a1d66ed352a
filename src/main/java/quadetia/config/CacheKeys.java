package quadetia.config;

/**
 * The ad config keys (keyad) the app reads. Each ad config is stored as JSON under its key, and
 * clearing the ad config cache blanks the stored value under the name of every field here, so a
 * field's name is the key.
 */
public class CacheKeys {
    public static final String is_open = "is_open";
    public static final String is_tab_fisv = "is_tab_fisv";
    public static final String is_guide_et = "is_guide_et";
    public static final String is_login_et = "is_login_et";
    public static final String is_new_et = "is_new_et";
    public static final String is_egg_et = "is_egg_et";
    public static final String is_egg_fisv = "is_egg_fisv";
    public static final String is_rain_et = "is_rain_et";
    public static final String is_rain_rusult_msg = "is_rain_rusult_msg";
    public static final String is_task_allin_et = "is_task_allin_et";
    public static final String is_task_allin_msg = "is_task_allin_msg";
    public static final String is_cash_change_et = "is_cash_change_et";
    public static final String is_cash_change_result_msg = "is_cash_change_result_msg";
    public static final String is_daily_close_fs = "is_daily_close_fs";
    public static final String is_daily_result_msg = "is_daily_result_msg";
    public static final String is_question_abandon_fisv = "is_question_abandon_fisv";
    public static final String is_question_abandon_fs = "is_question_abandon_fs";
    public static final String is_question_result_right_msg = "is_question_result_right_msg";
    public static final String is_question_right_allin_et = "is_question_right_allin_et";
}
