/*
 * Holds the shared keys and numbers of the answer feature: string keys under which values are
 * stored through SpUtils, and int step codes that name dialog states. AnswerAdPopManager reads
 * ANSWER_LEVEL_SP and ANSWER_RIGHT_DIALOG_NUMBER_SP, and RandomGate reads
 * ALL_MONEY_RANDOM_NUMBER_SP. The fields are static but not final, so the aliases at the end copy
 * their source value once, when the class initialises. Reassigning ANSWER_STEP_1 at run time would
 * therefore leave ANSWER_CODE_RIGHT at 1.
 */
package quadetia.answer;

public class AnswerConstants {

    /**
     * Sentinel for an int that has no valid value; -1 stays clear of every step code here, all of
     * which are positive.
     */
    public static int DEFAULT_INVALID_VALUE = -1;
    /**
     * Flags kept as text use these two strings; DeviceRiskChecker writes the same "0" and "1"
     * literals into its map.
     */
    public static String ZERO_VALUE = "0";
    public static String ONE_VALUE = "1";
    //答题第几题
    public static String ANSWER_NUMBER_SP = "SP_ANSWER_NUMBER";
    /**
     * Also the value of ANSWER_STEP_DOUBLE_REWARD, so this answer time and that step compare equal
     * as ints.
     */
    public static int ANSWER_TIME_30 = 30;

    /**
     * Each string key is looked up by its exact text, so editing a value leaves any data stored
     * under the old text unreachable through this name.
     */
    public static String TASK_SIGN_RIGHT_DATA_SP = "SP_TASK_SIGN_RIGHT_DATA";

    public static String TASK_SIGN_ERROR_STATUS_SP = "SP_TASK_SIGN_ERROR_STATUS";

    public static String TASK_POST_NUMBER_SP = "SP_TASK_POST_NUMBER";

    public static String ANSWER_DOUYAO_NUMBER_SP = "SP_ANSWER_DOUYAO_NUMBER";

    /**
     * Also the value of ANSWER_STEP_CLOCK_GUIDE, so this limit and that step are one int, 21.
     */
    public static int ANSWER_LIMIT_21 = 21;

    public static String ANSWER_GUILD_NAME_MONEY_Y = "ANSWER_GUILD_ANSWER_NIME_MONEY_Y";
    public static String ANSWER_GUILD_ITEM_Y = "ANSWER_GUILD_ANSWER_ITEM_Y";
    public static String ANSWER_GUILD_RECYC_Y = "ANSWER_GUILD_ANSWER_RECYC_Y";
    /**
     * Holds the same text as ANSWER_GUILD_RECYC_Y, so both names read and write one stored value.
     */
    public static String ANSWER_GUILD_RECYC_Y_2 = "ANSWER_GUILD_ANSWER_RECYC_Y";

    public static String ANSWER_GUILD_NAME_MONEY_X = "ANSWER_GUILD_ANSWER_NIME_MONEY_X";
    public static String ANSWER_GUILD_RECYC_X = "ANSWER_GUILD_ANSWER_RECYC_X";
    public static String GUILD_NAME_BTN_Y = "ANSWER_GUILD_ANSWER_NIME_BTN_Y";
    public static String GUILD_TASK_BTN_Y = "ANSWER_GUILD_ANSWER_TASK_BTN_Y";

    //新用户第一次答题
    public static String NEW_USER_FIRST_SUBJECT_SP = "SP_ANSWER_NEW_USER_FISER_SUBJECT";
    public static String ANSWER_GUILD_NEW_USER_SHOW_STATUS = "ANSWER_GUILD_NEW_USER_SHOW_STATUS";

    public static String ANSWER_INPUT_RED_MAX_SP = "SP_ANSWER_INPUT_RED_MAX";

    public static String ANSWER_INPUT_RED_MIN_SP = "SP_ANSWER_INPUT_RED_MIN";
    //当前级别
    public static String ANSWER_LEVEL_SP = "SP_ANSWER_LEVEL";


    /**
     * Step codes are plain ints compared by value; gaps in the sequence, such as 4 to 7, have no
     * name here.
     */
    public static int ANSWER_STEP_1 = 1;

    public static int ANSWER_STEP_2 = 2;
    public static int ANSWER_STEP_3 = 3;
    public static String ANSWER_PERMISS_STATUS_SP = "SP_ANSWER_PERMISS_STATUS";
    /**
     * AnswerAdPopManager compares the stored ANSWER_LEVEL_SP value with each entry's level by
     * exact equality, without checking it against this maximum.
     */
    public static int ANSWER_MAX_LEVEL = 5;
    //答过题的道数
    public static String ANSWER_NUMBER_KEY = "SP_ANSWER_NUMBER_KEY";
    //音乐开启状态
    public static String ANSWER_MUSIC_STATUS_KEY = "SP_ANSWER_MUSIC_STATUS_KEY";
    //答题输入的文本信息
    public static String ANSWER_INPUT_DATA_KEY = "SP_ANSWER_INPUT_DATA_KEY";

    public static String ANSWER_SUBJECT_KEY = "SP_ANSWER_SUBJECT_KEY";

    /**
     * Seven of these steps, 8, 10, 18, 19, 22, 23 and 27, get a second, descriptive name at the
     * end of the class.
     */
    public static int ANSWER_STEP_8 = 8;
    public static int ANSWER_STEP_9 = 9;

    public static int ANSWER_STEP_10 = 10;
    public static int ANSWER_STEP_11 = 11;
    public static int ANSWER_STEP_12 = 12;
    public static int ANSWER_STEP_13 = 13;

    public static int ANSWER_STEP_18 = 18;
    public static int ANSWER_STEP_19 = 19;
    public static int ANSWER_STEP_20 = 20;
    public static int ANSWER_STEP_22 = 22;
    public static int ANSWER_STEP_23 = 23;
    public static int ANSWER_STEP_24 = 24;

    public static int ANSWER_STEP_27 = 27;
    public static int ANSWER_STEP_28 = 28;
    public static int ANSWER_STEP_29 = 29;
    public static int ANSWER_STEP_31 = 31;
    //每日签到记录
    public static String CLOCK_EVERY_DAY_KEY = "SP_CLOCK_EVERY_DAY_KEY";
    //每日是否打卡
    public static String CLOCK_EVERY_DAY_STATUS_SP = "SP_CLOCK_EVERY_DAY_STATUS";
    public static String CLOCK_GUILD_DAY_MAX_SP = "SP_CLOCK_GUILD_DAY_MAX";
    public static String CLOCK_GUILD_GOLD_MAX_SP = "SP_CLOCK_GUILD_GOLD_MAX";
    public static String CLOCK_GUILD_MONEY_MAX_SP = "SP_CLOCK_GUILD_MONEY_MAX";

    //当前是否完成每日任务
    public static String CLOCK_TASK_STATUS_SP = "SP_CLOCK_TASK_STATUS";
    public static String CLOCK_GOLD_SHOW_STATUS_SP = "SP_CLOCK_GOLD_SHOW_STATUS";
    public static String CLOCK_TODAY_CLOCK_DIALOG_STATUS = "ANSWER_TODAY_CLOCK_DIALOG_STATUS";
    //金币动画Y
    public static String CLOCK_GOLD_ANIM_Y_SP = "SP_CLOCK_GOLD_ANIM_Y";
    //金币动画X
    public static String CLOCK_GOLD_ANIM_X_SP = "SP_CLOCK_GOLD_ANIM_X";

    //答对弹窗弹出次数
    public static String ANSWER_RIGHT_DIALOG_NUMBER_SP = "SP_ANSWER_RIGHT_DIGLOG_NUMBER";
    //随机概率（百分比）
    public static String ALL_MONEY_RANDOM_NUMBER_SP = "SP_ALL_MONEY_RANDON_NUMBER";
    //开屏随机数
    public static String SCREEN_SPLASH_RANDOM_NUMBER_SP = "SP_SCREEN_SPLASH_RANDON_NUMBER";

    //累计答对次数
    public static String ANSWER_RIGHT_NUMBER_SP = "SP_ANSWER_RIGHT_NUMBER";
    //是否连对
    public static String ANSWER_LIANDUI_STATUS_SP = "SP_ANSWER_LIANDUI_STATUS";
    public static String TASK_ANSWER_TYPE_KEY = "SP_TASK_ANSWER_TYPE_KEY";
    /**
     * Holds the same text as TASK_POST_NUMBER_SP, so both names read and write one stored value.
     */
    public static String TASK_POST_COUNT_SP = "SP_TASK_POST_NUMBER";
    public static String TASK_SIGN_STATUS_SP = "SP_TASK_LIST_SIGN_STATUS";
    public static String TASK_SIGN_TIME_KEY = "SP_TASK_SIGN_TIME_KEY";
    public static String TASK_SIGN_MONEY_SP = "SP_TASK_SIGN_MONEY";
    public static String TASK_SIGN_GOLD_MONEY_SP = "SP_TASK_SIGN_GOLD_MONEY";
    public static String ANSWER_LIST_POST_NUMBER_SP = "SP_ANSWER_LIST_POST_NUMBER";
    public static String NEW_USER_MONEY_NUMBER_SP = "SP_NEW_USER_MONEY_NUMBER";
    public static String WITHDRAWAL_EVENT_STATUS_KEY = "SP_ANSWER_WITHDRAWAL_EVENT_STATUS_KEY";

    public static String GOLD_EGG_DATA_NUMBER_SP = "SP_GOLD_EGG_DATA_NUMBSER";
    public static String GOLD_EGG_DATA_SP = "SP_GOLD_EGG_DATA";

    public static String HOT_SPLASH_TIME_SP = "SP_HOT_SPLASH_TIME";
    //用户头像
    public static String USER_AVATAR_KEY = "SP_USER_VATAR_KEY";
    public static String USER_INFO_MONEY_KEY = "SP_USER_INFO_MONEY_KEY";
    public static String USER_INFO_MONEY_GOLD_KEY = "SP_USER_INFO_MONEY_GOLD_KEY";
    public static String USER_ALL_RIGHT_GOLD_KEY = "SP_USER_ALL_RIGHT_GOLD_KEY";
    public static String POST_LIST_ANSWER_ID_KEY = "SP_POST_LIST_ANSWER_ID_KEY";
    public static String POST_LIST_ANSWER_PAGE_KEY = "SP_POST_LIST_ANSWER_PAGE_KEY";
    public static String TASK_GOLD_STATUS_KEY = "SP_TASK_GOLD_STATUS_KEY";
    public static String MINE_GOLD_FIRST_MONEY_SP = "SP_MINE_GOLD_FIRST_MONEY";
    public static String NEW_USER_GUILD_STATUS_SP = "SP_ANSWER_NEW_USER_GUILD_STATUS";
    public static String NEW_DOUYAO_STATUS_SP = "SP_ANSWER_NEW_DOUYAO_STATUS";

    public static String TASK_RED_NUMBER_HTTP_KEY = "HTTP_KEY_TASK_RED_NUMBER";
    public static String BARRAGE_POST_NUMBER_SP = "SP_BARRAGE_POST_NUMBER";
    public static String GOLD_DOWN_DATA_SP = "SP_GOLD_DOWN_DATA";


    public static String EVENPAIR_SHOW_STATUS_SP = "SP_EVENPAIR_SHOW_STATUS";


    public static String EGG_TIME_KEY = "SP_EGG_TIME_KEY";
    public static String GOLD_TIME_KEY = "SP_GOLD_TIME_KEY";

    public static String IS_NEW_USER_SP = "SP_IS_NEW_USER";
    public static String SP_ANSWER_RIGHT_STATUS = "SP_ANSWER_RIGHT_STATUS";
    public static String SP_MONEY_POT_SHOW_STATUS = "SP_MONEY_POT_SHOW_STATUS";
    public static String GOLD_ANIM_FLAG_SP = "SP_GOLD_ANIM_FLAG";
    public static String INGOTS_VIEW_LOCATION_KEY = "SP_INGOTS_VIEW_LOCATION_KEY";
    public static String INGOTS_VIEW_RECT_KEY = "SP_INGOTS_VIEW_RECT_KEY";
    public static String WITHDRAWAL_BTN_RECT_KEY = "SP_WITHDRAWAL_BTN_RECT_KEY";
    //答题等级fisv计数
    public static String ONLY_MONEY_RIGHT_NUMBER_SP = "SP_ONLY_MONEY_RIGHT_NUMBER";
    public static String CLOCK_INFO_DATA_SP = "SP_CLOCK_INFO_DATA";

    /**
     * Answer result codes. Each equals the step that shows its result: right 1, wrong 2, too fast
     * 3.
     */
    public static int ANSWER_CODE_RIGHT = ANSWER_STEP_1;
    public static int ANSWER_CODE_WRONG = ANSWER_STEP_2;
    public static int ANSWER_CODE_TOO_FAST = ANSWER_STEP_3;

    /**
     * Steps of AnswerChooseEndDialog under the names of what they show.
     */
    public static int WITHDRAWAL_END_TYPE = ANSWER_STEP_8;
    /**
     * Because each alias copies its int when the class loads, a comparison sees 10 whether the
     * code names ANSWER_STEP_10 or ANSWER_STEP_EVEN_PAIR.
     */
    public static int ANSWER_STEP_EVEN_PAIR = ANSWER_STEP_10;
    public static int ANSWER_STEP_GOLD_EGG = ANSWER_STEP_18;
    public static int ANSWER_CLOCK_IN_RESULT = ANSWER_STEP_19;
    /**
     * No ANSWER_STEP_21 exists, so this step takes its 21 from ANSWER_LIMIT_21.
     */
    public static int ANSWER_STEP_CLOCK_GUIDE = ANSWER_LIMIT_21;
    public static int ANSWER_STEP_UPPER_LIMIT_YES = ANSWER_STEP_22;
    public static int ANSWER_STEP_UPPER_LIMIT_WRONG = ANSWER_STEP_23;
    public static int ANSWER_STEP_EVERY_DAY_CLOCK = ANSWER_STEP_27;
    /**
     * Takes 30 from ANSWER_TIME_30 in the same way, as no ANSWER_STEP_30 is declared.
     */
    public static int ANSWER_STEP_DOUBLE_REWARD = ANSWER_TIME_30;
}
