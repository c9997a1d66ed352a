/*
 * Shows the rewards earned after a task and, when the next button is tapped, forwards a result
 * event and closes the host. initData parses the JSON passed through newInstance into an
 * AnswerDoActionBean, fills in the red-money and gold amounts, and stores an
 * AnswerRawardTaskReslutEvent that pairs the saved task type with the bean. The event field is the
 * shared state: initData or setEvent writes it, and the click handler reads it.
 */
package com.module.answer.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.module.answer.event.AnswerRawardTaskReslutEvent;
import com.module.answer.http.entity.AnswerDoActionBean;
import com.module.common.base.viewbinding.BaseBindingFragment;
import com.module.crazy.databinding.AnswerTaskAllMoneyHintAfterFragmentBinding;

import quadetia.answer.AnswerConstants;
import quadetia.util.SpUtils;

import org.greenrobot.eventbus.EventBus;

public final class AnswerTaskAllMoneyHintAfterrFragment extends BaseBindingFragment<AnswerTaskAllMoneyHintAfterFragmentBinding> {
    private static String extend_data = "extend_data";
    public static final Companion Companion = new Companion();
    /**
     * Null until initData parses an argument or setEvent is called; while it is null, a tap only
     * closes the activity.
     */
    private AnswerRawardTaskReslutEvent event;

    public final AnswerRawardTaskReslutEvent getEvent() {
        return this.event;
    }

    public final void setEvent(AnswerRawardTaskReslutEvent answerRawardTaskReslutEvent) {
        this.event = answerRawardTaskReslutEvent;
    }

    @Override
    public void initListener() {
        getBinding().taskAllNext.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AnswerTaskAllMoneyHintAfterrFragment answerTaskAllMoneyHintAfterrFragment = AnswerTaskAllMoneyHintAfterrFragment.this;
                // Posts the event initData stored, if any, then closes the host activity.
                if (answerTaskAllMoneyHintAfterrFragment.getEvent() != null) {
                    EventBus.getDefault().post(answerTaskAllMoneyHintAfterrFragment.getEvent());
                }
                Activity activity = answerTaskAllMoneyHintAfterrFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // The argument is turned into text with String.valueOf, and the check below treats only an
        // empty string as missing. In that case nothing is parsed and event keeps its current
        // value.
        final String valueOf = String.valueOf(arguments != null ? arguments.getString(extend_data) : null);
        boolean hasArgument = true;
        if (valueOf == null || valueOf.length() == 0) {
            hasArgument = false;
        }
        if (hasArgument) {
            final Gson gson = new Gson();
            final AnswerDoActionBean answerDoActionBean = (AnswerDoActionBean) gson.fromJson(valueOf, AnswerDoActionBean.class);
            if (answerDoActionBean != null) {
                // The amounts are written only when both yuanbao and redmoney are present;
                // otherwise the texts keep their layout values, yet the event below is still
                // built.
                if (answerDoActionBean.yuanbao != null && answerDoActionBean.redmoney != null) {
                    TextView textView = getBinding().loginRewardRedNumber;
                    textView.setText("+" + answerDoActionBean.redmoney.num);
                    TextView textView2 = getBinding().loginRewardGoldNumber;
                    textView2.setText("+" + answerDoActionBean.yuanbao.num);
                    // The row is made visible only for a nonzero amount. A
                    // zero amount keeps its text "+0" but the row is not shown.
                    if (answerDoActionBean.redmoney.num != 0) {
                        LinearLayout linearLayout = getBinding().loginRewardRedRedMain;
                        linearLayout.setVisibility(View.VISIBLE);
                        TextView textView3 = getBinding().loginRewardRedNumber;
                        textView3.setText("+" + answerDoActionBean.redmoney.num);
                    }
                    if (answerDoActionBean.yuanbao.num != 0) {
                        LinearLayout linearLayout2 = getBinding().loginRewardGoldNumberMain;
                        if (linearLayout2 != null) {
                            linearLayout2.setVisibility(View.VISIBLE);
                        }
                        // The gold text shows the reward plus bank.curnum, replacing the "+num"
                        // set earlier. For example, num 30 and curnum 120 gives "+150".
                        int goldTotal = answerDoActionBean.yuanbao.num + answerDoActionBean.bank.curnum;
                        TextView textView4 = getBinding().loginRewardGoldNumber;
                        textView4.setText("+" + goldTotal);
                    }
                }
            }
            // The task type is read from SpUtils under TASK_ANSWER_TYPE_KEY now, not when the
            // button is tapped, so the event carries the value saved at display time.
            this.event = new AnswerRawardTaskReslutEvent(SpUtils.get(AnswerConstants.TASK_ANSWER_TYPE_KEY), answerDoActionBean);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final String getExtendData() {
            return AnswerTaskAllMoneyHintAfterrFragment.extend_data;
        }

        /**
         * Stores the JSON string under extend_data, the key initData reads it back from.
         */
        public final Fragment newInstance(String str) {
            Fragment answerTaskAllMoneyHintAfterrFragment = new AnswerTaskAllMoneyHintAfterrFragment();
            Bundle bundle = new Bundle();
            bundle.putString(getExtendData(), str);
            answerTaskAllMoneyHintAfterrFragment.setArguments(bundle);
            return answerTaskAllMoneyHintAfterrFragment;
        }
    }
}
