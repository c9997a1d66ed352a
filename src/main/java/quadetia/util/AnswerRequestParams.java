package quadetia.util;

import android.text.TextUtils;

import quadetia.answer.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The "time" parameter every request carries, and the day and age checks built on the same clock.
 * Server times (the registration time) are in seconds, local ones in milliseconds.
 */
public class AnswerRequestParams {
    /** How long a loaded ad stays in the cache before it is loaded again. */
    public static final long AD_CACHE_MILLIS = 30 * 60 * 1000L;

    /** The "time" parameter: the current time in seconds. */
    public static String getParams() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String getCommonParams() {
        return getParams();
    }

    public static String getRequestParams() {
        return getParams();
    }

    public static String commonParams() {
        return getParams();
    }

    public static String sign() {
        return getParams();
    }

    public static boolean isCacheValid(long savedAtMillis) {
        return System.currentTimeMillis() - savedAtMillis < AD_CACHE_MILLIS;
    }

    /** Seconds from beforeMillis to nowMillis. */
    public static int calcInterval(long nowMillis, long beforeMillis) {
        return (int) ((nowMillis - beforeMillis) / 1000);
    }

    /**
     * True on the first call of a day for key, false on the later ones that day: the key keeps
     * the date it last answered true.
     */
    public static boolean checkOnceToday(String key) {
        String today = DateUtil.getTodayDate();
        if (today.equals(SpUtils.decodeString(key))) {
            return false;
        }
        SpUtils.encode(key, today);
        return true;
    }

    public static boolean isNextDay(String key) {
        return checkOnceToday(key);
    }

    /** A switch stored under key; off until something stores true. */
    public static boolean isEnabled(String key) {
        return SpUtils.decodeBoolean(key);
    }

    /** True when the registration time (seconds) lies on a day before today. */
    public static boolean isNotFirstDay(Long regTime) {
        if (regTime == null) {
            return false;
        }
        String regDay = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(regTime * 1000);
        return regDay.compareTo(DateUtil.getTodayDate()) < 0;
    }

    public static boolean isRegisteredLongEnough(String regTime) {
        return !TextUtils.isEmpty(regTime) && isNotFirstDay(Long.parseLong(regTime));
    }
}
