package quadetia.startup;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

import quadetia.app.AppContext;

/**
 * Readies the app-wide parts for a screen that can start the process without the launcher (the
 * splash on a package event or a return from the background): the same AppContext and Utils the
 * Application sets up; doing it twice is harmless.
 */
public class AppInitializer {
    private static volatile AppInitializer instance;

    public static AppInitializer getInstance() {
        if (instance == null) {
            synchronized (AppInitializer.class) {
                if (instance == null) {
                    instance = new AppInitializer();
                }
            }
        }
        return instance;
    }

    public void init(Activity activity) {
        AppContext.init(activity.getApplication());
        Utils.init(activity.getApplication());
    }
}
