/*
 * Runs the even-pair prompt screen. initView logs a start event, sets EVENPAIR_SHOW_STATUS_SP to
 * true and plays the music, and onResume pulses the lottie view. The ad button stops the music,
 * opens the video loading dialog, finishes the host activity and starts an ad load tagged
 * "liandui". The close icon instead stores false for the flag and posts AnswerEvenPairCloseEvent.
 * Three EventBus event types can also finish the activity, and onDestroy stops the music and logs
 * the close.
 */
package com.module.answer.ui.fragment;

import android.app.Activity;
import android.view.View;
import android.view.animation.ScaleAnimation;

import androidx.fragment.app.Fragment;

import com.module.answer.dialog.VideoLoadVideoAdDialog;
import com.module.answer.event.AnswerCloseAllDialogEvent;
import com.module.answer.event.AnswerCloseLianDuiEvent;
import com.module.answer.event.AnswerEvenPairCloseEvent;
import com.module.answer.event.DoActionEvent;
import com.module.answer.ui.ad.LoadAdUtil;
import com.module.answer.utils.AnswerMusicUtils;
import quadetia.answer.AnswerConstants;
import quadetia.util.DoubleRewardManager;
import com.module.common.base.viewbinding.BaseBindingFragment;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerEventPairDialogFragmentBinding;

import quadetia.store.AdConfigCache;
import org.greenrobot.eventbus.Subscribe;
import quadetia.event.BaseEvent;
import quadetia.analytics.EventTracker;
import com.module.common.app.um.event.Event;
import quadetia.util.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public final class AnswerEvenPairDialogFragment extends BaseBindingFragment<AnswerEventPairDialogFragmentBinding> {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final Fragment getInstance() {
            return new AnswerEvenPairDialogFragment();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView() {
        EventTracker.onEvent(getActivity(), Event.ANSWER_EVEN_PAIR, getString(R.string.event_start_number));
        // Stays true unless the close icon resets it, because the ad button path leaves it true.
        SpUtils.put(AnswerConstants.EVENPAIR_SHOW_STATUS_SP, Boolean.TRUE);
        AnswerMusicUtils.playerEvenPairMusic();
    }

    @Override
    public void initListener() {
        ((AnswerEventPairDialogFragmentBinding) getBinding()).answerAdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The whole handler runs only when isFastDoubleClick returns true. Otherwise the
                // tap does nothing.
                if (DoubleRewardManager.isFastDoubleClick()) {
                    AnswerMusicUtils.stopEvenPairMusic();
                    VideoLoadVideoAdDialog.Companion.action(getActivity());
                    EventTracker.onEvent(getActivity(), Event.ANSWER_EVEN_PAIR, getString(R.string.event_event_pair_click));
                    Activity activity = getActivity();
                    if (activity != null) {
                        // finish() does not detach the fragment at once, so the getActivity() call
                        // below still returns the finishing activity.
                        activity.finish();
                    }
                    // The "liandui" tag matches the DoActionEvent actionType checked in
                    // onEventMainThread.
                    LoadAdUtil.loadAD(getActivity(), AdConfigCache.getInstance().getAdConfig("is_cash_change_et"), "liandui", "");
                }
            }
        });
        ((AnswerEventPairDialogFragmentBinding) getBinding()).closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EventTracker.onEvent(getActivity(), Event.ANSWER_EVEN_PAIR, getString(R.string.event_event_user_close_pair_click));
                // Resetting the flag marks the prompt as dismissed by the user, unlike the ad
                // path.
                SpUtils.put(AnswerConstants.EVENPAIR_SHOW_STATUS_SP, Boolean.FALSE);
                EventBus.getDefault().post(new AnswerEvenPairCloseEvent());
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping again here covers exits that bypass the ad button, such as the close icon or an
        // EventBus close.
        AnswerMusicUtils.stopEvenPairMusic();
        EventTracker.onEvent(getActivity(), Event.ANSWER_EVEN_PAIR, getString(R.string.event_close_number));
    }

    /**
     * With sticky delivery, a matching event posted before this subscriber registered still closes
     * the screen once it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(BaseEvent baseEvent) {
        if (baseEvent instanceof AnswerCloseAllDialogEvent) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else if (baseEvent instanceof DoActionEvent) {
            // Only the "liandui" action closes this screen. Other action types are ignored.
            if (((DoActionEvent) baseEvent).actionType.equals("liandui")) {
                Activity activity2 = getActivity();
                if (activity2 != null) {
                    activity2.finish();
                }
            }
        } else if (baseEvent instanceof AnswerCloseLianDuiEvent) {
            Activity activity3 = getActivity();
            if (activity3 != null) {
                activity3.finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the pulse replays whenever the screen comes back to the
        // foreground.
        statrLittoAnim();
    }

    public final void statrLittoAnim() {
        // Scales from 100% to 110% about the view's centre, since type 1 is RELATIVE_TO_SELF with
        // pivot 0.5. fillAfter is not set, so the view snaps back after 200 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(200);
        ((AnswerEventPairDialogFragmentBinding) getBinding()).adMsgLottie.startAnimation(scaleAnimation);
    }
}
