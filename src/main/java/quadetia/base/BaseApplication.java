package quadetia.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.Utils;
import com.module.app.ui.SplashFragment;
import com.module.app.ui.common.main.MainActivity;
import com.module.app.ui.common.splash.DialogActivity;
import com.module.app.ui.common.splash.PermissionHintDialog;
import com.module.app.ui.common.splash.SplashActivity;

import quadetia.app.AppContext;

/**
 * The app's Application (named in the manifest). It readies what the code reaches before any
 * screen: AppContext, blankj's Utils (whose activity tracking ActivityUtils reads) and ARouter for
 * the routed pages; and it shows the open-screen ad when the app comes back from the background
 * (HotStart). The SDKs start later, from the splash, once the user has agreed.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        Utils.init(this);
        ARouter.init(this);
        registerActivityLifecycleCallbacks(new HotStart());
    }

    public static Application getContext() {
        return AppContext.get();
    }

    /**
     * Counts the started activities. When the app comes back after all of them were stopped, the
     * open-screen ad shows over it (SplashActivity's "splash" action), unless what comes back is a
     * splash or the consent.
     */
    private static class HotStart implements ActivityLifecycleCallbacks {
        private int started;
        private boolean inBackground;

        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ == 0 && inBackground && !(activity instanceof SplashActivity
                    || activity instanceof DialogActivity || activity instanceof PermissionHintDialog
                    || activity instanceof MainActivity
                    && FragmentUtils.getTop(((MainActivity) activity).getSupportFragmentManager()) instanceof SplashFragment)) {
                activity.startActivity(new Intent(activity, SplashActivity.class).putExtra("acton", "splash"));
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // A screen stopped only to be made anew (a configuration change) leaves the app in front.
            inBackground = --started == 0 && !activity.isChangingConfigurations();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
