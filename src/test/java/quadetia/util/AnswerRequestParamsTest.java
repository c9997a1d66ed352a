/*
 * Checks AnswerRequestParams: the request time parameter, the once-per-day gate kept per key in
 * SpUtils, and the registration-age checks.
 */
package quadetia.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnswerRequestParamsTest {

    @Test
    public void timeParameterIsTheCurrentSecond() {
        // The value is bounded by seconds read before and after the call, so the test passes even
        // if a second boundary falls in between.
        long before = System.currentTimeMillis() / 1000;
        long time = Long.parseLong(AnswerRequestParams.getParams());
        assertTrue(time >= before && time <= System.currentTimeMillis() / 1000);
    }

    @Test
    public void dailyGateOpensOncePerDayAndKey() {
        assertTrue(AnswerRequestParams.checkOnceToday("update"));
        assertFalse(AnswerRequestParams.checkOnceToday("update"));
        // A different key has its own mark, so it opens on the same day.
        assertTrue(AnswerRequestParams.isNextDay("tab_fisv"));

        // A mark left on an earlier day opens the gate again.
        SpUtils.encode("update", "2000-01-01");
        assertTrue(AnswerRequestParams.checkOnceToday("update"));
    }

    @Test
    public void registrationBeforeTodayIsNotTheFirstDay() {
        long now = System.currentTimeMillis() / 1000;
        assertFalse(AnswerRequestParams.isNotFirstDay(now));
        // A timestamp two days back is before today whatever the current time of day.
        assertTrue(AnswerRequestParams.isNotFirstDay(now - 2 * 24 * 3600));
        // An empty registration value does not count as registered long enough.
        assertFalse(AnswerRequestParams.isRegisteredLongEnough(""));
    }
}
