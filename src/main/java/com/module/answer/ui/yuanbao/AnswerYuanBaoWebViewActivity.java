/*
 * Shows the gold egg activity in one of three states, chosen at start from cached data: an end
 * panel when the task is done, a countdown panel while a stored start time is still ahead, or a
 * web page loaded from the URL held by AnswerGoldDownManager. When the countdown ends, the screen
 * switches to the web page. The page reports its result through a JavaScript bridge named control,
 * which opens a result dialog. Close buttons, and close-all or ad-failure events from the event
 * bus, finish the activity.
 */
package com.module.answer.ui.yuanbao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.module.answer.event.AnswerCloseAllDialogEvent;
import com.module.answer.event.AnswerPostAdFailEvent;
import com.module.answer.http.entity.AnswerGoldEggBean;
import com.module.answer.utils.CountDownUtil;
import com.module.common.app.um.event.Event;
import com.module.common.base.viewbinding.BaseBindingActivity;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerConnectYuanbaoLayoutBinding;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import quadetia.adcache.AdCacheManager;
import quadetia.analytics.EventTracker;
import quadetia.answer.AnswerConstants;
import quadetia.answer.DisplayHelper;
import quadetia.app.AppContext;
import quadetia.event.BaseEvent;
import org.greenrobot.eventbus.Subscribe;
import quadetia.store.AdConfigCache;
import quadetia.store.AnswerGoldDownManager;
import quadetia.util.ScreenUtils;
import quadetia.util.SpUtils;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 金蛋活动
 */
public final class AnswerYuanBaoWebViewActivity
    extends BaseBindingActivity<AnswerConnectYuanbaoLayoutBinding> {
    private static final String TAG = "AnswerYuanBaoWebViewActivity";
    /**
     * Static entry point: callers open this screen with Companion.start(context).
     */
    public static final Launcher Companion = new Launcher();

    /**
     * Registers the bridge under the name control, so page scripts call
     * control.openResultDialog(n); initView runs this before startDownStatusDialog can load any
     * page.
     */
    private final void getWebViewResult() {
        WebView yuanbaoWebview = getBinding().yuanbaoWebview;
        yuanbaoWebview.addJavascriptInterface(new JsBridge(), "control");
    }

    private final void initWebView() {
        WebView yuanbaoWebview = getBinding().yuanbaoWebview;
        WebSettings settings = yuanbaoWebview.getSettings();
        if (settings != null) {
            settings.setDomStorageEnabled(true);
            settings.setSupportZoom(true);
            settings.setDatabaseEnabled(true);
            settings.setAppCacheEnabled(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(true);
            settings.setBlockNetworkImage(false);
            settings.setLoadsImagesAutomatically(true);
            settings.setDefaultTextEncodingName("utf-8");
            // Scripts must be on for both the page and the control bridge to work.
            settings.setCacheMode(-1);
            settings.setJavaScriptEnabled(true);
        }
        // The view client keeps followed links in this view, and the chrome client keeps the view
        // hidden until a page has fully loaded.
        if (getBinding().yuanbaoWebview != null) {
            WebView yuanbaoWebview1 = getBinding().yuanbaoWebview;
            yuanbaoWebview1.setWebViewClient(new YuanBaoWebClient());
            WebView yuanbaoWebview2 = getBinding().yuanbaoWebview;
            yuanbaoWebview2.setWebChromeClient(new ProgressChromeClient());
        }
    }

    /**
     * 显示结果弹窗
     */
    @SuppressLint({"StringFormatMatches"})
    private final void showResultDialog(int number) {
        // Logs the dialog event first, then shows the dialog with the number as text.
        EventTracker.onEvent(AppContext.getContext(), Event.ANSWER_GOLD_DOWN, getString(R.string.event_end_dialog_pop_number));
        AnswerYuanBaoGameEndDialog.Companion.show(this, String.valueOf(number));
    }

    /**
     * Pads single digits with a leading zero: 7 gives "07" and 12 gives "12".
     */
    private final String timeNumber(int input) {
        return (input < 10) ? ("0" + input) : (String.valueOf(input) + "");
    }

    @Override
    public void initListener() {
        getBinding().answerGoldEggClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnswerYuanBaoWebViewActivity.this.finish();
            }
        });
        getBinding().answerGoldEggEndClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnswerYuanBaoWebViewActivity.this.finish();
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        DisplayHelper.setImmersive(this, false);
        initWebView();
        EventTracker.onEvent(AppContext.getContext(), Event.ANSWER_GOLD_DOWN, getString(R.string.event_changjing_pop_number));
        getWebViewResult();
        // Picks the end, countdown or web state; it must come after initWebView and
        // getWebViewResult so that a page loaded here already has its settings and bridge.
        startDownStatusDialog();
        //设置背景色
        getBinding().yuanbaoWebview.setBackgroundColor(0);
    }

    /**
     * Sticky and delivered on the main thread, so a close-all or ad-failure event posted before
     * this screen subscribed still finishes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onEventMainThread(BaseEvent event) {
        if (event instanceof AnswerCloseAllDialogEvent) {
            finish();
        } else if (event instanceof AnswerPostAdFailEvent) {
            finish();
        }
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onResume() {
        super.onResume();
        WebView yuanbaoWebview = getBinding().yuanbaoWebview;
        yuanbaoWebview.onResume();
        WebView yuanbaoWebview1 = getBinding().yuanbaoWebview;
        WebSettings settings = yuanbaoWebview1.getSettings();
        // JavaScript is switched on again each time the screen returns to the foreground.
        settings.setJavaScriptEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown first, so no tick or onFinish callback touches the label or web view
        // after they are torn down.
        CountDownUtil.cancel();
        getBinding().yuanbaoWebview.destroy();
        super.onDestroy();
    }

    @Override
    public void initData() {
    }

    public final void setInitAdCache() {
        // Loads ads on a background thread: a message ad whose width is the screen width minus
        // 84dp and whose height is 200dp, then a preload for a second slot; for example, on a
        // 1080px screen at 3x density the ad is 828 by 600 pixels.
        new Thread() {
            @Override
            public void run() {
                AdCacheManager.getInstance().loadMessageAd(AdConfigCache.getInstance().getAdConfig("is_rain_rusult_msg"), ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 84.0f), ScreenUtils.dp2px(mContext, 200.0f), false);
                AdCacheManager.getInstance().preloadAd(AdConfigCache.getInstance().getAdConfig("is_rain_et"));
            }
        }.start();
    }

    public final void setTime() {
        // Stored start time in seconds; it drives the countdown only when it is positive.
        Long time = SpUtils.getLong(AnswerConstants.GOLD_TIME_KEY);
        if (time.longValue() > 0) {
            // Cancels any earlier countdown before starting a new one, so only one timer updates
            // the label.
            CountDownUtil.cancel();
            CountDownUtil.start(time.longValue(), new CountDownUtil.OnCountDownCallBack() {
                @Override
                public void onTick(int days, int hours, int minutes, int seconds) {
                    // Days are left out of the label: 1 hour, 5 minutes and 9 seconds shows as
                    // 01:05:09.
                    String timeText = timeNumber(hours) + ":" + timeNumber(minutes) + ":" + timeNumber(seconds);
                    TextView goldDownTimerTv = getBinding().goldDownTimerTv;
                    goldDownTimerTv.setText(timeText);
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the web state replaces the timer panel.
                    showWeb();
                }
            });
        }
    }

    /**
     * Hides both the timer and the page and leaves only the end panel.
     */
    public final void showEndStatus() {
        LinearLayout goldDownTimerMain = getBinding().goldDownTimerMain;
        goldDownTimerMain.setVisibility(View.GONE);
        LinearLayout goldDownEndMain = getBinding().goldDownEndMain;
        goldDownEndMain.setVisibility(View.VISIBLE);
        WebView yuanbaoWebview = getBinding().yuanbaoWebview;
        yuanbaoWebview.setVisibility(View.GONE);
    }

    public final void showTimerStatus() {
        LinearLayout goldDownTimerMain = getBinding().goldDownTimerMain;
        goldDownTimerMain.setVisibility(View.VISIBLE);
        LinearLayout goldDownEndMain = getBinding().goldDownEndMain;
        goldDownEndMain.setVisibility(View.GONE);
        WebView yuanbaoWebview = getBinding().yuanbaoWebview;
        yuanbaoWebview.setVisibility(View.GONE);
        // The timer panel is already visible when the countdown starts filling its label.
        setTime();
    }

    public final void showWeb() {
        AnswerGoldDownManager instance = AnswerGoldDownManager.getInstance();
        String url = instance.getUrl();
        // With no URL, the panels keep their current visibility and nothing loads, but the ads
        // below are still cached.
        if (getBinding().yuanbaoWebview != null && !TextUtils.isEmpty(url)) {
            WebView yuanbaoWebview = getBinding().yuanbaoWebview;
            yuanbaoWebview.setVisibility(View.VISIBLE);
            LinearLayout goldDownTimerMain = getBinding().goldDownTimerMain;
            goldDownTimerMain.setVisibility(View.GONE);
            LinearLayout goldDownEndMain = getBinding().goldDownEndMain;
            goldDownEndMain.setVisibility(View.GONE);
            getBinding().yuanbaoWebview.loadUrl(url);
        }
        setInitAdCache();
    }

    public final void startDownStatusDialog() {
        // Task data is cached as JSON; if parsing yields null, the panels stay as laid out.
        String stringForKey = SpUtils.getString(AnswerConstants.GOLD_DOWN_DATA_SP);
        AnswerGoldEggBean answerGoldEggBean = new Gson().fromJson(stringForKey, AnswerGoldEggBean.class);
        if (answerGoldEggBean == null) {
            return;
        }
        // Status 1 means the task is over, so the end panel shows and the time check is skipped.
        if (answerGoldEggBean.getTaskStatus() == 1) {
            showEndStatus();
            return;
        }

        // The stored time is compared with the current time in seconds since the epoch. For
        // example, with the clock at 1000 and a stored value of 1060, the countdown shows; at 1060
        // or later, the page opens at once.
        if (SpUtils.getLong(AnswerConstants.GOLD_TIME_KEY) > System.currentTimeMillis() / 1000) {
            showTimerStatus();
        }else{
            showWeb();
        }
    }
    /**
     * Exposed to page scripts as control; each call passes the page's number to showResultDialog.
     */
    public final class JsBridge {
        @JavascriptInterface
        public final void openResultDialog(int number) {
            showResultDialog(number);
        }
    }
    public static final class Launcher {
        public Launcher() {
        }

        public final void start(Context context) {
            // A null context opens nothing.
            if (context != null) {
                context.startActivity(new Intent(context, AnswerYuanBaoWebViewActivity.class));
            }
        }
    }


    @Override
    public boolean useEventBus() {
        return true;
    }
}
