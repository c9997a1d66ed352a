package quadetia.util;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.module.answer.event.AnswerInitEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * What a screen does once the SDKs are up, and its status bar colour.
 */
public class SdkStarter {

    /**
     * Tells the answer module that the SDKs are started (AnswerInitEvent), as the splash fragment
     * does when SdkInitializer reports next().
     */
    public static void start(Activity activity) {
        LogUtil.log("SdkStarter.start " + activity.getClass().getSimpleName());
        EventBus.getDefault().post(new AnswerInitEvent());
    }

    /** colorRes is a colour resource. */
    public static void setStatusBarColor(Activity activity, int colorRes) {
        BarUtils.setStatusBarColor(activity, ContextCompat.getColor(activity, colorRes));
    }
}
