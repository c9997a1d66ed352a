/*
 * Shows a hint once the user has no attempts left, letting them go on to the next step or open one
 * of two reward screens; each tap is logged to analytics and announced over EventBus. initView
 * logs that the hint was shown, initData shows or hides two reward sections, and initListener
 * wires the three buttons. A sticky AnswerDiamissAtiveEvent received on the main thread hides both
 * reward entry texts afterwards.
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
import com.module.answer.event.AnswerRightNoTimesNextEvent;
import com.module.answer.event.AnswerSwitchEggEvent;
import com.module.answer.ui.yuanbao.AnswerYuanBaoActivity;
import com.module.answer.ui.yuanbao.AnswerYuanBaoWebViewActivity;
import com.module.common.app.um.event.Event;
import com.module.common.base.viewbinding.BaseBindingFragment;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerRightNotimesHintFragmentBinding;

import quadetia.analytics.EventTracker;
import quadetia.event.BaseEvent;
import org.greenrobot.eventbus.Subscribe;
import quadetia.store.OptionsStore;
import quadetia.store.IshStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public final class AnswerRightNoTimesDialogFragment extends BaseBindingFragment<AnswerRightNotimesHintFragmentBinding> {
    /**
     * Bundle key for the string argument; Companion.getExtendData hands it to newInstance so both
     * sides use the same key.
     */
    private static String extend_data = "extend_data";
    public static final Companion Companion = new Companion();

    /**
     * 隐藏活动入口
     */
    public final void dismissAtive() {
        // Hides only the two entry texts; the enclosing sections whose visibility setUserStatus
        // controls are left as they are.
        TextView textView=getBinding().answerNoTimesGoGoldEgg;
        textView.setVisibility(View.GONE);
        TextView textView2=getBinding().answerNoTimesGoGoldRain;
        textView2.setVisibility(View.GONE);
    }

    /**
     * 各种点击的统计
     */
    public final void evenLog(final String str) {
        // Every log uses the same event id, ANSWER_UPPER_LIMIT_YES, and the label string tells the
        // actions apart. For example, a gold egg tap logs twice: first the shared "next" label,
        // then the gold egg label.
        EventTracker.track(getActivity(), Event.ANSWER_UPPER_LIMIT_YES, str);
    }

    @Override
    public void initData() {
        setUserStatus();
    }

    @Override
    public void initListener() {
        // The next button logs, posts AnswerRightNoTimesNextEvent, then closes the host activity
        // if it is still attached.
        Button button=getBinding().answerRightNoTimesDialogNextTv;
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    AnswerRightNoTimesDialogFragment answerRightNoTimesDialogFragment = AnswerRightNoTimesDialogFragment.this;
                    String string=answerRightNoTimesDialogFragment.getString(R.string.event_click_notimes_right_next);
                    answerRightNoTimesDialogFragment.evenLog(string);
                    EventBus.getDefault().post(new AnswerRightNoTimesNextEvent());
                    Activity activity = answerRightNoTimesDialogFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
        }
        // The gold egg entry posts both the next event and AnswerSwitchEggEvent. Unlike the other
        // two buttons, it does not finish the host activity, so the hint stays open.
        TextView textView=getBinding().answerNoTimesGoGoldEgg;
        if (textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    AnswerRightNoTimesDialogFragment answerRightNoTimesDialogFragment = AnswerRightNoTimesDialogFragment.this;
                    String string=answerRightNoTimesDialogFragment.getString(R.string.event_click_notimes_right_next);
                    answerRightNoTimesDialogFragment.evenLog(string);
                    String string2=answerRightNoTimesDialogFragment.getString(R.string.event_click_notimes_right_gold_egg);
                    answerRightNoTimesDialogFragment.evenLog(string2);
                    EventBus.getDefault().post(new AnswerRightNoTimesNextEvent());
                    EventBus.getDefault().post(new AnswerSwitchEggEvent());
                }
            });
        }
        // The gold rain entry logs two labels, posts the next event, opens a reward screen and
        // then closes the host.
        TextView textView2=getBinding().answerNoTimesGoGoldRain;
        if (textView2 != null) {
            textView2.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    AnswerRightNoTimesDialogFragment answerRightNoTimesDialogFragment = AnswerRightNoTimesDialogFragment.this;
                    String string=answerRightNoTimesDialogFragment.getString(R.string.event_click_notimes_right_next);
                    answerRightNoTimesDialogFragment.evenLog(string);
                    String string2=answerRightNoTimesDialogFragment.getString(R.string.event_click_notimes_right_gold_rain);
                    answerRightNoTimesDialogFragment.evenLog(string2);
                    EventBus.getDefault().post(new AnswerRightNoTimesNextEvent());
                    OptionsStore instance=OptionsStore.getInstance();
                    // The OptionsStore flag picks the screen: true opens the web view variant and
                    // false opens the native AnswerYuanBaoActivity.
                    if (instance.isOptionsOne()) {
                        AnswerYuanBaoWebViewActivity.Companion.start(answerRightNoTimesDialogFragment.getActivity());
                    } else {
                        AnswerYuanBaoActivity.Companion.start(answerRightNoTimesDialogFragment.getActivity());
                    }
                    Activity activity = answerRightNoTimesDialogFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
        }
    }

    @Override
    public void initView() {
        //统计无次数提示的展示
        String string=getString(R.string.event_sign_show_number);
        evenLog(string);
    }

    /**
     * Because the subscription is sticky, an AnswerDiamissAtiveEvent posted before this fragment
     * subscribed is still delivered. Every other BaseEvent subtype reaching this method is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onEventMainThread(BaseEvent baseEvent) {
        if (baseEvent instanceof AnswerDiamissAtiveEvent) {
            dismissAtive();
        }
    }

    /**
     * Both sections follow the same IshStore flag: visible when isIshOne is true, gone otherwise.
     * Null checks on the binding and on each view skip whatever is absent instead of failing.
     */
    public final void setUserStatus() {
        ViewGroup viewGroup2;
        AnswerRightNotimesHintFragmentBinding binding2 = getBinding();

        if (binding2 != null) {
            ViewGroup viewGroup3 = binding2.rightEggMain;
            if (viewGroup3 != null) {
                IshStore isHManager = IshStore.getInstance();
                viewGroup3.setVisibility(isHManager.isIshOne() ? View.VISIBLE : View.GONE);
            }
        }
        AnswerRightNotimesHintFragmentBinding binding3 = getBinding();
        if (binding3 != null && (viewGroup2 = binding3.rightMoneyDown) != null) {
            IshStore isHManager2 = IshStore.getInstance();
            viewGroup2.setVisibility(isHManager2.isIshOne() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    public static final class Companion {
        public Companion() {
        }

        public final String getExtendData() {
            return AnswerRightNoTimesDialogFragment.extend_data;
        }

        /**
         * Packs the given string under extend_data as the fragment's arguments before returning
         * it.
         */
        public final Fragment newInstance(String str) {
            Fragment answerRightNoTimesDialogFragment = new AnswerRightNoTimesDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(getExtendData(), str);
            answerRightNoTimesDialogFragment.setArguments(bundle);
            return answerRightNoTimesDialogFragment;
        }
    }
}
