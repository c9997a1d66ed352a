/*
 * Shows the banned-user popup, whose only action opens the feedback screen. Showing it resets the
 * new-user guide status to 0 and logs a show event; the button click logs a click event before
 * starting feedback.
 */
package com.module.answer.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.module.app.ui.common.feedback.AnswerFeedBackActivity;
import com.module.common.app.um.event.Event;
import com.module.common.base.viewbinding.BaseBindingFragment;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerUserProhibitFragmentBinding;

import quadetia.analytics.EventTracker;
import quadetia.util.SpUtils;
import quadetia.answer.AnswerConstants;

/**
 * 禁止用户的dialog
 */
public final class AnswerProhibitFragment extends BaseBindingFragment<AnswerUserProhibitFragmentBinding> {

    public static final ProhibitFactory Companion = new ProhibitFactory();

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        getBinding().answerProbibt.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EventTracker.trackEvent(AnswerProhibitFragment.this.getActivity(), Event.ANSWER_BAN_POPUP, AnswerProhibitFragment.this.getString(R.string.event_click_service_number));
                    // The popup is not closed here, so returning from feedback shows it again.
                    AnswerFeedBackActivity.Companion.start(AnswerProhibitFragment.this.getActivity());
                }
            });
    }

    @Override
    public void initView() {
        // Resets the guide status as the ban popup appears, on every view creation.
        SpUtils.encodeString(AnswerConstants.NEW_USER_GUILD_STATUS_SP, 0);
        EventTracker.trackEvent(getActivity(), Event.ANSWER_BAN_POPUP, getString(R.string.event_sign_show_number));
    }

    public static final class ProhibitFactory {
        public ProhibitFactory() {
        }

        public final Fragment newInstance() {
            return new AnswerProhibitFragment();
        }
    }
}
