package quadetia.math;

/**
 * Seconds as shown on a countdown label, to the nearest whole second: a tick at 4999 ms left shows 5.
 */
public class SecondsConverter {
    public static int convert(float seconds) {
        return Math.round(seconds);
    }
}
