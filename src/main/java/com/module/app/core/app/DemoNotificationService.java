/*
 * Runs an unbound Android service that, once started, drives a periodic timer whose ticks request
 * notification updates, skipping some ticks by a shared counter. The static mDestroyed flag lets
 * other code see whether an instance is alive. Destroying the service cancels the timer and leaves
 * the foreground state.
 */
package com.module.app.core.app;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import java.util.Timer;
import java.util.TimerTask;

public class DemoNotificationService extends Service {
    public static final String FROM_TORCH_TOGGLE = "from_torch_toggle";
    /**
     * Starts true, so it reads as destroyed before any onCreate runs.
     */
    public static boolean mDestroyed = true;

    private Timer mTimer;
    private static Notification notification;

    /**
     * Static, so the count survives timer restarts and new service instances within the process.
     */
    private static int update_count = 0;

    @Override
    public void onCreate() {
        mDestroyed = false;

        super.onCreate();
    }

    @Override
    public void onDestroy() {
        mDestroyed = true;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();

        stopForeground(true);
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startTimer();
        return super.onStartCommand(intent, flags, startId);
    }

    public void startTimer() {
        // Cancelling the previous timer keeps repeated onStartCommand calls from stacking several
        // timers.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        // The first tick comes after 1 s, then one every 20 s on the timer's own thread. Counts 1
        // and 2 update and count 3 skips, so three ticks bring two updates.
        mTimer = new Timer();
        // Every third tick is skipped.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                update_count++;
                if (update_count % 3 != 0) {
                    updateNotification(false);
                }
            }
        }, 1000, 20000);
    }

    private void updateNotification(boolean isFromPush) {
    }

}
