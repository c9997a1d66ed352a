/*
 * Shows the new-user red-packet popup: the configured red-packet amount plus a styled tip with the
 * stored new-user count, while playing a sound and pulsing the button. A button click shows a
 * video-loading dialog, releases the sound, clears the new-user flag and starts a video ad,
 * passing an amount with a floor of 660000. The fragment subscribes to the event bus and finishes
 * its activity on a close-all event. The sound is released on both the click and destroy paths.
 */
package com.module.answer.ui.fragment;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.module.answer.dialog.VideoLoadVideoAdDialog;
import com.module.answer.event.AnswerCloseAllDialogEvent;
import com.module.common.app.um.event.Event;
import com.module.common.base.viewbinding.BaseBindingFragment;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerNewUserDialogFragmentBinding;

import org.greenrobot.eventbus.Subscribe;
import quadetia.analytics.EventTracker;
import quadetia.util.SpUtils;
import quadetia.event.BaseEvent;
import quadetia.answer.AnimUtil;
import quadetia.answer.AppConfig;
import quadetia.answer.AnswerConstants;
import quadetia.answer.SoundPlayer;
import quadetia.answerad.VideoAdHelper;
import quadetia.store.AdConfigCache;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 新用户引导弹窗
 */
public final class AnswerNewUserDialogFragment extends BaseBindingFragment<AnswerNewUserDialogFragmentBinding> {

    private double redMoney = 0d;

    public static final NewUserFactory Companion = new NewUserFactory();

    public final void showAnim() {
        AnimUtil.pulse(getBinding().answerNewUserBtn);
    }

    public final double getRedMoney() {
        return this.redMoney;
    }

    public final void setRedMoney(double money) {
        this.redMoney = money;
    }

    @Override
    public void initData() {
        // The amount comes from app config, not from arguments, and is kept in `redMoney` for the
        // click handler.
        this.redMoney = AppConfig.Companion.getRedMoney();
        TextView textView = getBinding().answerNewUserMoney;
        textView.setText(String.valueOf(this.redMoney));
        SoundPlayer.playRedComeIn();
        setTipNumber();
        showAnim();
    }

    @Override
    public void initListener() {
        AnswerNewUserDialogFragmentBinding binding = getBinding();
        if (binding != null) {
            LinearLayout linearLayout = binding.answerNewUserBtn;
            if (linearLayout != null) linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EventTracker.trackEvent(AnswerNewUserDialogFragment.this.getActivity(), Event.ANSWER_NEW_PEOPLE, AnswerNewUserDialogFragment.this.getString(R.string.event_event_pair_click));
                    VideoLoadVideoAdDialog.Companion.show(AnswerNewUserDialogFragment.this.getActivity());
                    SoundPlayer.releaseRedComeIn();
                    // Marks the new-user state as done, so this popup's trigger is cleared once
                    // the user acts.
                    SpUtils.encodeString("REGISTER_CODE_NEW_USER_KEY", 0);
                    int money = AppConfig.Companion.toIntMoney(AnswerNewUserDialogFragment.this.getRedMoney());
                    // The amount passed has a floor of 660000. For example, toIntMoney giving
                    // 500000 sends "660000", while 700000 sends "700000".
                    VideoAdHelper.loadVideoAdWithoutListener(AnswerNewUserDialogFragment.this.getActivity(), AdConfigCache.getInstance().getAdConfig("is_new_et"), "newuserall", (money < 660000) ? "660000" : String.valueOf(money));
                }
            });
        }
    }

    @Override
    public void initView() {
        EventTracker.trackEvent(getActivity(), Event.ANSWER_NEW_PEOPLE, getString(R.string.event_sign_show_number));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SoundPlayer.releaseRedComeIn();
        EventTracker.trackEvent(getActivity(), Event.ANSWER_NEW_PEOPLE, getString(R.string.event_close_number));
    }

    @Override
    public boolean useEventBus() {
        // Enables the event-bus registration that the sticky subscriber below depends on.
        return true;
    }

    /**
     * Sticky, so a close-all event posted before this fragment registered is still delivered and
     * closes it at once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(BaseEvent event) {
        if (event instanceof AnswerCloseAllDialogEvent) {
            Activity activity = getActivity();
            if (activity != null) activity.finish();
        }
    }

    public final void setTipNumber() {
        // Formats the hint with the stored new-user count.
        String str1 = getString(R.string.answer_string_new_user_number, new Object[]{String.valueOf(SpUtils.decodeInt(AnswerConstants.NEW_USER_MONEY_NUMBER_SP).intValue())});
        SpannableString spannableString = new SpannableString(str1);
        // Styles everything except the first two and last two characters. For example, a
        // 10-character string styles indexes 2 to 7. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. A string
        // shorter than 4 characters would give end before start, which setSpan rejects.
        spannableString.setSpan(new TextAppearanceSpan(getActivity(), R.style.new_user_money_number), 2, str1.length() - 2, 33);
        getBinding().answerNewUserTipMoney.setText(spannableString);
    }

    public static final class NewUserFactory {
        public NewUserFactory() {
        }

        public final Fragment newInstance() {
            Fragment fragment = new AnswerNewUserDialogFragment();
            return fragment;
        }
    }
}
