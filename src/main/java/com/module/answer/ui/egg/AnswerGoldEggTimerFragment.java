/*
 * Fragment that shows the gold-egg countdown. initData reads a remaining-time value saved under
 * EGG_TIME_KEY and, if it is positive, starts the static CountDownUtil timer. Each tick writes the
 * remaining time as hh:mm:ss into answerEggTimer. When the countdown finishes, it posts an
 * AnswerSwitchEggEvent on the default EventBus. onDestroy cancels the timer, and the close button
 * finishes the hosting activity.
 */
package com.module.answer.ui.egg;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.module.answer.event.AnswerSwitchEggEvent;
import com.module.answer.utils.CountDownUtil;
import com.module.common.base.viewbinding.BaseBindingFragment;
import com.module.crazy.databinding.AnswerGoldEggTimerFragmentBinding;

import quadetia.util.SpUtils;
import quadetia.answer.AnswerConstants;

import org.greenrobot.eventbus.EventBus;

/**
 * 金蛋-计时器
 */
public final class AnswerGoldEggTimerFragment extends BaseBindingFragment<AnswerGoldEggTimerFragmentBinding> {
    public static final Companion Companion = new Companion();
    private static String extend_data = "extend_data";
    
    @Override
    public void initView() {
    
    }
    
    @Override
    public void initData() {
        setTime();
    }
    
    @Override
    public void initListener() {
        getBinding().answerGoldEggClose.setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
    }
    
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown along with the fragment, so its callbacks stop updating this
        // fragment's views.
        CountDownUtil.cancel();
    }
    
    
    /**
     * 补足两位，如 05
     *
     * @param num 时、分、秒
     */
    private String timeNumber(int num) {
        // Only values 0 to 9 are padded: 5 becomes 05, and a value of 100 or more, such as 125
        // hours, prints as 125.
        return num < 10 ? "0" + num : String.valueOf(num) + "";
    }
    
    public final void setTime() {
        // A zero or negative stored value starts no countdown, and the timer text keeps whatever
        // the layout shows.
        Long time = SpUtils.getLong(AnswerConstants.EGG_TIME_KEY);
        if (time > 0) {
            // Any countdown started earlier through CountDownUtil is stopped before the new one
            // begins.
            CountDownUtil.cancel();
            CountDownUtil.start(time, new CountDownUtil.OnCountDownCallBack() {
                @Override
                public void onTick(int day, int hour, int minute, int second) {
                    // Whole days are folded into the hours, so 1 day 2 hours remaining reads 26:mm:ss.
                    String timeStr = timeNumber(day * 24 + hour) + ":" + timeNumber(minute) + ":" + timeNumber(second);
                    // The binding is null-checked, so a tick that finds no binding or text view
                    // updates nothing.
                    AnswerGoldEggTimerFragmentBinding binding = getBinding();
                    TextView tv = null;
                    if (binding != null) {
                        tv = binding.answerEggTimer;
                    }
                    if (tv != null) {
                        tv.setText(timeStr);
                    }
                }
                
                @Override
                public void onFinish() {
                    // Reaching zero is announced only through this event; the fragment changes
                    // none of its own views at the end.
                    EventBus.getDefault().post(new AnswerSwitchEggEvent());
                }
            });
        }
    }
    
    public static final class Companion {
       
        /**
         * Same pattern as the end fragment: the argument goes into the Bundle under extend_data,
         * and this class never reads it.
         */
        public final Fragment newInstance(String extendData) {
            Fragment fragment = new AnswerGoldEggTimerFragment();
            Bundle args = new Bundle();
            args.putString(getExtendData(), extendData);
            fragment.setArguments(args);
            return fragment;
        }
        
        public Companion() {
            
        }
       
        public final String getExtendData() {
            return AnswerGoldEggTimerFragment.extend_data;
        }
        
    }
    
}
