/*
 * The top offset is ScreenUtils' top inset plus the status bar height, and setImmersive hides the
 * activity's system bars through SystemUiHelper.
 */
package quadetia.answer;

import android.app.Activity;
import android.content.Context;

import quadetia.statusbar.StatusBarHelper;
import quadetia.util.ScreenUtils;

public class DisplayHelper {
    public static float getTopOffset(Context context) {
        return ScreenUtils.getTopInset(context) + StatusBarHelper.getStatusBarHeight();
    }

    public static void setImmersive(Activity activity, boolean immersive) {
        SystemUiHelper.hideSystemUi(activity);
    }
}
