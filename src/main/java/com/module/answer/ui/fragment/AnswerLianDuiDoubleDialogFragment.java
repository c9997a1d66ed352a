/*
 * Shows the consecutive-correct success popup: it reads the reward payload from preferences, shows
 * the red-packet and gold rows that carry an amount, and hands the result on when the user
 * continues. `initData` parses the stored JSON into `data` and calls `setContent`, which fills the
 * views and builds `answerEvent`. The button click posts a clock event and that `answerEvent`,
 * then finishes the host activity. `onDestroy` clears the even-pair show flag and posts a close
 * event, so other listeners learn the popup is gone however it was closed.
 */
package com.module.answer.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.module.answer.event.AnswerEvenPairCloseEvent;
import com.module.answer.event.AnswerRawardReslutEvent;
import com.module.answer.http.entity.AnswerDoActionBean;
import com.module.answer.http.entity.AnswerMoneyPotBean;
import com.module.answer.http.entity.AnswerRewardBean;
import com.module.common.app.um.event.Event;
import com.module.common.base.viewbinding.BaseBindingFragment;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerLianduiDoubleFragmentBinding;

import quadetia.util.SpUtils;
import quadetia.analytics.EventTracker;
import quadetia.answer.AnswerConstants;
import quadetia.event.AnswerClockEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 连对成功弹窗
 */
public final class AnswerLianDuiDoubleDialogFragment extends BaseBindingFragment<AnswerLianduiDoubleFragmentBinding> {

    /**
     * Bundle key that `newInstance` stores its string under; `initData` reads its payload from
     * preferences instead.
     */
    private static String extend_data = "extend_data";
    /**
     * Parsed reward payload; stays null when no JSON is stored, and then `setContent` shows
     * nothing.
     */
    private AnswerDoActionBean data;
    /**
     * Result event built by `setContent`; it stays null until non-null `data` has been shown.
     */
    private AnswerRawardReslutEvent answerEvent;

    public static final DoubleDialogFactory Companion = new DoubleDialogFactory();

    public final AnswerDoActionBean getData() {
        return this.data;
    }

    public final void setData(AnswerDoActionBean answerDoActionBean) {
        this.data = answerDoActionBean;
    }

    public static final class DoubleDialogFactory {
        public DoubleDialogFactory() {
        }

        public final String getExtendData() {
            return AnswerLianDuiDoubleDialogFragment.extend_data;
        }

        /**
         * Builds the fragment and puts `dataStr` into its arguments under the `extend_data` key.
         */
        public final Fragment newInstance(String dataStr) {
            Fragment fragment = new AnswerLianDuiDoubleDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(getExtendData(), dataStr);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public void initData() {
        // Gson returns null for a null JSON string, so a missing preference leaves `data` null
        // rather than throwing.
        this.data = new Gson().fromJson(SpUtils.decodeString("SP_DOUBLE_DATA"), AnswerDoActionBean.class);
        setContent();
    }

    @Override
    public void initListener() {
        // Posts the clock event before the reward event and finishes the activity last, so both
        // posts go out while the fragment is still attached.
        getBinding().lianduiNextBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EventBus.getDefault().post(new AnswerClockEvent(0));
                    AnswerRawardReslutEvent event = AnswerLianDuiDoubleDialogFragment.this.getAnswerEvent();
                    // Skipped when `setContent` never ran with data, so no empty reward result is
                    // sent.
                    if (event != null)
                        EventBus.getDefault().post(event);
                    Activity activity = AnswerLianDuiDoubleDialogFragment.this.getActivity();
                    if (activity != null)
                        activity.finish();
                }
            });
    }

    @Override
    public void initView() {
        EventTracker.trackEvent(getActivity(), Event.ANSWER_EVEN_PAIR, getString(R.string.event_click_double_success));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the even-pair show status so the popup can be shown again later.
        SpUtils.encodeString(AnswerConstants.EVENPAIR_SHOW_STATUS_SP, Boolean.FALSE);
        // Posted on every destroy, not only after the button click.
        EventBus.getDefault().post(new AnswerEvenPairCloseEvent());
    }

    public final void setContent() {
        boolean flag5;
        boolean flag4;
        AnswerRewardBean answerRedRaward;
        AnswerRewardBean answerGoldRaward;
        AnswerMoneyPotBean answerMoneyPot;
        // Does nothing at all when `data` is null: no rows become visible and `answerEvent` stays
        // null.
        AnswerDoActionBean answerDoActionBean = this.data;
        if (answerDoActionBean != null) {
            // The result event pairs the stored answer task type with the same payload that is
            // shown here.
            this.answerEvent = new AnswerRawardReslutEvent(SpUtils.decodeString(AnswerConstants.TASK_ANSWER_TYPE_KEY), this.data);
            Integer goldDoubleNumber = null;
            AnswerDoActionBean answerDoActionBean1 = this.data;
            AnswerRewardBean answerRewardBean1;
            if (answerDoActionBean1 != null) {
                answerRewardBean1 = answerDoActionBean1.getRedmoney();
            } else {
                answerRewardBean1 = null;
            }
            if (answerRewardBean1 != null) {
                answerDoActionBean1 = this.data;
                CharSequence charSequence = null;
                if (answerDoActionBean1 != null) {
                    answerRedRaward = answerDoActionBean1.getRedmoney();
                } else {
                    answerRedRaward = null;
                }
                if (answerRedRaward != null) {
                    charSequence = answerRedRaward.money;
                }
                // An empty string counts the same as a missing amount. `flag5` is true when the
                // red row must stay hidden.
                if (charSequence != null && charSequence.length() != 0) {
                    flag5 = false;
                } else {
                    flag5 = true;
                }
                if (!flag5) {
                    LinearLayout linearLayout = getBinding().loginRewardRedRedMain;
                    linearLayout.setVisibility(View.VISIBLE);
                    TextView textView1 = getBinding().loginRewardRedNumber;
                    AnswerDoActionBean answerDoActionBean2 = this.data;
                    if (answerDoActionBean2 != null) {
                        answerRedRaward = answerDoActionBean2.getRedmoney();
                    } else {
                        answerRedRaward = null;
                    }
                    Integer redNumber;
                    if (answerRedRaward != null) {
                        redNumber = answerRedRaward.num;
                    } else {
                        redNumber = null;
                    }
                    // `num` is an `Integer`, so a missing value is rendered as the text "null" by
                    // `String.valueOf`.
                    textView1.setText(String.valueOf(redNumber));
                    TextView textView2 = getBinding().answerLoginRewradEndTopTitle;
                    int i = R.string.answer_double_number_hint;
                    answerDoActionBean2 = this.data;
                    if (answerDoActionBean2 != null) {
                        answerRedRaward = answerDoActionBean2.getRedmoney();
                    } else {
                        answerRedRaward = null;
                    }
                    Integer redDoubleNumber;
                    if (answerRedRaward != null) {
                        redDoubleNumber = answerRedRaward.dbnum;
                    } else {
                        redDoubleNumber = null;
                    }
                    // Writes the red doubling count into the shared title. The gold block below
                    // may overwrite it.
                    textView2.setText(getString(i, new Object[]{String.valueOf(redDoubleNumber)}));
                }
            }
            answerDoActionBean1 = this.data;
            if (answerDoActionBean1 != null) {
                answerGoldRaward = answerDoActionBean1.getYuanbao();
            } else {
                answerGoldRaward = null;
            }
            if (answerGoldRaward != null) {
                answerDoActionBean1 = this.data;
                CharSequence charSequence = null;
                if (answerDoActionBean1 != null) {
                    answerGoldRaward = answerDoActionBean1.getYuanbao();
                } else {
                    answerGoldRaward = null;
                }
                if (answerGoldRaward != null) {
                    charSequence = answerGoldRaward.money;
                }
                // As for red, `flag4` is true when the gold amount is missing or empty, which
                // keeps the gold row hidden.
                if (charSequence != null && charSequence.length() != 0) {
                    flag4 = false;
                } else {
                    flag4 = true;
                }
                if (!flag4) {
                    LinearLayout linearLayout = getBinding().loginRewardGoldNumberMain;
                    linearLayout.setVisibility(View.VISIBLE);
                    answerDoActionBean1 = this.data;
                    Integer goldNumber = null;
                    if (answerDoActionBean1 != null) {
                        answerGoldRaward = answerDoActionBean1.getYuanbao();
                    } else {
                        answerGoldRaward = null;
                    }
                    if (answerGoldRaward != null) {
                        // The gold count shown is the reward plus the bank's current amount. For
                        // example, num 50 and curnum 200 give "+250". With no bank only the reward
                        // counts.
                        int i = answerGoldRaward.num;
                        answerDoActionBean1 = this.data;
                        if (answerDoActionBean1 != null) {
                            answerMoneyPot = answerDoActionBean1.getBank();
                        } else {
                            answerMoneyPot = null;
                        }
                        Integer curnum;
                        if (answerMoneyPot != null) {
                            curnum = answerMoneyPot.curnum;
                        } else {
                            curnum = 0;
                        }
                        goldNumber = i + curnum.intValue();
                    }
                    TextView textView1 = getBinding().loginRewardGoldNumber;
                    // If the gold reward turns up null here, `goldNumber` stays null and the text
                    // becomes "+null".
                    textView1.setText("+" + goldNumber);
                    TextView textView3 = getBinding().answerLoginRewradEndTopTitle;
                    int i = R.string.answer_double_number_hint;
                    answerDoActionBean1 = this.data;
                    if (answerDoActionBean1 != null) {
                        AnswerRewardBean answerRewardBean = answerDoActionBean1.getYuanbao();
                        if (answerRewardBean != null) {
                            goldDoubleNumber = answerRewardBean.dbnum;
                        }
                    }
                    // Runs after the red block, so when both rows show, the title carries the gold
                    // doubling count.
                    textView3.setText(getString(i, new Object[]{String.valueOf(goldDoubleNumber)}));
                }
            }

        }
    }
    /**
     * Read by the click listener; it is null until `setContent` has run with data.
     */
    public final AnswerRawardReslutEvent getAnswerEvent() {
        return this.answerEvent;
    }

    public final void setAnswerEvent(AnswerRawardReslutEvent answerRawardReslutEvent) {
        this.answerEvent = answerRawardReslutEvent;
    }

}
