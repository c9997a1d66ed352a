/*
 * Exposes one string resource identifier, app_name, as a static int constant.
 */
package q.rorbin.badgeview;

public final class R$string {
    public static final int app_name = 2131755337;
}
