/*
 * Robolectric tests of the ingot game, run with a plain Application. The first drives the native
 * GameView frame by frame on a W by H bitmap canvas and drops sprites onto the player. It checks
 * the running count, the end dialog opened after play time with that count, and that no second
 * dialog follows. The second checks the web version's loaded URL and its "control" JavaScript
 * bridge. The third taps yes in the end dialog and checks the single DoActionEvent that carries
 * the count.
 */
package com.module.answer.ui.yuanbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.ad.core.holder.TTAdManagerHolder;
import com.blankj.utilcode.util.Utils;
import com.module.answer.event.DoActionEvent;
import com.module.common.data.entity.ADConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quadetia.answer.AnswerConstants;
import quadetia.store.AdConfigCache;
import quadetia.store.AnswerGoldDownManager;
import quadetia.util.SpUtils;

/** A plain Application: the game and the ad layer need only what the tests ready. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YuanBaoGameTest {

    /**
     * The canvas size; drop places sprites at row H - 1, just above this bottom edge.
     */
    private static final int W = 320, H = 400;

    /** One started frame of the game, drawn on a canvas of W x H. */
    private static void frame(GameView view, Canvas canvas) {
        // Each draw call advances the game by one frame.
        view.draw(canvas);
    }

    /** Drops an award whose centre sits just above the bottom at x, where the player is. */
    private static void drop(GameView view, Canvas canvas, AutoSprite award, float x) {
        // With its centre at H - 1 the award already meets the player at the bottom in the frame
        // drawn right after it is added.
        award.moveTo(x, H - 1);
        view.addSprite(award);
        frame(view, canvas);
    }

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void nativeGameCountsCatchesStopsAtItsEndAndOpensTheEndDialogOnce() {
        // The stored gold-down data is set to task_status 0 before the activity is built.
        SpUtils.encodeString(AnswerConstants.GOLD_DOWN_DATA_SP, "{\"task_status\":0}");
        ActivityController<AnswerYuanBaoActivity> controller = Robolectric.buildActivity(AnswerYuanBaoActivity.class).setup();
        AnswerYuanBaoActivity activity = controller.get();
        GameView view = activity.getBinding().gameView;

        // 3 s countdown, then the game starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        Canvas canvas = new Canvas(Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888));
        frame(view, canvas); // frame 0 puts the player at the bottom centre

        // The catches trace the count from 0: the bomb leaves it at 0 (it does not drop below
        // zero), the ingot makes it 1, the big ingot 3 and the last bomb 2.
        drop(view, canvas, new BomAward(view.getBoomAwardsBitmap()), W / 2f);      // 0 stays 0
        drop(view, canvas, new YuanBaoAwards(view.getYuanBaoAwardsBitmap()), W / 2f); // 1
        // The player follows the finger.
        long now = SystemClock.uptimeMillis();
        // The move event places the player at x = 60, so the next two drops land on it.
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, H - 10, 0));
        drop(view, canvas, new BigAward(view.getBigYuanbaoAwardsBitmap()), 60);       // 3
        drop(view, canvas, new BomAward(view.getBoomAwardsBitmap()), 60);             // 2
        // Nothing is started while the game still runs.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // 15 s of play end the game; the end dialog opens with the count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnswerYuanBaoGameEndDialog.class.getName(), dialog.getComponent().getClassName());
        // The dialog gets the final count of 2, as a string.
        assertEquals("2", dialog.getStringExtra(AnswerYuanBaoGameEndDialog.Companion.getExtendData()));

        // The dialog covers the game (onPause): no second dialog.
        controller.pause();
        assertNull(shadowOf(activity).getNextStartedActivity());
        controller.stop().destroy();
    }

    @Test
    public void webGameLoadsThePageSettingAndItsBridgeOpensTheEndDialog() {
        SpUtils.encodeString(AnswerConstants.GOLD_DOWN_DATA_SP, "{\"task_status\":0}");
        ActivityController<AnswerYuanBaoWebViewActivity> controller = Robolectric.buildActivity(AnswerYuanBaoWebViewActivity.class).setup();
        AnswerYuanBaoWebViewActivity activity = controller.get();
        WebView page = (WebView) activity.getBinding().yuanbaoWebview.getView();
        // The WebView loads the URL that AnswerGoldDownManager reports.
        assertEquals(AnswerGoldDownManager.getInstance().getUrl(), shadowOf(page).getLastLoadedUrl());

        ((AnswerYuanBaoWebViewActivity.JsBridge) shadowOf(page).getJavascriptInterface("control")).openResultDialog(5);
        assertEquals("5", shadowOf(activity).getNextStartedActivity()
                .getStringExtra(AnswerYuanBaoGameEndDialog.Companion.getExtendData()));
        controller.pause().stop().destroy();
    }

    public static class Actions {
        final List<DoActionEvent> events = new ArrayList<>();

        @Subscribe
        public void on(DoActionEvent event) {
            events.add(event);
        }
    }

    @Test
    public void yesPlaysTheVideoAndSendsTheCaughtCount() {
        Application app = RuntimeEnvironment.getApplication();
        // The ad holder is initialised and one ad config is saved before the dialog is built.
        TTAdManagerHolder.init(app, "answer");
        AdConfigCache.getInstance().saveAdConfigs(Collections.singletonList(new ADConfig(
                "is_rain_et", "is_rain_et", "pangle_et", "5001001", "946030", "qq_et", "1101001", "702030")));
        Actions actions = new Actions();
        EventBus.getDefault().register(actions);
        try {
            // The intent carries a caught count of "7", which the dialog shows.
            Intent intent = AnswerYuanBaoGameEndDialog.Companion.createIntent(app, "7");
            ActivityController<AnswerYuanBaoGameEndDialog> controller =
                    Robolectric.buildActivity(AnswerYuanBaoGameEndDialog.class, intent).setup();
            assertEquals("7", controller.get().getBinding().answerYuanbaoGameNumber.getText().toString());

            controller.get().getBinding().anserYuanbaoGameYes.performClick();
            // Sixty seconds of idling give the video flow time to run to its end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));

            // Exactly one event arrives, and its ecpm field holds the caught count "7".
            assertEquals(1, actions.events.size());
            assertEquals("newpicklngots", actions.events.get(0).actionType);
            assertEquals("7", actions.events.get(0).ecpm);
            controller.pause().stop().destroy();
        } finally {
            // Unregistering in finally removes the subscriber even if an assertion failed, so
            // later tests do not feed its list.
            EventBus.getDefault().unregister(actions);
        }
    }
}
