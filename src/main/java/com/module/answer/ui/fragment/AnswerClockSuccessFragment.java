/*
 * Shows the clock-in success result. initData logs an event, posts AnswerRefreshMineEvent, parses
 * the JSON argument into an AnswerClockInBean, fills the hint and button text through setHintData,
 * plays the clock music and posts runnableMsg to put a native ad into adMsgFrame. setHintData
 * stores the title's status, and the action button later uses it to pick the AnswerClockEvent code
 * it posts before finishing the host activity. The close button only finishes the activity, and
 * onDestroyView stops the music.
 */
package com.module.answer.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ad.core.AbsAd;
import com.ad.core.LoadNativeExpressAd2;
import com.google.gson.Gson;
import com.module.answer.event.AnswerRefreshMineEvent;
import com.module.answer.http.entity.AnswerClockInBean;
import com.module.answer.utils.AnswerMusicUtils;
import com.module.common.base.viewbinding.BaseBindingFragment;
import com.module.common.data.entity.ADConfig;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerClockSueecssFragmentBinding;

import quadetia.adcache.AdCacheManager;
import quadetia.store.AdConfigCache;
import quadetia.event.AnswerClockEvent;
import quadetia.analytics.EventTracker;
import com.module.common.app.um.event.Event;
import quadetia.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

public final class AnswerClockSuccessFragment extends BaseBindingFragment<AnswerClockSueecssFragmentBinding> {
    public static final Companion Companion = new Companion();
    /**
     * getInstance writes the argument under this key and initData reads it back. Because the key
     * is static and mutable, changing it between those two calls makes initData miss the argument.
     */
    private static String extend_data = "extend_data";
    /**
     * 0 selects the withdraw text in setHintData and AnswerClockEvent(2) on click; it stays 0 when
     * no title arrives.
     */
    private int status = 0;
    // Shows the cached native ad, or loads a new one into the ad frame
    private final Runnable runnableMsg = new Runnable() {
        @Override
        public void run() {
            ADConfig adConfig = AdConfigCache.getInstance().getAdConfig("is_daily_result_msg");
            // A cached ad is reused only when it is a LoadNativeExpressAd2 and the fragment still
            // has a context. Any other cached type leaves the frame hidden and loads nothing.
            if (AdCacheManager.getInstance().getAdFromCache(adConfig) != null) {
                AbsAd adFromCache = AdCacheManager.getInstance().getAdFromCache(adConfig);
                if ((adFromCache instanceof LoadNativeExpressAd2) && getContext() != null) {
                    FrameLayout adMsgFrame = ((AnswerClockSueecssFragmentBinding) getBinding()).adMsgFrame;
                    adMsgFrame.setVisibility(View.VISIBLE);
                    LoadNativeExpressAd2 cachedAd = (LoadNativeExpressAd2) adFromCache;
                    FrameLayout showFrame = ((AnswerClockSueecssFragmentBinding) getBinding()).adMsgFrame;
                    cachedAd.showAd(showFrame);
                }
            } else {
                // The frame is shown before the new ad finishes loading.
                FrameLayout adMsgFrame = ((AnswerClockSueecssFragmentBinding) getBinding()).adMsgFrame;
                adMsgFrame.setVisibility(View.VISIBLE);
                Context context = AnswerClockSuccessFragment.this.mContext;
                LoadNativeExpressAd2 nativeAd = new LoadNativeExpressAd2(context);
                // The width is the screen width minus 84 dp in pixels. For example, with a 1080-px
                // screen and dp2px giving 252, the ad gets 828 px.
                nativeAd.setAdWidth(ScreenUtils.getScreenWidth(AnswerClockSuccessFragment.this.mContext)
                        - ScreenUtils.dp2px(AnswerClockSuccessFragment.this.mContext, 84.0f));
                nativeAd.loadAd(adConfig, ((AnswerClockSueecssFragmentBinding) getBinding()).adMsgFrame);
            }
        }
    };

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        EventTracker.onEvent(getActivity(), Event.ANSWER_TASK_THE_CLOCK, getString(R.string.event_clock_success_number));
        EventBus.getDefault().post(new AnswerRefreshMineEvent());
        Bundle arguments = getArguments();
        AnswerClockInBean answerClockInBean = null;
        // With no arguments or no key, the ternary yields null and String.valueOf turns it into
        // the text "null", which passes the emptiness check. Gson parses that JSON literal to
        // null, so the bean stays null and setHintData is skipped.
        String valueOf = String.valueOf(arguments == null ? null : arguments.getString(extend_data));
        if (!(valueOf == null || valueOf.length() == 0)) {
            answerClockInBean = (AnswerClockInBean) new Gson().fromJson(valueOf, AnswerClockInBean.class);
        }
        // Without a title, status keeps its previous value, which is 0 on a fresh fragment.
        if (!(answerClockInBean == null || answerClockInBean.getTitle() == null)) {
            setHintData(answerClockInBean.getTitle().getStatus(), String.valueOf(answerClockInBean.getTitle().getDay()), answerClockInBean.getTitle().getMoney());
        }
        AnswerMusicUtils.playerAnswerClockMusic();
        // Removing first keeps at most one pending copy of the ad runnable if initData runs again.
        this.weakHandler.removeCallbacks(this.runnableMsg);
        this.weakHandler.post(this.runnableMsg);
    }

    @Override
    public void initListener() {
        ((AnswerClockSueecssFragmentBinding) getBinding()).answerClockSuccessClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        ((AnswerClockSueecssFragmentBinding) getBinding()).answerSuccessTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Depends on setHintData having stored the title status. Status 0 posts code 2,
                // and any other status posts 0.
                if (getStatus() == 0) {
                    EventBus.getDefault().post(new AnswerClockEvent(2));
                } else {
                    EventBus.getDefault().post(new AnswerClockEvent(0));
                }
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with playerAnswerClockMusic in initData so the sound ends with the view.
        AnswerMusicUtils.stopCLockMusic();
    }

    /**
     * Builds the hint by joining string resources with the values, then colours each inserted
     * value with a span whose offsets are the lengths of the pieces before it. money is measured
     * with length(), so it must be non-null.
     */
    public final void setHintData(int status, String day, String money) {
        // Stored before branching so the button click handler sees the same status that chose the
        // text.
        this.status = status;
        if (status == 0) {
            StringBuilder sb = new StringBuilder();
            sb.append((Object) getString(R.string.answer_clock_success_withdraw_one));
            sb.append((Object) money);
            sb.append((Object) getString(R.string.answer_clock_success_withdraw_two));
            String hint = sb.toString();
            SpannableString spannableString = new SpannableString(hint);
            // The span covers only money. If withdraw_one had 6 characters and money were "0.3",
            // it would span [6, 9). Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableString.setSpan(new TextAppearanceSpan(getActivity(), R.style.clock_success_red_title), getString(R.string.answer_clock_success_withdraw_one).length(), getString(R.string.answer_clock_success_withdraw_one).length() + money.length(), 33);
            ((AnswerClockSueecssFragmentBinding) getBinding()).answerSuccessHint.setText(spannableString, TextView.BufferType.SPANNABLE);
            TextView textView = ((AnswerClockSueecssFragmentBinding) getBinding()).answerSuccessTv;
            textView.setText(getString(R.string.answer_withdrawal_btn_hint));
            return;
        }
        // For a non-zero status the text is go_on_one + day + go_on_two + money + the yuan unit.
        StringBuilder builder = new StringBuilder();
        builder.append((Object) getString(R.string.answer_clock_success_go_on_one));
        builder.append((Object) day);
        builder.append((Object) getString(R.string.answer_clock_success_go_on_two));
        builder.append((Object) money);
        builder.append((Object) getString(R.string.answer_string_money_unit_yuan));
        String goOnHint = builder.toString();
        SpannableString goOnSpannable = new SpannableString(goOnHint);
        // The first span covers day. With a 4-character go_on_one and day "7", it is [4, 5).
        goOnSpannable.setSpan(new TextAppearanceSpan(getActivity(), R.style.clock_success_red_title), getString(R.string.answer_clock_success_go_on_one).length(), getString(R.string.answer_clock_success_go_on_one).length() + day.length(), 33);
        // The second span skips go_on_two. With a 3-character go_on_two and money "1.5", it starts
        // at 4+1+3 = 8 and ends at 11, which leaves the unit suffix unstyled.
        goOnSpannable.setSpan(new TextAppearanceSpan(getActivity(), R.style.clock_success_red_title), getString(R.string.answer_clock_success_go_on_one).length() + day.length() + getString(R.string.answer_clock_success_go_on_two).length(), getString(R.string.answer_clock_success_go_on_one).length() + day.length() + getString(R.string.answer_clock_success_go_on_two).length() + money.length(), 33);
        ((AnswerClockSueecssFragmentBinding) getBinding()).answerSuccessHint.setText(goOnSpannable, TextView.BufferType.SPANNABLE);
        TextView goOnTextView = ((AnswerClockSueecssFragmentBinding) getBinding()).answerSuccessTv;
        goOnTextView.setText(getString(R.string.answer_new_user_guide_btn_hint));
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getExtend_data() {
            return AnswerClockSuccessFragment.extend_data;
        }

        /**
         * Passes the raw JSON string, which initData later parses into AnswerClockInBean.
         */
        public final Fragment getInstance(String data) {
            Fragment answerClockSuccessFragment = new AnswerClockSuccessFragment();
            Bundle bundle = new Bundle();
            bundle.putString(getExtend_data(), data);
            answerClockSuccessFragment.setArguments(bundle);
            return answerClockSuccessFragment;
        }

        public final void setExtend_data(String extendData) {
            AnswerClockSuccessFragment.extend_data = extendData;
        }
    }
}
