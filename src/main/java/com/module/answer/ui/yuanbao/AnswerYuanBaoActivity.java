/*
 * Runs a timed tap-to-collect mini-game for a gold-drop task, picking which of three panels to
 * show from a JSON record and a saved deadline in shared preferences. On data init,
 * startDownStatusDialog parses the record: a finished task shows the end panel, a deadline still
 * ahead shows a clock driven by CountDownUtil, and otherwise the game panel opens. Opening the
 * game runs a 3.1 s pre-countdown whose finish starts the GameView and a 15.1 s play timer, and
 * the view's game-over callback opens the result dialog. onDestroy tears down both timers, the
 * view and the clock, and EventBus close events finish the screen.
 */
package com.module.answer.ui.yuanbao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.module.answer.event.AnswerCloseAllDialogEvent;
import com.module.answer.event.AnswerPostAdFailEvent;
import com.module.answer.http.entity.AnswerGoldEggBean;
import com.module.answer.utils.CountDownUtil;
import com.module.common.app.um.event.Event;
import com.module.common.base.viewbinding.BaseBindingActivity;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerYuanbaoWebviewLayoutBinding;

import quadetia.adcache.AdCacheManager;
import quadetia.store.AdConfigCache;
import quadetia.analytics.EventTracker;
import quadetia.app.AppContext;
import quadetia.answer.AnswerConstants;
import quadetia.event.BaseEvent;
import quadetia.util.ScreenUtils;
import quadetia.util.SpUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class AnswerYuanBaoActivity extends BaseBindingActivity<AnswerYuanbaoWebviewLayoutBinding> {
    /**
     * Static entry point used to open this screen from other code.
     */
    public static final Launcher Companion = new Launcher();
    /**
     * Pre-game countdown; created in startGoldDownAnim and cancelled and nulled in onDestroy so
     * its onFinish cannot touch the binding after teardown.
     */
    private YuanBaoCountdownTimer countdownCount;
    /**
     * Play-time timer; it is created alongside countdownCount but only started from that timer's
     * onFinish.
     */
    private GameCountdownTimer gameCount;
    /**
     * Durations are in milliseconds; with the extra 100 ms a slightly late tick such as 14098
     * still divides to 14 whole seconds instead of dropping to 13.
     */
    private final int gameNumber = 15100;
    private final int counNumber = 3100;
    /**
     * Tick interval of one second shared by both timers.
     */
    private final int number = 1000;
    /**
     * Drawables handed to gameView.start when play begins, so a replacement set via setBitmapIds
     * only takes effect if it arrives before the pre-countdown finishes.
     */
    private int[] bitmapIds = {R.drawable.clx_yuanbao_game_god, R.drawable.clx_yuanbao_award, R.drawable.clx_bomb_award, R.drawable.clx_big_yuanbao, R.drawable.clx_yuanbao_game_plus_one, R.drawable.clx_yuanbao_game_dle_one, R.drawable.clx_yuanbao_game_plus_two};

    @SuppressLint("StringFormatMatches")
    private final void showResultDialog(int count) {
        // Logs the result-dialog analytics event before the dialog is shown.
        EventTracker.trackEvent(AppContext.getContext(), Event.ANSWER_GOLD_DOWN, getString(R.string.event_end_dialog_pop_number));
        // The collected count is passed to the dialog as text.
        AnswerYuanBaoGameEndDialog.Companion.show(this, String.valueOf(count));
    }

    public final int[] getBitmapIds() {
        return this.bitmapIds;
    }

    public final void setBitmapIds(int[] bitmapIds) {
        this.bitmapIds = bitmapIds;
    }

    @Override
    public void initData() {
        startDownStatusDialog();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initListener() {
        ((AnswerYuanbaoWebviewLayoutBinding) getBinding()).gameView.setYuanBaoNumberListener(new GameView.onYuanBaoListener() {
            @Override
            public final void onYuanBaoNumberChanged(boolean gameOver, int yuanBaoNumber) {
                // The listener also fires for non-final count changes, so only the game-over call
                // opens the result dialog.
                if (gameOver) {
                    AnswerYuanBaoActivity.this.showResultDialog(yuanBaoNumber);
                }
            }
        });
        ((AnswerYuanbaoWebviewLayoutBinding) getBinding()).answerGoldEggClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnswerYuanBaoActivity.this.finish();
            }
        });
        ((AnswerYuanbaoWebviewLayoutBinding) getBinding()).answerGoldEggEndClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnswerYuanBaoActivity.this.finish();
            }
        });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tags the open event with a suffix so this native screen is counted apart in analytics.
        EventTracker.trackEvent(AppContext.getContext(), Event.ANSWER_GOLD_DOWN, getString(R.string.event_event_pair_click) + "_原生");
    }

    private final void initView() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the game view, then cancels each timer so no pending tick or finish callback
        // runs on a destroyed screen.
        if (((AnswerYuanbaoWebviewLayoutBinding) getBinding()).gameView != null) {
            ((AnswerYuanbaoWebviewLayoutBinding) getBinding()).gameView.destroy();
        }
        if (this.countdownCount != null) {
            this.countdownCount.cancel();
            this.countdownCount = null;
        }
        if (this.gameCount != null) {
            this.gameCount.cancel();
            this.gameCount = null;
        }
        // Stops the shared deadline clock started by setTime.
        CountDownUtil.cancel();
    }

    public final void setInitAdCache() {
        // Ad loading runs on a plain background thread so it does not block the UI while the game
        // starts.
        new Thread() {
            @Override
            public void run() {
                // Message ad width is screen width minus 84 dp and height is 200 dp; on a 1080 px
                // screen at density 3 that is 1080 − 252 = 828 px by 600 px.
                AdCacheManager.getInstance().loadMessageAd(AdConfigCache.getInstance().getAdConfig("is_rain_rusult_msg"), ScreenUtils.getScreenWidth(AnswerYuanBaoActivity.this.mContext) - ScreenUtils.dp2px(AnswerYuanBaoActivity.this.mContext, 84.0f), ScreenUtils.dp2px(AnswerYuanBaoActivity.this.mContext, 200.0f), false);
                AdCacheManager.getInstance().preloadAd(AdConfigCache.getInstance().getAdConfig("is_rain_et"));
            }
        }.start();
    }

    // Pads single-digit values with a leading zero
    private final String timeNumber(int time) {
        // For example 7 becomes "07" while 12 stays "12".
        if (time < 10) {
            return "0" + time;
        }
        return String.valueOf(time) + "";
    }

    public final void setTime() {
        // The saved value is a deadline in epoch seconds, the same unit startDownStatusDialog
        // compares against.
        Long time = SpUtils.getLong(AnswerConstants.GOLD_TIME_KEY);
        // A zero or negative value starts no clock, leaving the timer text unchanged.
        if (time > 0) {
            // Cancelling first keeps a single clock running if setTime is called again.
            CountDownUtil.cancel();
            CountDownUtil.start(time, new CountDownUtil.OnCountDownCallBack() {
                @Override
                public void onTick(int allSecond, int hours, int minutes, int second) {
                    // For example 1 hour, 5 minutes and 9 seconds renders as "01:05:09".
                    String str = AnswerYuanBaoActivity.this.timeNumber(hours) + ":" + AnswerYuanBaoActivity.this.timeNumber(minutes) + ":" + AnswerYuanBaoActivity.this.timeNumber(second);
                    TextView textView = ((AnswerYuanbaoWebviewLayoutBinding) AnswerYuanBaoActivity.this.getBinding()).goldDownTimerTv;
                    textView.setText(str);
                }

                @Override
                public void onFinish() {
                    // When the wait runs out the screen goes straight into the game panel.
                    AnswerYuanBaoActivity.this.startGoldDownAnim();
                }
            });
        }
    }

    /**
     * Only the end panel stays visible; the timer and game panels are hidden.
     */
    public final void showEndStatus() {
        LinearLayout goldDownTimerMain = ((AnswerYuanbaoWebviewLayoutBinding) getBinding()).goldDownTimerMain;
        goldDownTimerMain.setVisibility(View.GONE);
        LinearLayout goldDownEndMain = ((AnswerYuanbaoWebviewLayoutBinding) getBinding()).goldDownEndMain;
        goldDownEndMain.setVisibility(View.VISIBLE);
        RelativeLayout goldDownMain = ((AnswerYuanbaoWebviewLayoutBinding) getBinding()).goldDownMain;
        goldDownMain.setVisibility(View.GONE);
    }

    /**
     * Shows only the timer panel and then starts the clock that fills it.
     */
    public final void showTimerStatus() {
        LinearLayout goldDownTimerMain = ((AnswerYuanbaoWebviewLayoutBinding) getBinding()).goldDownTimerMain;
        goldDownTimerMain.setVisibility(View.VISIBLE);
        LinearLayout goldDownEndMain = ((AnswerYuanbaoWebviewLayoutBinding) getBinding()).goldDownEndMain;
        goldDownEndMain.setVisibility(View.GONE);
        RelativeLayout goldDownMain = ((AnswerYuanbaoWebviewLayoutBinding) getBinding()).goldDownMain;
        goldDownMain.setVisibility(View.GONE);
        setTime();
    }

    public final void startDownStatusDialog() {
        // Gson returns null for a missing record, in which case none of the three panels is
        // switched.
        AnswerGoldEggBean answerGoldEggBean = new Gson().fromJson(SpUtils.getString(AnswerConstants.GOLD_DOWN_DATA_SP), AnswerGoldEggBean.class);
        if (answerGoldEggBean != null) {
            // A task status of 1 means the task is done, so the end panel wins over any saved
            // deadline.
            if (answerGoldEggBean.getTaskStatus() == 1) {
                showEndStatus();
            } else if (SpUtils.getLong(AnswerConstants.GOLD_TIME_KEY) > System.currentTimeMillis() / 1000) {
                showTimerStatus();
            } else {
                startGoldDownAnim();
            }
        }
    }

    /**
     * Shows only the game panel, builds both timers but starts only the pre-countdown, then begins
     * ad caching in the background.
     */
    public final void startGoldDownAnim() {
        LinearLayout goldDownTimerMain = ((AnswerYuanbaoWebviewLayoutBinding) getBinding()).goldDownTimerMain;
        goldDownTimerMain.setVisibility(View.GONE);
        LinearLayout goldDownEndMain = ((AnswerYuanbaoWebviewLayoutBinding) getBinding()).goldDownEndMain;
        goldDownEndMain.setVisibility(View.GONE);
        RelativeLayout goldDownMain = ((AnswerYuanbaoWebviewLayoutBinding) getBinding()).goldDownMain;
        goldDownMain.setVisibility(View.VISIBLE);
        this.gameCount = new GameCountdownTimer(this.gameNumber, this.number);
        this.countdownCount = new YuanBaoCountdownTimer(this.counNumber, this.number);
        YuanBaoCountdownTimer yuanBaoCountdownTimer = this.countdownCount;
        if (yuanBaoCountdownTimer != null) {
            yuanBaoCountdownTimer.start();
        }
        setInitAdCache();
    }

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * A null context is ignored rather than throwing.
         */
        public final void start(Context context) {
            if (context != null) {
                context.startActivity(new Intent(context, AnswerYuanBaoActivity.class));
            }
        }
    }

    /**
     * Sticky delivery means a close or ad-failure event posted before this screen subscribed still
     * reaches it; both event types simply finish the screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(BaseEvent baseEvent) {
        if (baseEvent instanceof AnswerCloseAllDialogEvent) {
            finish();
        } else if (baseEvent instanceof AnswerPostAdFailEvent) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the game view whenever the screen leaves the foreground.
        if (((AnswerYuanbaoWebviewLayoutBinding) getBinding()).gameView != null) {
            ((AnswerYuanbaoWebviewLayoutBinding) getBinding()).gameView.pause();
        }
    }

    // Counts down the playing time of the game
    public final class GameCountdownTimer extends CountDownTimer {
        public GameCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (((AnswerYuanbaoWebviewLayoutBinding) AnswerYuanBaoActivity.this.getBinding()).gameView != null) {
                ((AnswerYuanbaoWebviewLayoutBinding) AnswerYuanBaoActivity.this.getBinding()).gameView.pause();
            }
        }

        @Override
        @SuppressLint("StringFormatMatches")
        public void onTick(long milliSecond) {
            TextView countdownYuanbaoTv = ((AnswerYuanbaoWebviewLayoutBinding) AnswerYuanBaoActivity.this.getBinding()).countdownYuanbaoTv;
            countdownYuanbaoTv.setVisibility(View.VISIBLE);
            // Remaining whole seconds fill the format string, e.g. 9100 ms gives 9.
            String string = AnswerYuanBaoActivity.this.getString(R.string.answer_game_gold_countdown_hint, Long.valueOf(milliSecond / 1000));
            TextView countdownYuanbaoText = ((AnswerYuanbaoWebviewLayoutBinding) AnswerYuanBaoActivity.this.getBinding()).countdownYuanbaoTv;
            countdownYuanbaoText.setText(string);
        }
    }

    // Countdown shown before the game starts
    public final class YuanBaoCountdownTimer extends CountDownTimer {
        public YuanBaoCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            TextView yuanbaoTv = ((AnswerYuanbaoWebviewLayoutBinding) AnswerYuanBaoActivity.this.getBinding()).yuanbaoTv;
            yuanbaoTv.setVisibility(View.GONE);
            TextView yuanbaoText = ((AnswerYuanbaoWebviewLayoutBinding) AnswerYuanBaoActivity.this.getBinding()).yuanbaoTv;
            yuanbaoText.setText("");
            ImageView answerGameTitle = ((AnswerYuanbaoWebviewLayoutBinding) AnswerYuanBaoActivity.this.getBinding()).answerGameTitle;
            answerGameTitle.setVisibility(View.GONE);
            // Both null checks must pass, otherwise the game and its timer are not started at all.
            if (((AnswerYuanbaoWebviewLayoutBinding) AnswerYuanBaoActivity.this.getBinding()).gameView != null && AnswerYuanBaoActivity.this.gameCount != null) {
                ((AnswerYuanbaoWebviewLayoutBinding) AnswerYuanBaoActivity.this.getBinding()).gameView.start(AnswerYuanBaoActivity.this.getBitmapIds());
                CountDownTimer countDownTimer = AnswerYuanBaoActivity.this.gameCount;
                countDownTimer.start();
            }
        }

        @Override
        @SuppressLint("StringFormatMatches")
        public void onTick(long milliSecond) {
            // Whole seconds left, e.g. 3100 ms shows "3" and 2100 ms shows "2".
            String seconds = String.valueOf(milliSecond / 1000);
            TextView yuanbaoTv = ((AnswerYuanbaoWebviewLayoutBinding) AnswerYuanBaoActivity.this.getBinding()).yuanbaoTv;
            yuanbaoTv.setText(seconds);
            ImageView answerGameTitle = ((AnswerYuanbaoWebviewLayoutBinding) AnswerYuanBaoActivity.this.getBinding()).answerGameTitle;
            // The title is re-shown on each tick and hidden again once the countdown finishes.
            answerGameTitle.setVisibility(View.VISIBLE);
        }
    }
}
