/*
 * Counts down to an end time in epoch seconds with Android's CountDownTimer, splitting the time
 * left into days, hours, minutes and seconds for a callback. The timer lives in one static field,
 * which cancel stops and clears.
 */
package com.module.answer.utils;

import android.os.CountDownTimer;

public class CountDownUtil {

    public static CountDownTimer countDownTimer;

    public static int tickInterval = 1000;

    public static void start(long endTime, OnCountDownCallBack callBack){//开启倒计时
        // endTime is compared with this value, so it must be in epoch seconds.
        long time = System.currentTimeMillis() / 1000;//当前时间秒

        // Total remaining milliseconds; negative once the end time has passed.
        long countDownInterval = (endTime - time) * 1000;//倒计时总时长毫秒

        countDownTimer = createTimer(countDownInterval, tickInterval, callBack);

        // A past end time reports onFinish at once without starting the timer; an equal time
        // starts a zero-length timer.
        if(endTime < time){

            if(callBack != null){

                callBack.onFinish();

            }

        }else{

            countDownTimer.start();

        }



    }

    public interface OnCountDownCallBack{

        void onTick(int day, int hour, int minute, int second);
        void onFinish();

    }

    public static CountDownTimer createTimer(final long countDownInterval, final long tickInterval, final OnCountDownCallBack callBack){

        return new CountDownTimer(countDownInterval, tickInterval) {

            @Override
            public void onTick(long millisUntilFinished) {
                //转换成天分秒
                int minutes = (int)(millisUntilFinished / tickInterval / 60);

                int seconds = (int)(millisUntilFinished / tickInterval % 60);

                int hour = 0;
                if(minutes >= 60){
                    hour = minutes / 60;
                    minutes = (int) (minutes % 60);
                }

                int day = 0;
                if(hour >= 24){
                    day = hour / 24;
                    hour = (int) (hour % 24);
                }

                if(callBack != null){

                    callBack.onTick(day, hour, minutes, (int) seconds);

                }

            }

            @Override
            public void onFinish() {
                if(callBack != null){
                    callBack.onFinish();
                }
            }
        };

    }

    public static void cancel() {//取消倒计时
        if(countDownTimer != null){
            countDownTimer.cancel();
            // Cleared so a second cancel does nothing.
            countDownTimer = null;
        }

    }

}
