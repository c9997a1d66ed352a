package quadetia.flags;

/**
 * The switch the test page reports; nothing in this build turns it on.
 */
public class EnableFlags {
    private static boolean enabled;

    public static boolean get() {
        return enabled;
    }
}
