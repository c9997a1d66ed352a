package com.module.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import com.ad.core.LoadSplashAd;
import com.ad.core.holder.TTAdManagerHolder;
import com.module.answer.ui.answer.AnswerFragment;
import com.module.answer.ui.login.AnswerWXLoginDialogActivity;
import com.module.answer.ui.mine.AnswerMineFragment;
import com.module.app.core.app.wxapi.WXEntryActivity;
import com.module.app.core.app.wxapi.WXEntryActivityTest;
import com.module.app.ui.common.splash.DialogActivity;
import com.module.app.ui.common.splash.SplashActivity;
import com.module.common.data.entity.ADConfig;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quadetia.answer.AnswerConstants;
import quadetia.api.ApiClient;
import quadetia.store.IsbStore;
import quadetia.util.AnswerRequestParams;
import quadetia.util.SpUtils;
import standin.backend.StandInServer;

/**
 * The app's start from its launcher: consent on the first launch, then the SDK start, the config
 * from the server, the permission request, the splash ad and the main tabs; later starts, with the
 * consent stored, and the return from the background.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void stopServer() {
        StandInServer.stop();
        System.clearProperty("answer.baseUrl");
    }

    @Test
    public void acceptingTheConsentLeadsThroughConfigAndSplashAdToTheServersTabs() throws Exception {
        AppHost host = AppHost.launch();
        host.await(() -> host.started() != null, 5_000);
        Activity consent = host.open(host.started());
        assertEquals("DialogActivity", consent.getClass().getSimpleName());
        assertEquals("Answer温馨提示", ((TextView) consent.findViewById(host.id("dialog_title"))).getText().toString());

        host.click(consent, "dialog_use");
        host.awaitMainScreen(() -> { });

        assertTrue(host.splashAdShown);
        assertTrue(IsbStore.getInstance().isIsbStateThree());
        assertEquals(3, host.tabs());
        assertEquals("AnswerFragment", host.pager().getAdapter().instantiateItem(host.pager(), 0).getClass().getSimpleName());
        assertEquals("AnswerTaskFragment", host.pager().getAdapter().instantiateItem(host.pager(), 1).getClass().getSimpleName());
        assertEquals("AnswerMineFragment", host.pager().getAdapter().instantiateItem(host.pager(), 2).getClass().getSimpleName());
        assertEquals(View.VISIBLE, host.main.findViewById(host.id("answer_main_tablayout")).getVisibility());
    }

    /** A client the server keeps in group 2 gets the one answer tab and no tab bar. */
    @Test
    public void anotherIsbStateGetsTheOneAnswerTab() throws Exception {
        IsbStore.getInstance().setIsbState(2);
        AppHost host = AppHost.launch();
        host.await(() -> host.started() != null, 5_000);
        host.click(host.open(host.started()), "dialog_use");
        host.awaitMainScreen(() -> { });

        assertEquals(1, host.tabs());
        assertEquals("UserAAnswerFragment", host.pager().getAdapter().instantiateItem(host.pager(), 0).getClass().getSimpleName());
        assertEquals(View.GONE, host.main.findViewById(host.id("answer_main_tablayout")).getVisibility());
    }

    /**
     * The quiz tab's barrage shows another player's withdrawal; a tourist's withdraw tap asks for
     * the WeChat login, and WeChat's answer logs in and refreshes the tabs.
     */
    @Test
    public void aTouristsWithdrawTapAsksForWeChatLoginWhichRefreshesTheTabs() throws Exception {
        // Music off, as the player can set it: its one-second clips would crowd the main thread.
        SpUtils.encode(AnswerConstants.ANSWER_MUSIC_STATUS_KEY, 2);
        AppHost host = AppHost.launch(() -> {
            // Another player, on another device, earns and withdraws 0.3 yuan.
            String token = call("user/register", null, "").getAsJsonObject("data").get("token").getAsString();
            call("task/doAction", token, "tasktype=onlymoney&baonum=0&rednum=3000");
            call("withdraw/usercashout", token, "money=0.3");
        });
        host.await(() -> host.started() != null, 5_000);
        host.click(host.open(host.started()), "dialog_use");
        host.awaitMainScreen(() -> { });
        AnswerFragment quiz = (AnswerFragment) host.pager().getAdapter().instantiateItem(host.pager(), 0);
        host.await(() -> shows(quiz.getBinding().barrage, "游客100001 成功提现0.3元"), 30_000);

        AnswerMineFragment mine = (AnswerMineFragment) host.pager().getAdapter().instantiateItem(host.pager(), 2);
        host.await(() -> "0".equals(mine.getBinding().redPaperCl.answerRedMoney.getText().toString()), 30_000);
        host.idle(1000);
        mine.getBinding().nimeWithdrawalBtn.performClick();
        host.idle(100);
        assertEquals(AnswerWXLoginDialogActivity.class.getName(), shadowOf(host.main).getNextStartedActivity().getComponent().getClassName());
        // A server that wants this device logged in answers its registration with code 4.
        SpUtils.encode("REGISTER_CODE_KEY", "4");
        host.idle(1000);
        host.main.findViewById(host.id("answer_money_withdrawal_btn")).performClick();
        host.idle(100);
        assertEquals(AnswerWXLoginDialogActivity.class.getName(), shadowOf(host.main).getNextStartedActivity().getComponent().getClassName());

        // The tourist has earned 0.5 yuan since the mine tab loaded; the login shows it.
        ApiClient.getInstance().doAction("onlymoney", "0", "5000", AnswerRequestParams.getParams()).blockingFirst();
        Robolectric.buildActivity(WXEntryActivity.class, WXEntryActivityTest.weChatReply("auth-code-2")).create();
        host.await(() -> "0.5".equals(mine.getBinding().redPaperCl.answerRedMoney.getText().toString()), 30_000);
    }

    private static JsonObject call(String path, String token, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("answer.baseUrl") + "api/v9/" + path).openConnection();
        c.setDoOutput(true);
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    private static boolean shows(View v, String text) {
        boolean found = v instanceof TextView && text.equals(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found |= shows(((ViewGroup) v).getChildAt(i), text);
        }
        return found;
    }

    /** A later start, in a fresh process with the consent stored: the SDKs start, the splash ad shows. */
    @Test
    public void storedConsentStartsTheSdksAndShowsTheSplashAd() throws Exception {
        // A fresh process: Pangle not started yet (statics outlive a test in this JVM).
        ReflectionHelpers.setStaticField(TTAdManagerHolder.class, "sInit", false);
        SpUtils.encode("is_first", true);
        AppHost host = AppHost.launch();
        host.awaitMainScreen(() -> { });

        // The ad showed in the splash, which covers the tabs until it closes.
        assertTrue(host.splashAdShown);
        assertNotNull(TTAdManagerHolder.get());
    }

    /** Back from the background, the open-screen ad shows over the app; skipping it leaves the same tab. */
    @Test
    public void comingBackFromTheBackgroundShowsTheSplashAdOverTheSameTab() throws Exception {
        SpUtils.encode("is_first", true);
        AppHost host = AppHost.launch();
        host.awaitMainScreen(() -> { });
        host.pager().setCurrentItem(2);
        shadowOf(host.main).clearNextStartedActivities();

        host.mainLife.pause().stop();
        host.mainLife.restart().resume();
        Intent hot = shadowOf(host.main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), hot.getComponent().getClassName());
        assertEquals("splash", hot.getStringExtra("acton"));
        Activity splash = host.open(hot);
        assertTrue(((ViewGroup) splash.findViewById(host.id("splash_container"))).getChildCount() > 0);

        splash.findViewById(host.id("start_time")).performClick();
        host.idle(100);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(host.main.isFinishing());
        assertEquals(2, host.pager().getCurrentItem());
    }

    @Test
    public void decliningTwiceEndsTheApp() throws Exception {
        AppHost host = AppHost.launch();
        host.await(() -> host.started() != null, 5_000);
        host.click(host.open(host.started()), "dialog_cancel");

        Activity hint = host.open(host.started());
        assertEquals("PermissionHintDialog", hint.getClass().getSimpleName());
        host.click(hint, "permission_dialog_cancel");

        assertTrue(host.main.isFinishing());
    }

    /** The hot-start screen, started without the "splash" extra, asks for consent before any ad. */
    @Test
    public void splashScreenAsksForConsentBeforeAnyAd() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The consent dialog is the one screen started; no ad closed into the main screen.
        assertEquals(DialogActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    /** A network that answers after the 7-second timeout closed the splash: its ad stays out. */
    @Test
    public void anAdAnsweringAfterTheTimeoutIsNeitherShownNorHandedOn() {
        // Pangle's ad comes in late.
        assertEquals(Collections.singletonList("close"),
                afterTheTimeout(new ADConfig("open_et", "open_et", "pangle_open", "5001001", "887001", "", "", "")));
        // The primary slot has no id, and the backup's refusal comes in late.
        assertEquals(Collections.singletonList("close"),
                afterTheTimeout(new ADConfig("open_et", "open_et", "pangle_open", "5001001", "", "pangle_open", "5001001", "unknown-887")));
    }

    /** What the splash's listener hears when the seven seconds pass before the networks answer. */
    private static List<String> afterTheTimeout(ADConfig config) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TTAdManagerHolder.init(activity.getApplication(), "answer");
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout container = new FrameLayout(activity);
        List<String> heard = new ArrayList<>();
        LoadSplashAd ad = new LoadSplashAd(activity);
        ad.setSplashAdListener(new LoadSplashAd.SplashAdListener() {
            @Override
            public void onAdClick() {
                heard.add("click");
            }

            @Override
            public void onAdClose() {
                heard.add("close");
            }

            @Override
            public void onSplashAdLoad() {
                heard.add("load");
            }
        });
        ad.loadAd(config, container);
        ((Runnable) ReflectionHelpers.getField(ad, "timeOutRunnable")).run();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, container.getChildCount());
        return heard;
    }
}
