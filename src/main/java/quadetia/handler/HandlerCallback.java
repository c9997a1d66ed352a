package quadetia.handler;

import android.os.Handler;
import android.os.Message;

import quadetia.util.WeakHandler;

/**
 * Serves a WeakHandler both as its message callback and as a task posted to it. It handles no
 * message itself (returns false, so the handler's own handling goes on) and does nothing when run.
 */
public class HandlerCallback implements Handler.Callback, Runnable {

    private final WeakHandler weakHandler;

    public HandlerCallback(WeakHandler weakHandler) {
        this.weakHandler = weakHandler;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void run() {
    }
}
