/*
 * Shows a daily check-in progress screen built from a JSON snapshot kept in SpUtils under
 * CLOCK_EVERY_DAY_KEY. initData parses that snapshot into data, clockData and dayClockData, then
 * fills the count text, progress bar, title, hints, day list and button label from those fields.
 * initView shows or hides the close icon based on the new-user guide status. initListener wires
 * the close icon and the next button; the next button posts an AnswerClockEvent, moves the guide
 * status from 1 to 2 and finishes the host activity. Analytics events are sent when the screen is
 * shown, when the next button is clicked and in onDestroy.
 */
package com.module.answer.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.module.answer.http.entity.AnswerSignTodayListBean;
import com.module.answer.http.entity.AnswerTaskAllBean;
import com.module.answer.http.entity.AnswerTaskClockBean;
import com.module.common.app.um.event.Event;
import com.module.common.base.viewbinding.BaseBindingFragment;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerClockGuildDialogFragmentBinding;

import quadetia.util.SpUtils;
import quadetia.answer.AnswerConstants;
import quadetia.event.AnswerClockEvent;
import quadetia.analytics.EventTracker;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class AnswerClockGuildDialogFragment extends BaseBindingFragment<AnswerClockGuildDialogFragmentBinding> {

    /**
     * Shared companion instance that supplies the argument key and newInstance.
     */
    public static final AnswerClockGuildDialogFragment.Companion Companion = new AnswerClockGuildDialogFragment.Companion(null);
    /**
     * Bundle key under which newInstance stores its string argument.
     */
    private static String extend_data = "extend_data";
    private AnswerTaskAllBean data;
    private AnswerTaskClockBean clockData;
    /**
     * Per-day check-in entries taken from clockData; stays null when the snapshot or its clockin
     * part is missing.
     */
    private List<? extends AnswerSignTodayListBean> dayClockData;

    /**
     * Returns true only when clockData and its con are both present and goldCurNum equals goldMax,
     * e.g. 5 of 5 gives true and 3 of 5 gives false; every other path returns false.
     */
    public final boolean getClickNumberStatus(){
        Integer clockData;
        if (this.getClockData() != null){
            if (this.getClockData().getCon() != null){

                if (this.getClockData() != null && this.getClockData().getCon() != null) {
                    clockData = this.getClockData().getCon().getGoldMax();
                } else {
                    clockData = null;
                }

                AnswerTaskClockBean currentClockData = this.getClockData();
                Integer selfNum;
                if (currentClockData != null) {
                    if (this.getClockData() != null) {
                        if (this.getClockData().getCon() != null) {
                            selfNum = this.getClockData().getCon().getGoldCurNum();
                        } else {
                            selfNum = null;
                        }
                        // Intrinsics.areEqual compares the boxed values with equals, so matching
                        // counts outside the Integer cache still compare equal.
                        return Intrinsics.areEqual(clockData, selfNum);
                    }else {
                        return false;
                    }
                }
            }else {
                return false;
            }

        }
        return false;
    }

    public final AnswerTaskAllBean getData() {
        return data;
    }

    public final void setData(AnswerTaskAllBean data) {
        this.data = data;
    }

    public final AnswerTaskClockBean getClockData() {
        return clockData;
    }

    public final void setClockData(AnswerTaskClockBean clockData) {
        this.clockData = clockData;
    }

    public final List<AnswerSignTodayListBean> getDayClockData() {
        return (List<AnswerSignTodayListBean>) dayClockData;
    }

    public final void setDayClockData(List<? extends AnswerSignTodayListBean> dayClockData) {
        this.dayClockData = dayClockData;
    }

    @Override
    public void initData() {

        // When parsing yields null the nested fields are not touched, so both fill methods below
        // find null and skip their work.
        data = new Gson().fromJson(SpUtils.decodeString(AnswerConstants.CLOCK_EVERY_DAY_KEY), AnswerTaskAllBean.class);

        if (data != null){

            clockData = data != null ? data.getClockin():null;

            dayClockData = clockData != null ? clockData.getDayclock():null;
        }

        // The fill methods read clockData and dayClockData, so they must run after the fields are
        // assigned above.
        this.setProgressData();
        this.setSignLIstData();
    }

    @Override
    public void initView() {
        EventTracker.onEvent(getActivity(), Event.ANSWER_PUNCH_IN, getString(R.string.event_sign_show_number));

        Integer clockGuildStatus = SpUtils.decodeInt(AnswerConstants.NEW_USER_GUILD_STATUS_SP);

       // A status of 1 hides the close icon and reveals answerClockEndHead; null or any other
       // value leaves the close icon visible.
       if (clockGuildStatus != null && clockGuildStatus == 1){
           ImageView imageView = ((AnswerClockGuildDialogFragmentBinding) this.getBinding()).answerAllMoneyClose;
           Intrinsics.checkNotNullExpressionValue(imageView, "binding.answerAllMoneyClose");
           imageView.setVisibility(View.GONE);

           imageView = ((AnswerClockGuildDialogFragmentBinding) this.getBinding()).answerClockEndHead;
           if (imageView != null) {
               imageView.setVisibility(View.VISIBLE);
           }
       }else {
           ImageView imageView = ((AnswerClockGuildDialogFragmentBinding) this.getBinding()).answerAllMoneyClose;
           Intrinsics.checkNotNullExpressionValue(imageView, "binding.answerAllMoneyClose");
           imageView.setVisibility(View.VISIBLE);
       }
    }

    @Override
    public void initListener() {

        AnswerClockGuildDialogFragmentBinding binding = ((AnswerClockGuildDialogFragmentBinding) this.getBinding());

        View clickView = binding.answerAllMoneyClose;
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {

                Activity activity = AnswerClockGuildDialogFragment.this.getActivity();

                if (activity != null){

                    // Closing finishes the whole host activity, not just this fragment.
                    activity.finish();
                }
            }
        });

        clickView = binding.loginRewardNextBtn;
        ((TextView) clickView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {

                EventTracker.onEvent(AnswerClockGuildDialogFragment.this.getActivity(), Event.ANSWER_PUNCH_IN, AnswerClockGuildDialogFragment.this.getString(R.string.event_go_clock_number));

                // The event is posted before the activity finishes, so subscribers receive it
                // while this screen is still alive.
                EventBus.getDefault().post(new AnswerClockEvent(1));

                Integer clockGuildStatus = SpUtils.decodeInt(AnswerConstants.NEW_USER_GUILD_STATUS_SP);

                if (clockGuildStatus != null){
                    // Only status 1 is advanced to 2; after that, initView shows the close icon on
                    // later visits.
                    if (clockGuildStatus == 1){

                        SpUtils.encodeInt(AnswerConstants.NEW_USER_GUILD_STATUS_SP,2);
                    }
                }


                Activity activity = AnswerClockGuildDialogFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

        // Logs the close event on every destroy, including after the next button has finished the
        // activity.
        EventTracker.onEvent(getActivity(), Event.ANSWER_PUNCH_IN, getString(R.string.event_close_number));
    }

    public final void setSignLIstData() {
        AnswerClockGuildDialogFragmentBinding binding;
        // With no day list the sign view keeps whatever data it already had.
        if (this.dayClockData != null) {
            binding = ((AnswerClockGuildDialogFragmentBinding) this.getBinding());
            binding.clockTodaySignVidew.setData((List<AnswerSignTodayListBean>) dayClockData);
        }

        return;
    }

    /**
     * 打卡进度
     * */
    public final void setProgressData() {
        // Needs clockData.con with non-null goldCurNum and goldMax; for example 3 and 5 produce
        // the text "3/5", a bar with max 5 and progress 3, and a title of "3".
        AnswerTaskClockBean clockTask = clockData;
        if (clockTask != null && clockTask.getCon() != null) {
            TextView progressNumberView = ((AnswerClockGuildDialogFragmentBinding) this.getBinding()).clockTodayPregrossNumber;
            Intrinsics.checkNotNullExpressionValue(progressNumberView, "binding.clockTodayPregrossNumber");
            StringBuilder builder = new StringBuilder();
            Integer curNum;
            if (this.getClockData() != null && this.getClockData().getCon() != null) {
                curNum = this.getClockData().getCon().getGoldCurNum();
            } else {
                curNum = null;
            }

            // StringBuilder.append of a null Integer writes the text "null", so a missing count
            // still shows in the label.
            StringBuilder numberBuilder = builder.append(curNum).append('/');
            Integer maxNum;
            if (this.getClockData() != null && this.getClockData().getCon() != null) {
                maxNum = this.getClockData().getCon().getGoldMax();
            } else {
                maxNum = null;
            }

            progressNumberView.setText(numberBuilder.append(maxNum).toString());
            ProgressBar progressBar = ((AnswerClockGuildDialogFragmentBinding) this.getBinding()).clockTodayPregross;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.clockTodayPregross");
            Integer max;
            if (this.getClockData() != null && this.getClockData().getCon() != null) {
                max = this.getClockData().getCon().getGoldMax();
            } else {
                max = null;
            }

            // Intrinsics.checkNotNull throws when goldMax is null, after the count text has
            // already been set.
            Intrinsics.checkNotNull(max);
            // The max is set before the progress because ProgressBar clamps progress to the
            // current max, e.g. progress 150 set against the default max of 100 would be cut to
            // 100.
            progressBar.setMax(max);
            progressBar = ((AnswerClockGuildDialogFragmentBinding) this.getBinding()).clockTodayPregross;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.clockTodayPregross");
            Integer progress;
            if (this.getClockData() != null && this.getClockData().getCon() != null) {
                progress = this.getClockData().getCon().getGoldCurNum();
            } else {
                progress = null;
            }

            Intrinsics.checkNotNull(progress);
            progressBar.setProgress(progress.intValue());
            if (this.getClockData() != null && this.getClockData().getCon() != null) {
                progress = this.getClockData().getCon().getGoldCurNum();
            } else {
                progress = null;
            }

            // The title shows goldCurNum, the bottom hint shows clockData's curnum and the end
            // hint shows goldMax, so the three texts come from different values.
            this.topTitleContent(progress);
            this.setBottomHint(this.getClockData() != null ? Integer.valueOf(this.getClockData().getCurnum()) : null);
            setEndHint(this.getClockData() != null && this.getClockData().getCon() != null ? this.getClockData().getCon().getGoldMax() : null);
            // The button label depends on the same counts, so it is set only after they have been
            // read.
            this.setButtonStatus();

        }

        return;
    }

    public final void setButtonStatus() {
        // A completed count (goldCurNum equal to goldMax) selects the answer_go_to_task label;
        // anything else, including missing data, selects answer_go_to_load_hint.
        boolean clickNumberStatus = this.getClickNumberStatus();

        if (clickNumberStatus) {
            TextView nextButton = ((AnswerClockGuildDialogFragmentBinding) this.getBinding()).loginRewardNextBtn;
            Intrinsics.checkNotNullExpressionValue(nextButton, "binding.loginRewardNextBtn");
            nextButton.setText(this.getString(R.string.answer_go_to_task));
        } else {
            TextView nextButton = ((AnswerClockGuildDialogFragmentBinding) this.getBinding()).loginRewardNextBtn;
            Intrinsics.checkNotNullExpressionValue(nextButton, "binding.loginRewardNextBtn");
            nextButton.setText(this.getString(R.string.answer_go_to_load_hint));
        }

    }

    public final void topTitleContent(Integer leng) {
        AnswerClockGuildDialogFragmentBinding binding = ((AnswerClockGuildDialogFragmentBinding) this.getBinding());
        // String.valueOf on a null Integer yields "null", so a missing count shows as that text.
        binding.clockTodayTitle.setText(String.valueOf(leng));
    }

    public final void setBottomHint(Integer leng) {
        TextView bottomHintView = ((AnswerClockGuildDialogFragmentBinding) this.getBinding()).bottomHintTv;
        Intrinsics.checkNotNullExpressionValue(bottomHintView, "binding.bottomHintTv");
        // The count is passed as a String argument into the answer_today_bottom_hint_tv format
        // resource.
        bottomHintView.setText(this.getString(R.string.answer_today_bottom_hint_tv, String.valueOf(leng)));
    }

    public final void setEndHint(Integer length) {
        TextView endHintView = ((AnswerClockGuildDialogFragmentBinding) this.getBinding()).clockTodayClockHint;
        Intrinsics.checkNotNullExpressionValue(endHintView, "binding.clockTodayClockHint");
        // Inserts goldMax as text into the answer_today_top_end_hint format resource; null becomes
        // "null".
        endHintView.setText(this.getString(R.string.answer_today_top_end_hint, String.valueOf(length)));
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Delegating constructor that takes a marker argument; initData, initView and the
         * listeners never read the marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getExtendData() {
            return extend_data;
        }

        /**
         * Builds a fresh fragment and stores the given string under the extend_data key; initData
         * and initView take their content from SpUtils rather than from these arguments.
         */
        public final Fragment newInstance(String data) {
            Fragment fragment = (Fragment) (new AnswerClockGuildDialogFragment());
            Bundle bundle = new Bundle();
            bundle.putString(this.getExtendData(), data);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
