/*
 * Wraps the MdidSdkHelper identifier SDK so the caller's AppIdsUpdater is called back once, on the
 * UI thread, with either the SDK's result or a not-supported result after a one-second timeout.
 * The constructor starts the timer, and getDeviceIds then initializes the SDK with this object as
 * its listener. Whichever arrives first, OnSupport or the timer's finish, posts to the UI thread
 * and goes through notifyListener, whose notified flag drops the later one.
 */
package com.module.common.app.holder;

import android.content.Context;
import android.os.CountDownTimer;

import com.blankj.utilcode.util.ThreadUtils;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import quadetia.util.LogUtil;

public class DemoHelper implements IIdentifierListener {

    public interface AppIdsUpdater {
        void onIdsUpdated(boolean supported, IdSupplier unionEntry);
    }

    /**
     * Started in the constructor, so the one second counts from creation, not from getDeviceIds.
     */
    private CountDownTimer timeOut;
    private AppIdsUpdater _listener=null;
    /**
     * Both notify paths run on the UI thread before reading or setting this flag, so one thread
     * touches it.
     */
    private boolean notified = false;

    public DemoHelper(AppIdsUpdater callback) {
        _listener = callback;
        timeOut = new CountDownTimer(1000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Posted to the UI thread like OnSupport's result, keeping both paths on the same
                // thread.
                ThreadUtils.runOnUiThread(timeOutRunnable);
            }
        };
        timeOut.start();
    }
    /**
     * Field initializers run before the constructor body, so this runnable exists before the timer
     * can start or finish.
     */
    private Runnable timeOutRunnable = new Runnable() {
        @Override
        public void run() {
            if (_listener != null){
                notifyListener(false, null);
            }
        }
    };

    @Override
    public void OnSupport(boolean sup, IdSupplier idSupplier) {
        LogUtil.log("OnSupprt：" + sup + " " + (idSupplier == null) +" " + (_listener==null));
        if(timeOut != null) {
            // Stops the timeout; if it already fired, the notified flag makes this result a no-op.
            timeOut.cancel();
        }
        ThreadUtils.runOnUiThread(() -> notifyListener(sup,idSupplier));
    }

    private int CallFromReflect(Context context) {

        // Returns only the SDK's result code; the identifiers arrive later through OnSupport.
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    private void notifyListener(boolean supprot, IdSupplier _supplier) {
        if (notified) {
            return;
        }
        notified = true;
        _listener.onIdsUpdated(supprot, _supplier);
        LogUtil.log("回掉");
    }

    public void getDeviceIds(Context cxt) {
        long timeStart = System.currentTimeMillis();
        int errCode = CallFromReflect(cxt);
        long timeCost = System.currentTimeMillis() - timeStart;

        // The code is only logged; the callback still arrives through OnSupport or the timeout.
        LogUtil.log(getClass().getSimpleName() + "return value: " + String.valueOf(errCode));
    }
}
