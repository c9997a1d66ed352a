/*
 * Runs a reward dialog whose task data is parsed from JSON kept in SpUtils, and logs every action
 * under the ANSWER_EVEN_PAIR analytics event. initView loads that data into the data field, marks
 * the dialog as showing, fills the money and tip texts and starts a delayed reveal of the close
 * button. The click handlers then read the same field for the task type. The double button starts
 * a video ad, the money button posts a DoActionEvent, and the close button clears the showing
 * flag. The money and close buttons both finish the host activity, as do close-all and ad-failure
 * events.
 */
package com.module.answer.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.module.answer.dialog.VideoLoadVideoAdDialog;
import com.module.answer.event.AnswerCloseAllDialogEvent;
import com.module.answer.event.AnswerEvenPairCloseEvent;
import com.module.answer.event.AnswerPostAdFailEvent;
import com.module.answer.event.DoActionEvent;
import com.module.answer.http.entity.AnswerTaskGetTaskBean;
import com.module.common.app.um.event.Event;
import com.module.common.base.viewbinding.BaseBindingFragment;
import com.module.common.data.entity.ADConfig;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerLianduiDialogFragmentBinding;

import quadetia.analytics.EventTracker;
import quadetia.answer.AnswerConstants;
import quadetia.answerad.VideoAdHelper;
import quadetia.event.BaseEvent;
import org.greenrobot.eventbus.Subscribe;
import quadetia.store.AdConfigCache;
import quadetia.util.DoubleRewardManager;
import quadetia.util.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public final class AnswerLianDuiDialogFragment extends BaseBindingFragment<AnswerLianduiDialogFragmentBinding> {
    
    public static final AnswerLianDuiDialogFragment.AnswerLianDuiCompanion Companion = new AnswerLianDuiDialogFragment.AnswerLianDuiCompanion();
    /**
     * Bundle key for the extend data argument, assigned in the static block and read only by the
     * companion.
     */
    private static String extend_data;
    /**
     * Task data read from storage in initView, or set from outside via setData; when it is null
     * the handlers pass a null task type.
     */
    private AnswerTaskGetTaskBean data;
    // Makes the close button visible.
    private final Runnable runnableClose = new Runnable() {
        @Override
        public void run() {
            // Runs on the handler after the delay and reads the binding at that moment, so the
            // view must still exist when it fires.
            ImageView closeView = AnswerLianDuiDialogFragment.this.getBinding().answerAllMoneyClose;
            closeView.setVisibility(View.VISIBLE);
        }
    };
    
    public final AnswerTaskGetTaskBean getData() {
        return this.data;
    }
    
    public final void setData(AnswerTaskGetTaskBean data) {
        this.data = data;
    }
    
    @Override
    public void initData() {
    }
    
    @Override
    public void initListener() {
        this.getBinding().answerLianduiIconDouble.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // While double rewards are disabled the whole click is ignored: no log, no dialog
                // and no ad.
                if (DoubleRewardManager.isDoubleRewardEnabled()) {
                    AnswerLianDuiDialogFragment fragment = AnswerLianDuiDialogFragment.this;
                    String eventName = fragment.getString(R.string.event_click_double_number);
                    fragment.successEven(eventName);
                    // The loading dialog opens before the ad request. This handler does not finish
                    // the host; onEventMainThread does that when a close-all or ad-failure event
                    // arrives.
                    VideoLoadVideoAdDialog.Companion.start(AnswerLianDuiDialogFragment.this.getActivity());
                    FragmentActivity activity = AnswerLianDuiDialogFragment.this.getActivity();
                    // Ad settings come from the cached config under this fixed key; the task type
                    // is null when data or its inner bean is missing.
                    ADConfig config = AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et");
                    AnswerTaskGetTaskBean taskData = AnswerLianDuiDialogFragment.this.getData();
                    String taskType = null;
                    if (taskData != null) {
                        AnswerTaskGetTaskBean.AnswerLianDuiDbBean lianDuiBean = taskData.getLianduidb();
                        if (lianDuiBean != null) {
                            taskType = lianDuiBean.getTaskType();
                        }
                    }
                    VideoAdHelper.loadVideoAdWithoutListener(activity, config, taskType, "");
                }
                
            }
        });
        this.getBinding().answerOnlyMoneyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AnswerLianDuiDialogFragment fragment = AnswerLianDuiDialogFragment.this;
                String eventName = fragment.getString(R.string.event_click_only_red_success);
                fragment.successEven(eventName);
                EventBus bus = EventBus.getDefault();
                AnswerTaskGetTaskBean taskData = AnswerLianDuiDialogFragment.this.getData();
                String taskType = null;
                if (taskData != null) {
                    AnswerTaskGetTaskBean.AnswerLianDuiDbBean lianDuiBean = taskData.getLianduidb();
                    if (lianDuiBean != null) {
                        taskType = lianDuiBean.getTaskType();
                    }
                }
                
                // The task type is sent with two empty strings; when no data was loaded a null
                // task type is posted as it is.
                bus.post(new DoActionEvent(taskType, "", ""));
                Activity activity = AnswerLianDuiDialogFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                
            }
        });
        this.getBinding().answerAllMoneyClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AnswerLianDuiDialogFragment fragment = AnswerLianDuiDialogFragment.this;
                String eventName = fragment.getString(R.string.event_close_number);
                fragment.successEven(eventName);
                // Clears the showing flag that initView set to TRUE; among these handlers only
                // this one resets it.
                SpUtils.encodeString(AnswerConstants.EVENPAIR_SHOW_STATUS_SP, Boolean.FALSE);
                EventBus.getDefault().post(new AnswerEvenPairCloseEvent());
                Activity activity = AnswerLianDuiDialogFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                
            }
        });
    }
    
    @Override
    public void initView() {
        String eventName = this.getString(R.string.event_sign_show_number);
        this.successEven(eventName);
        // Gson returns null when nothing is stored, which skips the text setup below but still
        // schedules the close button; malformed JSON throws instead.
        this.data = new Gson().fromJson(SpUtils.getString("SP_DOUBLE_KEY"), AnswerTaskGetTaskBean.class);
        // Marks the dialog as showing; the close button sets it back to FALSE.
        SpUtils.encodeString(AnswerConstants.EVENPAIR_SHOW_STATUS_SP, Boolean.TRUE);
        if (this.data != null) {
            AnswerTaskGetTaskBean taskData = this.data;
            // data is non-null here, so money stays null only when the inner bean or its money is
            // null.
            Integer money = null;
            if (taskData != null) {
                AnswerTaskGetTaskBean.AnswerLianDuiDbBean lianDuiBean = taskData.getLianduidb();
                if (lianDuiBean != null) {
                    money = lianDuiBean.getMoney();
                }
            }
            // String.valueOf turns the Integer into text, so 50 becomes "50" and a null money
            // becomes the text "null".
            Object[] hintArgs = new Object[]{String.valueOf(money)};
            String hintText = this.getString(R.string.answer_string_gold_revicehint, hintArgs);
            SpannableString underlinedHint = new SpannableString(hintText);
            // The underline covers the whole hint, from index 0 to its length.
            underlinedHint.setSpan(new UnderlineSpan(), 0, underlinedHint.length(), 17);
            this.getBinding().answerOnlyMoneyTv.setText(underlinedHint);
            TextView tipView = this.getBinding().answerLianduiTipTv;
            taskData = this.data;
            String tip = null;
            if (taskData != null) {
                AnswerTaskGetTaskBean.AnswerLianDuiDbBean lianDuiBean = taskData.getLianduidb();
                if (lianDuiBean != null) {
                    tip = lianDuiBean.getTip();
                }
            }
            // A null tip leaves the view with no text.
            tipView.setText(tip);
            TextView moneyTitleView = this.getBinding().answerLianduiMoneyTitle;
            taskData = this.data;
            money = null;
            if (taskData != null) {
                AnswerTaskGetTaskBean.AnswerLianDuiDbBean lianDuiBean = taskData.getLianduidb();
                if (lianDuiBean != null) {
                    money = lianDuiBean.getMoney();
                }
            }
            
            Object[] titleArgs = new Object[]{String.valueOf(money)};
            // The title formats the same money value into a different string resource.
            moneyTitleView.setText(this.getString(R.string.answer_double_reward_hint_befor, titleArgs));
        }
        
        // Runs even when no data was loaded, so the close button always becomes reachable.
        this.secondTimeShowClose();
    }
    
    public final void successEven(String str) {
        // Sends str as the value of the ANSWER_EVEN_PAIR event with the host activity as context.
        EventTracker.onEvent(this.getActivity(), Event.ANSWER_EVEN_PAIR, str);
    }
    
    @Override
    public boolean useEventBus() {
        // Returning true opts the fragment into EventBus delivery, which onEventMainThread needs.
        return true;
    }
    
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public final void onEventMainThread(BaseEvent event) {
        // Either event finishes the host. Because the subscription is sticky, a matching event
        // posted sticky before registration is delivered as soon as this fragment registers, and
        // the dialog closes at once.
        if (event instanceof AnswerCloseAllDialogEvent) {
            Activity activity = this.getActivity();
            if (activity != null) {
                activity.finish();
            }
            
        } else if (event instanceof AnswerPostAdFailEvent) {
            Activity activity = this.getActivity();
            if (activity != null) {
                activity.finish();
            }
            
        }
        
    }
    
    // Shows the close button after a 3 second delay.
    public final void secondTimeShowClose() {
        // Removing any pending run first means a second call restarts the delay instead of queuing
        // two reveals.
        weakHandler.removeCallbacks(this.runnableClose);
        weakHandler.postDelayed(this.runnableClose, 3000L);
    }
    
    static {
        extend_data = "extend_data";
    }
    
    public static final class AnswerLianDuiCompanion {
        
        public final String getExtend_data() {
            return AnswerLianDuiDialogFragment.extend_data;
        }
        
        /**
         * Puts extendData under the extend_data key and attaches the bundle as the fragment's
         * arguments before returning it.
         */
        public final Fragment newInstance(String extendData) {
            Fragment fragment = new AnswerLianDuiDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(this.getExtend_data(), extendData);
            fragment.setArguments(bundle);
            return fragment;
        }
        
        
    }
}
