package quadetia.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The running Application, under every name the callers use. The Application hands itself over
 * in its onCreate through init; before that (or in a host that never calls init) the one the
 * framework runs is taken.
 */
public class AppContext {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application get() {
        return application != null ? application : Utils.getApp();
    }

    public static Application getContext() {
        return get();
    }

    public static Application getAppContext() {
        return get();
    }

    public static Application getApplication() {
        return get();
    }

    public static Application getInstance() {
        return get();
    }
}
