/*
 * Shows the wrong-answer screen with a single action. The answer button posts an
 * AnswerErrorNextEvent on the default EventBus and then finishes the host activity. Factory builds
 * instances that carry an extend_data argument.
 */
package com.module.answer.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.module.answer.event.AnswerErrorNextEvent;
import com.module.common.base.viewbinding.BaseBindingFragment;
import com.module.crazy.databinding.AnswerUserAAnswerErrorFragmentBinding;

import org.greenrobot.eventbus.EventBus;

public final class UserASideAnswerErrorFragment extends BaseBindingFragment<AnswerUserAAnswerErrorFragmentBinding> {

    private static String extend_data = "extend_data";
    public static final UserASideAnswerErrorFragment.Factory Companion = new Factory();

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        ((AnswerUserAAnswerErrorFragmentBinding) getBinding()).answerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The event is posted before finish, so subscribers still receive it while this
                // screen closes. When the fragment has no activity, the finish step is skipped.
                EventBus.getDefault().post(new AnswerErrorNextEvent());
                Activity activity = UserASideAnswerErrorFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }

            }
        });
    }

    @Override
    public void initView() {
    }

    public static final class Factory {
        public final String getExtendData() {
            return com.module.answer.ui.fragment.UserASideAnswerErrorFragment.extend_data;
        }

        /**
         * Stores extendData in the fragment's arguments under the extend_data key.
         */
        public final Fragment newInstance(String extendData) {
            Fragment fragment = new com.module.answer.ui.fragment.UserASideAnswerErrorFragment();
            Bundle bundle = new Bundle();
            bundle.putString(this.getExtendData(), extendData);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Factory() {
        }
    }
}
