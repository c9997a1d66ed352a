/*
 * Starts the Shumei anti-fraud SDK for an Application and lets the caller continue through a
 * listener's next() once the SDK reports a device id or an error, or once a 3.5 second timer ends.
 * The isNextStatus flag is reset by each init call and set just before next(), so later arrivals
 * within that init skip next(). The SDK callbacks act only when DoubleRewardManager.isEnabled() is
 * true; otherwise only the timer leads to next().
 */
package com.ad.core.holder;

import android.app.Application;
import android.os.CountDownTimer;

import com.blankj.utilcode.util.ThreadUtils;
import com.ishumei.smantifraud.SmAntiFraud;

import quadetia.util.DoubleRewardManager;
import quadetia.util.LogUtil;
import quadetia.util.SmDevice;

public class SMHolder {

    private ISMDeviceListener mIsmDeviceListener;
    private CountDownTimer timeOut;
    /**
     * True once next() has been called for the current init; the two SDK callbacks and the timeout
     * runnable all check it.
     */
    private boolean isNextStatus = false;

    private static volatile SMHolder sInstance;

    public static SMHolder getInstance() {
        if (sInstance == null) {
            synchronized (SMHolder.class) {
                if (sInstance == null) {
                    sInstance = new SMHolder();
                }
            }
        }
        return sInstance;
    }

    public void init(Application application, ISMDeviceListener ISMDeviceListener) {
        this.mIsmDeviceListener = ISMDeviceListener;
        this.isNextStatus = false;
        SmAntiFraud.create(application, SmDevice.getOrgId());
        LogUtil.log("SMHolder.init");
        SmAntiFraud.registerServerIdCallback(new SmAntiFraud.IServerSmidCallback() {
            @Override
            public void onSuccess(String deviceId) {
                if (isNextStatus) {
                    return;
                }
                LogUtil.log("SMHolder.onSuccess" + "---deviceId:" + deviceId);
                // When this is false the timer is left running, so next() comes from the timeout
                // instead.
                if (DoubleRewardManager.isEnabled()) {
                    if (timeOut != null) {
                        timeOut.cancel();
                    }

                    if (mIsmDeviceListener != null) {
                        SMHolder.this.isNextStatus = true;
                        mIsmDeviceListener.next();
                    }
                }
            }

            @Override
            public void onError(int code) {
                if (isNextStatus) {
                    return;
                }
                LogUtil.log("SMHolder.onError");
                if (DoubleRewardManager.isEnabled()) {
                    if (timeOut != null) {
                        timeOut.cancel();
                    }

                    if (mIsmDeviceListener != null) {
                        SMHolder.this.isNextStatus = true;
                        mIsmDeviceListener.next();
                    }
                }
            }
        });
        // Runs 3500 ms with 1000 ms ticks; the ticks do nothing and only onFinish matters.
        timeOut = new CountDownTimer(3500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Posts the timeout handling to the UI thread, so a timeout's next() call runs
                // there.
                ThreadUtils.runOnUiThread(timeOutRunnable);
            }
        };
        this.timeOut.start();
    }

    /**
     * As a field initializer this runs at construction, so the runnable exists before any init
     * call starts the timer that uses it.
     */
    private Runnable timeOutRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.log("SMHolder.timeOutRunnable");
            if (mIsmDeviceListener != null && !isNextStatus) {
                // keep a late device-id callback from calling next() a second time
                isNextStatus = true;
                mIsmDeviceListener.next();
            }
        }
    };

    private SMHolder() {
    }

    public interface ISMDeviceListener {
        void next();
    }

}
