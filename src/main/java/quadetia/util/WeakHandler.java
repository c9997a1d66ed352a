package quadetia.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A Handler wrapper whose queued messages do not keep the callback (usually an Activity) alive:
 * the inner handler holds the callback only weakly, while this wrapper, owned by the callback's
 * owner, holds it strongly.
 */
public class WeakHandler {

    private final ExecHandler handler;
    private Handler.Callback callback;

    public WeakHandler() {
        this(Looper.getMainLooper());
    }

    public WeakHandler(Looper looper) {
        handler = new ExecHandler(looper);
    }

    public void setCallback(Handler.Callback callback) {
        this.callback = callback;
        handler.callback = new WeakReference<>(callback);
    }

    public boolean post(Runnable r) {
        return handler.post(r);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(r, delayMillis);
    }

    public void removeCallbacks(Runnable r) {
        handler.removeCallbacks(r);
    }

    public void remove(Runnable r) {
        removeCallbacks(r);
    }

    public void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    private static class ExecHandler extends Handler {
        WeakReference<Handler.Callback> callback;

        ExecHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            Handler.Callback cb = callback == null ? null : callback.get();
            if (cb != null) {
                cb.handleMessage(msg);
            }
        }
    }
}
