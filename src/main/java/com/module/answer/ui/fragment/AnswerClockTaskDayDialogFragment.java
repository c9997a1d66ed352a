/*
 * Shows a daily clock-in progress dialog. initData reads a JSON string stored under
 * CLOCK_EVERY_DAY_KEY, parses it with Gson, and keeps the clock-in bean and its per-day list in
 * fields. It then fills the progress text and bar, the title, the hints, the button label and the
 * sign list through the binding. The main button either posts AnswerClockEvent(1) and finishes the
 * host activity once the goal is met, or loads a video ad. The close button and the two sticky bus
 * events also finish the activity, and shows and clicks are tracked under two event ids.
 */
package com.module.answer.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.module.answer.event.AnswerCloseAllDialogEvent;
import com.module.answer.event.AnswerPostAdFailEvent;
import com.module.answer.http.entity.AnswerSignTodayListBean;
import com.module.answer.http.entity.AnswerTaskAllBean;
import com.module.answer.http.entity.AnswerTaskClockBean;
import com.module.common.app.um.event.Event;
import com.module.common.base.viewbinding.BaseBindingFragment;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerClockTaskDayDialogFragmentBinding;

import org.greenrobot.eventbus.Subscribe;
import quadetia.util.SpUtils;
import quadetia.answer.AnswerConstants;
import quadetia.event.AnswerClockEvent;
import quadetia.event.BaseEvent;
import quadetia.answerad.VideoAdHelper;
import quadetia.store.AdConfigCache;
import quadetia.analytics.EventTracker;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public final class AnswerClockTaskDayDialogFragment extends BaseBindingFragment<AnswerClockTaskDayDialogFragmentBinding> {
    /**
     * Static factory holder, so callers create the fragment through Companion.newInstance rather
     * than the constructor.
     */
    public static final FragmentFactory Companion = new FragmentFactory();
    /**
     * Bundle key under which newInstance stores the caller's string in the fragment arguments.
     */
    private static String extend_data = "extend_data";
    private AnswerTaskClockBean clockData;
    private AnswerTaskAllBean data;
    /**
     * Held with a wildcard type and cast back in getDayClockData and setSignLIstData; the cast
     * holds because elements are only read as AnswerSignTodayListBean.
     */
    private List<? extends AnswerSignTodayListBean> dayClockData;

    public static final class FragmentFactory {
        public FragmentFactory() {
        }

        public final String getExtendData() {
            return AnswerClockTaskDayDialogFragment.extend_data;
        }

        /**
         * Arguments are attached before the fragment is returned, so they survive fragment
         * recreation; a null extendData is stored as is.
         */
        public final Fragment newInstance(String extendData) {
            Fragment fragment = new AnswerClockTaskDayDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(getExtendData(), extendData);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    // True once the current clock-in count equals the daily goal.
    public final boolean getClickNumberStatus() {
        // Objects.equals compares the boxed values, so goldMax 5 and goldCurNum 5 give true, while
        // 3 against 5 gives false. Both null also gives true, but a null clock bean or null con
        // returns false early.
        Integer goldCurNum = null;
        AnswerTaskClockBean answerTaskClockBean = this.clockData;
        if (answerTaskClockBean != null) {
            if (((answerTaskClockBean != null) ? answerTaskClockBean.getCon() : null) != null) {
                AnswerTaskClockBean answerTaskClockBean1 = this.clockData;
                AnswerTaskClockBean.TaskClockCon taskClockCon = (answerTaskClockBean1 != null) ? answerTaskClockBean1.getCon() : null;
                Integer integer = (taskClockCon != null) ? taskClockCon.getGoldMax() : null;
                answerTaskClockBean = this.clockData;
                taskClockCon = (answerTaskClockBean != null) ? answerTaskClockBean.getCon() : null;
                if (taskClockCon != null)
                    goldCurNum = taskClockCon.getGoldCurNum();
                return Objects.equals(integer, goldCurNum);
            }
        }
        return false;
    }

    public final AnswerTaskClockBean getClockData() {
        return this.clockData;
    }

    public final AnswerTaskAllBean getData() {
        return this.data;
    }

    @SuppressWarnings("unchecked")
    public final List<AnswerSignTodayListBean> getDayClockData() {
        return (List<AnswerSignTodayListBean>) this.dayClockData;
    }

    @Override
    public void initData() {
        // If nothing is stored, Gson returns null for null input, data stays null and clockData
        // and dayClockData keep their previous values.
        String str = SpUtils.decodeString(AnswerConstants.CLOCK_EVERY_DAY_KEY);
        this.data = (new Gson()).fromJson(str, AnswerTaskAllBean.class);
        AnswerTaskAllBean answerTaskAllBean = this.data;
        if (answerTaskAllBean != null) {
            this.clockData = (answerTaskAllBean != null) ? answerTaskAllBean.getClockin() : null;
            this.dayClockData = this.clockData != null ? this.clockData.getDayclock() : null;
        }
        // Both fill steps read the fields set just above, so they must run after parsing.
        setProgressData();
        setSignLIstData();
    }

    @Override
    public void initListener() {
        ((AnswerClockTaskDayDialogFragmentBinding)getBinding()).answerAllMoneyClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Closing records the close click under one id and the show string under the
                // other, then finishes the host activity. The activity is null-checked because the
                // fragment may already be detached.
                String str = AnswerClockTaskDayDialogFragment.this.getString(R.string.event_click_clock_day_close);
                AnswerClockTaskDayDialogFragment.this.successEven(str);
                str = AnswerClockTaskDayDialogFragment.this.getString(R.string.event_sign_show_number);
                AnswerClockTaskDayDialogFragment.this.newClockEven(str);
                Activity activity = AnswerClockTaskDayDialogFragment.this.getActivity();
                if (activity != null)
                    activity.finish();
            }
        });
        ((AnswerClockTaskDayDialogFragmentBinding)getBinding()).loginRewardNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Uses the same goal test as setButtonStatus, so the action always matches the
                // label the user sees.
                if (AnswerClockTaskDayDialogFragment.this.getClickNumberStatus()) {
                    String str = AnswerClockTaskDayDialogFragment.this.getString(R.string.event_click_go_answer_task);
                    AnswerClockTaskDayDialogFragment.this.successEven(str);
                    // Other subscribers on the default bus learn that the user chose to go to the
                    // task, before this screen closes.
                    EventBus.getDefault().post(new AnswerClockEvent(1));
                    Activity activity = AnswerClockTaskDayDialogFragment.this.getActivity();
                    if (activity != null)
                        activity.finish();
                } else {
                    // Unlike the other branch, the screen stays open. It closes later only through
                    // the close button or an event handled in onEventMainThread.
                    VideoAdHelper.loadVideoAdWithoutListener(AnswerClockTaskDayDialogFragment.this.getActivity(),
                            AdConfigCache.getInstance().getAdConfig("is_guide_et"), "clockgot", "");
                    String str = AnswerClockTaskDayDialogFragment.this.getString(R.string.event_click_clock_day_look_video);
                    AnswerClockTaskDayDialogFragment.this.newClockEven(str);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Stores false under the dialog-status key each time the view is set up.
        SpUtils.encodeString(AnswerConstants.CLOCK_TODAY_CLOCK_DIALOG_STATUS, Boolean.valueOf(false));
        // The same show string is tracked under both event ids, so each id counts one show per
        // view setup.
        String str = getString(R.string.event_sign_show_number);
        successEven(str);
        str = getString(R.string.event_sign_show_number);
        newClockEven(str);
    }

    public final void newClockEven(String str) {
        EventTracker.trackEvent(getActivity(), Event.ANSWER_PUNCH_NOTICE_XIN, str);
    }

    /**
     * Sticky delivery means a matching event posted before this fragment subscribed is still
     * handed over on registration, finishing the activity right away. Both handled types take the
     * same action.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(BaseEvent event) {
        if (event instanceof AnswerCloseAllDialogEvent) {
            Activity activity = getActivity();
            if (activity != null)
                activity.finish();
        } else if (event instanceof AnswerPostAdFailEvent) {
            Activity activity = getActivity();
            if (activity != null)
                activity.finish();
        }
    }

    /**
     * String.valueOf on a null Integer yields the text "null", which is what reaches the format
     * argument when clockData is null.
     */
    public final void setBottomHint(Integer number) {
        TextView textView = ((AnswerClockTaskDayDialogFragmentBinding)getBinding()).bottomHintTv;
        textView.setText(getString(R.string.answer_today_bottom_hint_tv, new Object[] { String.valueOf(number) }));
    }

    /**
     * Switches between the go-to-task and watch-video labels, matching the two branches of the
     * main button's click handler.
     */
    public final void setButtonStatus() {
        if (getClickNumberStatus()) {
            TextView textView = ((AnswerClockTaskDayDialogFragmentBinding)getBinding()).loginRewardNextBtn;
            textView.setText(getString(R.string.answer_go_to_task));
        } else {
            TextView textView = ((AnswerClockTaskDayDialogFragmentBinding)getBinding()).loginRewardNextBtn;
            textView.setText(getString(R.string.answer_go_to_load_hint));
        }
    }

    public final void setClockData(AnswerTaskClockBean clockData) {
        this.clockData = clockData;
    }

    public final void setData(AnswerTaskAllBean data) {
        this.data = data;
    }

    public final void setDayClockData(List<? extends AnswerSignTodayListBean> dayClockData) {
        this.dayClockData = dayClockData;
    }

    public final void setEndHint(Integer number) {
        TextView textView = ((AnswerClockTaskDayDialogFragmentBinding)getBinding()).clockTodayClockHint;
        textView.setText(getString(R.string.answer_today_top_end_hint, new Object[] { String.valueOf(number) }));
    }

    /**
     * Example: goldCurNum 3 and goldMax 5 give the text "3/5", a bar with max 5 and progress 3,
     * the title "3", and an end hint formatted with 5. Nothing changes unless clockData and its
     * con are both present.
     */
    public final void setProgressData() {
        AnswerTaskClockBean answerTaskClockBean = this.clockData;
        if (answerTaskClockBean != null) {
            if (((answerTaskClockBean != null) ? answerTaskClockBean.getCon() : null) != null) {
                TextView textView = ((AnswerClockTaskDayDialogFragmentBinding)getBinding()).clockTodayPregrossNumber;
                StringBuilder stringBuilder = (new StringBuilder()).append(String.valueOf(answerTaskClockBean.getCon().getGoldCurNum()));
                // The separator is appended as a char, so the text is the current count, a slash,
                // then the max.
                Character character = Character.valueOf('/');
                StringBuilder stringBuilder2 = stringBuilder.append(character);
                AnswerTaskClockBean answerTaskClockBean1 = this.clockData;
                Integer integer = null;
                if (answerTaskClockBean1 != null) {
                    AnswerTaskClockBean.TaskClockCon taskClockCon = answerTaskClockBean1.getCon();
                    if (taskClockCon != null)
                        integer = taskClockCon.getGoldMax();
                }
                textView.setText(stringBuilder2.append(integer).toString());
                ProgressBar progressBar = ((AnswerClockTaskDayDialogFragmentBinding)getBinding()).clockTodayPregross;
                answerTaskClockBean1 = this.clockData;
                // setMax runs before setProgress, so a progress value above the old max is not cut
                // down to it.
                progressBar.setMax(answerTaskClockBean1.getCon().getGoldMax());
                progressBar = ((AnswerClockTaskDayDialogFragmentBinding)getBinding()).clockTodayPregross;
                answerTaskClockBean1 = this.clockData;
                progressBar.setProgress(answerTaskClockBean1.getCon().getGoldCurNum());
                topTitleContent(this.clockData.getCon().getGoldCurNum());
                // The bottom hint uses curnum from the clock bean itself, a different count from
                // the con's goldCurNum shown in the title.
                setBottomHint((this.clockData != null) ? Integer.valueOf(this.clockData.getCurnum()) : null);
                Integer integer1 = this.clockData.getCon().getGoldMax();
                setEndHint(integer1);
                // Runs last because its label comes from the same counts shown above.
                setButtonStatus();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final void setSignLIstData() {
        // A null list leaves the sign view as it was; an empty list is still passed on.
        if (this.dayClockData != null)
            ((AnswerClockTaskDayDialogFragmentBinding)getBinding()).clockTodaySignVidew.setData((List<AnswerSignTodayListBean>) this.dayClockData);
    }

    public final void successEven(String str) {
        EventTracker.trackEvent(getActivity(), Event.ANSWER_PUNCH_NOTICE, str);
    }

    /**
     * Shows only the number, converted with String.valueOf, so null appears as "null".
     */
    public final void topTitleContent(Integer number) {
        ((AnswerClockTaskDayDialogFragmentBinding)getBinding()).clockTodayTitle.setText(String.valueOf(number));
    }

    /**
     * Always true; onEventMainThread only receives events while this fragment is registered with
     * the bus.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }
}
