/*
 * Runs the screen shown after a wrong answer once no attempts remain, and logs every action under
 * the ANSWER_UPPER_LIMIT_WRONG analytics event. Each of its three buttons posts an
 * AnswerErrorNextEvent. The next button then finishes the host activity, and the gold egg button
 * adds an AnswerSwitchEggEvent and leaves the host open. The gold rain button opens one of two
 * activities, chosen by OptionsStore, and then finishes the host. Which sections show comes from
 * IshStore, and a sticky EventBus subscription lets other code hide the egg and rain entries.
 */
package com.module.answer.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.module.answer.event.AnswerDiamissAtiveEvent;
import com.module.answer.event.AnswerErrorNextEvent;
import com.module.answer.event.AnswerSwitchEggEvent;
import com.module.answer.ui.yuanbao.AnswerYuanBaoActivity;
import com.module.answer.ui.yuanbao.AnswerYuanBaoWebViewActivity;
import com.module.common.app.um.event.Event;
import com.module.common.base.viewbinding.BaseBindingFragment;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerErrorNotimesHintFragmentBinding;

import quadetia.analytics.EventTracker;
import quadetia.event.BaseEvent;
import org.greenrobot.eventbus.Subscribe;
import quadetia.store.IshStore;
import quadetia.store.OptionsStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public final class AnswerErrorNoTimesDialogFragment extends
        BaseBindingFragment<AnswerErrorNotimesHintFragmentBinding> {
    
    /**
     * Shared holder whose newInstance builds instances with their argument bundle.
     */
    public static final AnswerErrorNoTimesDialogFragment.AnswerErrorNoTimesCompanion Companion = new AnswerErrorNoTimesDialogFragment.AnswerErrorNoTimesCompanion();
    /**
     * Bundle key for the extend data argument, assigned in the static block and exposed through
     * the companion; nothing in this class reads the stored argument back.
     */
    private static String extend_data;
    
    /**
     * Hides both the gold egg and the gold rain entries when an AnswerDiamissAtiveEvent arrives;
     * unlike setUserStatus it does no null check on the binding, so it relies on the views having
     * been created.
     */
    public final void dismissAtive() {
        TextView goldEggView = getBinding().answerNoTimesGoGoldEgg;
        goldEggView.setVisibility(View.GONE);
        TextView goldRainView = getBinding().answerNoTimesGoGoldRain;
        goldRainView.setVisibility(View.GONE);
    }
    
    /**
     * Sends str as the value of the ANSWER_UPPER_LIMIT_WRONG event with the host activity as
     * context, so the show and every click log under one event id.
     */
    public final void evenLog(String str) {
        EventTracker.onEvent(getActivity(), Event.ANSWER_UPPER_LIMIT_WRONG, str);
    }
    
    @Override
    public void initData() {
        // Section visibility is set from the IshStore flag each time data is initialised.
        setUserStatus();
    }
    
    @Override
    public void initListener() {
        // Next button: logs, posts AnswerErrorNextEvent, then finishes the host activity; when the
        // fragment has no activity the finish is skipped.
        Button nextButton = getBinding().answerErrorNoTimesDialogNextTv;
        if (nextButton != null) {
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    AnswerErrorNoTimesDialogFragment fragment = AnswerErrorNoTimesDialogFragment.this;
                    String eventName = fragment.getString(R.string.event_click_notimes_error_next);
                    fragment.evenLog(eventName);
                    EventBus.getDefault().post(new AnswerErrorNextEvent());
                    Activity activity = AnswerErrorNoTimesDialogFragment.this.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    
                }
            });
        }
        
        TextView goldEggView = getBinding().answerNoTimesGoGoldEgg;
        if (goldEggView != null) {
            goldEggView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    AnswerErrorNoTimesDialogFragment fragment = AnswerErrorNoTimesDialogFragment.this;
                    // The click is logged twice, first under the shared next label and then under
                    // the gold egg label, so it counts in both tallies.
                    String eventName = fragment.getString(R.string.event_click_notimes_error_next);
                    fragment.evenLog(eventName);
                    eventName = fragment.getString(R.string.event_click_notimes_error_gold_egg);
                    fragment.evenLog(eventName);
                    // Both events are posted and the host activity is not finished here, so this
                    // screen stays open while subscribers switch to the egg flow.
                    EventBus.getDefault().post(new AnswerErrorNextEvent());
                    EventBus.getDefault().post(new AnswerSwitchEggEvent());
                }
            });
        }
        
        TextView goldRainView = getBinding().answerNoTimesGoGoldRain;
        if (goldRainView != null) {
            goldRainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    AnswerErrorNoTimesDialogFragment fragment = AnswerErrorNoTimesDialogFragment.this;
                    String eventName = fragment.getString(R.string.event_click_notimes_error_next);
                    fragment.evenLog(eventName);
                    eventName = fragment.getString(R.string.event_click_notimes_error_gold_rain);
                    fragment.evenLog(eventName);
                    EventBus.getDefault().post(new AnswerErrorNextEvent());
                    // isOptionsOne picks the target: the web view activity when true, the native
                    // activity otherwise; the host is finished afterwards either way.
                    OptionsStore optionsStore = OptionsStore.getInstance();
                    if (optionsStore.isOptionsOne()) {
                        AnswerYuanBaoWebViewActivity.Companion.start(AnswerErrorNoTimesDialogFragment.this.getActivity());
                    } else {
                        AnswerYuanBaoActivity.Companion.start(AnswerErrorNoTimesDialogFragment.this.getActivity());
                    }
                    
                    Activity activity = AnswerErrorNoTimesDialogFragment.this.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    
                }
            });
        }
        
    }
    
    @Override
    public void initView() {
        // Logs the show event once the view is set up.
        String eventName = this.getString(R.string.event_sign_show_number);
        this.evenLog(eventName);
    }
    
    @Override
    public boolean useEventBus() {
        // Returning true opts the fragment into EventBus delivery, which onEventMainThread needs.
        return true;
    }
    
    /**
     * Sticky, main-thread subscription: a matching event posted sticky before registration is
     * still delivered when this fragment registers, so the entries can be hidden even if the event
     * came first. Any other BaseEvent is ignored.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public final void onEventMainThread(BaseEvent event) {
        if (event instanceof AnswerDiamissAtiveEvent) {
            this.dismissAtive();
        }
        
    }
    
    // The egg and money sections are only shown while IshStore reports the feature as on.
    public final void setUserStatus() {
        // Both sections read the same isIshOne flag, so they are always shown or hidden together;
        // each block re-reads the binding and does nothing when it or the section view is null.
        AnswerErrorNotimesHintFragmentBinding binding = getBinding();
        ViewGroup sectionView;
        IshStore ishStore;
        if (binding != null) {
            sectionView = binding.errorEggMain;
            if (sectionView != null) {
                ishStore = IshStore.getInstance();
                if (ishStore.isIshOne()) {
                    sectionView.setVisibility(View.VISIBLE);
                } else {
                    sectionView.setVisibility(View.GONE);
                }
            }
        }
        
        binding = getBinding();
        if (binding != null) {
            sectionView = binding.errorMoneyDownMain;
            if (sectionView != null) {
                ishStore = IshStore.getInstance();
                if (ishStore.isIshOne()) {
                    sectionView.setVisibility(View.VISIBLE);
                } else {
                    sectionView.setVisibility(View.GONE);
                }
            }
        }
        
    }
    
    static {
        // Key used by newInstance for the argument bundle.
        extend_data = "extend_data";
    }
    
    public static final class AnswerErrorNoTimesCompanion {
        
        public final String getExtend_data() {
            return AnswerErrorNoTimesDialogFragment.extend_data;
        }
        
        /**
         * Puts extendData under the extend_data key and attaches the bundle as the fragment's
         * arguments before returning it.
         */
        public final Fragment newInstance(String extendData) {
            Fragment fragment = new AnswerErrorNoTimesDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(this.getExtend_data(), extendData);
            fragment.setArguments(bundle);
            return fragment;
        }
        
        
    }
}
