/*
 * Returns today's date as yyyy-MM-dd text, in the default locale and time zone, using a new
 * formatter on each call.
 */
package quadetia.answer;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtil {
    private static final ThreadLocal<SimpleDateFormat> dayFormatThreadLocal = new ThreadLocal<>();

    public static String getTodayDate() {
        long now = System.currentTimeMillis();
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(now);
    }
}
