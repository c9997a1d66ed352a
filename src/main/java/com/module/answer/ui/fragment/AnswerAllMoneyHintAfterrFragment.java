/*
 * Shows a reward result after an answer round. Companion.newInstance stores a JSON string in the
 * fragment arguments. initData parses it into an AnswerDoActionBean, fills in the red-money and
 * gold rows, and keeps an AnswerRawardReslutEvent. The button posts that event on the default
 * EventBus and then finishes the host activity. SpUtils preferences decide whether the new-user
 * header image shows, and onDestroy clears one of those preference flags.
 */
package com.module.answer.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.module.answer.event.AnswerRawardReslutEvent;
import com.module.answer.http.entity.AnswerDoActionBean;
import com.module.answer.http.entity.AnswerRewardBean;
import com.module.common.base.viewbinding.BaseBindingFragment;
import com.module.crazy.databinding.AnswerAllMoneyHintAfterFragmentBinding;

import quadetia.util.SpUtils;
import quadetia.answer.AnswerConstants;

import org.greenrobot.eventbus.EventBus;

public final class AnswerAllMoneyHintAfterrFragment extends BaseBindingFragment<AnswerAllMoneyHintAfterFragmentBinding> {

    public static final Companion Companion = new Companion();
    /**
     * Argument key shared by newInstance, which writes the JSON, and initData, which reads it.
     */
    private static String extend_data = "extend_data";
    /**
     * Stays null until initData parses arguments; the click handler posts it only when it is set.
     */
    private AnswerRawardReslutEvent answerEvent;

    private boolean clickStatus;

    public final AnswerRawardReslutEvent getAnswerEvent() {
        return this.answerEvent;
    }

    /**
     * True only when the stored guide status equals 1 and the stored douyao flag is also true. A
     * missing guide status counts as false.
     */
    public final boolean getNewUserStatus() {
        Integer guildStatus = SpUtils
                .decodeInt(AnswerConstants.NEW_USER_GUILD_STATUS_SP);
        boolean status = false;
        boolean isNewUser = guildStatus != null && guildStatus == 1;
        if (isNewUser) {
            Boolean douyaoStatus = SpUtils.decodeBoolean(
                    AnswerConstants.NEW_DOUYAO_STATUS_SP);
            if (douyaoStatus) {
                status = true;
            }
        }
        return status;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // If no arguments exist, String.valueOf gives the text "null" rather than a null
        // reference.
        String extendJson = String.valueOf(arguments != null ? arguments.getString(extend_data) : null);
        boolean hasExtend = true;
        if ((extendJson == null || extendJson.length() == 0)) {
            hasExtend = false;
        }
        if (hasExtend) {
            // Gson maps JSON fields onto AnswerDoActionBean. The null checks below skip all
            // display work when the parse result or its yuanbao entry is missing.
            AnswerDoActionBean answerData = new Gson().fromJson(extendJson, AnswerDoActionBean.class);
            // The red-money row is filled only inside this check, so it never shows without a
            // yuanbao entry.
            if (answerData != null && answerData.yuanbao != null) {
                AnswerRewardBean redmoney = answerData.redmoney;
                if (redmoney != null) {
                    // A zero count leaves the row at whatever visibility the layout sets. For
                    // example, a count of 3 shows the row with the text "+3".
                    if (redmoney.num != 0) {
                        LinearLayout loginRewardRedRedMain = getBinding().loginRewardRedRedMain;
                        loginRewardRedRedMain.setVisibility(View.VISIBLE);
                        int redNum = answerData.redmoney.num;
                        TextView loginRewardRedNumber = getBinding().loginRewardRedNumber;
                        StringBuilder sb = new StringBuilder();
                        sb.append("+");
                        sb.append(redNum);
                        loginRewardRedNumber.setText(sb.toString());
                    }
                    int goldNum = answerData.yuanbao.num;
                    if (goldNum != 0) {
                        // The gold text adds the bank's current amount to the reward. For example,
                        // a reward of 50 with a bank of 200 displays "+250".
                        int goldTotal = goldNum + answerData.bank.curnum;
                        LinearLayout loginRewardGoldNumberMain = getBinding().loginRewardGoldNumberMain;
                        if (loginRewardGoldNumberMain != null) {
                            loginRewardGoldNumberMain.setVisibility(View.VISIBLE);
                        }
                        TextView loginRewardGoldNumber = getBinding().loginRewardGoldNumber;
                        loginRewardGoldNumber.setText("+" + goldTotal);
                    }
                }
            }
            // Pairs the answer type stored in preferences with the parsed data. This event is what
            // the button later posts.
            this.answerEvent = new AnswerRawardReslutEvent(SpUtils.decodeString(
                    AnswerConstants.TASK_ANSWER_TYPE_KEY), answerData);
        }
    }

    @Override
    public void initListener() {
        getBinding().answerAllmoneyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Posted, if any, before finishing the activity so subscribers get the reward result
                // while this screen closes.
                if (AnswerAllMoneyHintAfterrFragment.this.getAnswerEvent() != null) {
                    EventBus.getDefault().post(AnswerAllMoneyHintAfterrFragment.this.getAnswerEvent());
                }
                Activity activity = AnswerAllMoneyHintAfterrFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void initView() {
        Integer guildStatus = SpUtils
                .decodeInt(AnswerConstants.NEW_USER_GUILD_STATUS_SP);
        // Reads the same guide flag as getNewUserStatus, but ignores the douyao flag when deciding
        // whether to show the header.
        boolean isNewUser = guildStatus == null || guildStatus.intValue() != 1 ? false : true;
        ImageView answerClockEndHead;
        if (isNewUser && (answerClockEndHead = getBinding().answerClockEndHead) != null) {
            answerClockEndHead.setVisibility(View.VISIBLE);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        this.clickStatus = false;
        // Clears the douyao flag once this screen is destroyed for a new user, so getNewUserStatus
        // returns false afterwards.
        if (getNewUserStatus()) {
            SpUtils.encode(
                    AnswerConstants.NEW_DOUYAO_STATUS_SP, Boolean.valueOf( false));
        }
    }

    public final void setAnswerEvent(AnswerRawardReslutEvent answerRawardReslutEvent) {
        this.answerEvent = answerRawardReslutEvent;
    }

    public static final class Companion {
        public Companion() {
        }

        public final String getExtend_data() {
            return AnswerAllMoneyHintAfterrFragment.extend_data;
        }

        /**
         * Puts the JSON under the key from getExtend_data so that initData can find it when the
         * fragment starts.
         */
        public final Fragment newInstance(String str) {
            Fragment fragment = new AnswerAllMoneyHintAfterrFragment();
            Bundle bundle = new Bundle();
            bundle.putString(getExtend_data(), str);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
