/*
 * Switches an activity's window to sticky immersive full screen by adding system UI visibility
 * flags to its decor view.
 */
package quadetia.answer;

import android.app.Activity;
import android.view.View;

public class SystemUiHelper {

    /**
     * 隐藏系统 UI（UI Visibility 方式）
     */
    public static void hideSystemUi(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Starting from the current flags keeps any that are already set. The LAYOUT flags keep
        // content laid out under the bars, so it does not jump when they hide.
        int newUiOptions = decorView.getSystemUiVisibility();
        newUiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        decorView.setSystemUiVisibility(newUiOptions);

    }
}
