/*
 * Shows short toasts through ToastUtils.showShort from one shared, lazily created instance. show,
 * showMessage and showToast all end in that same call.
 */
package quadetia.util;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Short toasts, callable from any thread.
 */
public class ToastHelper {

    private static volatile ToastHelper instance;

    public static ToastHelper getInstance() {
        // The volatile field makes this unlocked check see only a fully built instance. The check
        // inside the lock stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (ToastHelper.class) {
                if (instance == null) {
                    instance = new ToastHelper();
                }
            }
        }
        return instance;
    }

    public void show(String msg) {
        ToastUtils.showShort(msg);
    }

    public void showMessage(String msg) {
        show(msg);
    }

    public void showToast(String msg) {
        show(msg);
    }
}
