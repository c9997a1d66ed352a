/*
 * Lets tab tests wait for asynchronous backend replies while moving Robolectric's paused main
 * looper forward. register makes a real loadAnswerAd call and blocks until it succeeds.
 */
package com.module.answer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.module.common.data.entity.BaseData;
import com.module.common.net.AnswerDataListener;

import java.time.Duration;
import java.util.concurrent.Callable;

import quadetia.config.GetConfigHolder;

/** Waiting for the stand-in backend's answers in the tab tests. */
public final class StandInCalls {
    private StandInCalls() {
    }

    public static void waitFor(Callable<Boolean> done) throws Exception {
        // Polls up to 1000 times. Each pass sleeps 10 ms of real time and advances the main looper
        // 10 ms so posted callbacks can run, about 10 s in all. After that the final assert fails
        // if done is still false.
        for (int i = 0; i < 1000 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.call());
    }

    /** A tourist token, as the app registers one at its start. */
    public static void register() throws Exception {
        // This is a one-element array so the anonymous listener can set a flag the enclosing
        // method reads.
        final boolean[] done = new boolean[1];
        GetConfigHolder.getInstance().getAnswerApi().loadAnswerAd(new AnswerDataListener() {
            @Override
            public void onSuccess(BaseData baseData) {
                done[0] = true;
            }

            @Override
            public void onError(Throwable throwable) {
                // An error reply becomes an AssertionError. If it is thrown off the test thread,
                // waitFor's timeout still fails the test.
                throw new AssertionError(throwable);
            }
        });
        waitFor(() -> done[0]);
    }
}
