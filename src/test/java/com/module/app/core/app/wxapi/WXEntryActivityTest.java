package com.module.app.core.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.module.answer.event.RefreshLoginDataEvent;
import com.module.app.ui.common.main.LoginViewModel;
import com.module.common.data.entity.User;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quadetia.event.WXAuthEvent;
import quadetia.util.SpUtils;
import standin.backend.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /**
     * One shared view model, so the login started in onAuth and the test's later userinfo() call
     * work on the same instance whose LiveData the test reads.
     */
    private final LoginViewModel loginViewModel = new LoginViewModel();
    private boolean loggedIn;

    @Before
    public void startStandIn() throws Exception {
        // The value start returns is used as the port in the base URL, so the app's requests reach
        // this run's backend.
        System.setProperty("answer.baseUrl", "http://127.0.0.1:" + StandInServer.start(0) + "/");
        // Without this registration neither subscriber below hears the WXAuthEvent or
        // RefreshLoginDataEvent, and waitFor would run out.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopStandIn() {
        // Unregistering keeps this finished instance from receiving events posted by later tests
        // in the same JVM.
        EventBus.getDefault().unregister(this);
        StandInServer.stop();
        System.clearProperty("answer.baseUrl");
    }

    /** The main screen's part: the auth goes to the login. */
    @Subscribe
    public void onAuth(WXAuthEvent event) {
        loginViewModel.userinfo(event.authBean.openid, event.authBean.access_token);
    }

    @Subscribe
    public void onLoggedIn(RefreshLoginDataEvent event) {
        loggedIn = true;
    }

    private void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // Polls at most 500 rounds of 10 ms, about five seconds. It returns quietly on timeout, so
        // the assertions that follow report the failure.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            // The sleep lets background network calls finish, and idle then runs whatever they
            // posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * WeChat answers the login with SendAuth.Resp, sent through the SDK's channel to the app's
     * wxapi.WXEntryActivity; the code ends as a stored login token and the logged-in user.
     */
    @Test
    public void authReplyLeadsToStoredTokenAndUser() throws Exception {
        Intent reply = weChatReply("auth-code-1");
        assertEquals(WXEntryActivity.class.getName(), reply.getComponent().getClassName());

        Robolectric.buildActivity(WXEntryActivity.class, reply).create();
        waitFor(() -> loggedIn);
        assertFalse(TextUtils.isEmpty(SpUtils.decodeString("WX_TOKEN_KEY")));

        // The no-argument userinfo() loads the user with the token the login stored.
        loginViewModel.userinfo();
        waitFor(() -> loginViewModel.getUserInfo().getValue() != null);
        User user = loginViewModel.getUserInfo().getValue();
        assertNotNull(user);
        assertEquals("微信用户", user.getNickname().substring(0, 4));
    }

    /** WeChat's answer to the app's login request (SendAuth.Resp with this code), as WeChat sends it. */
    public static Intent weChatReply(String code) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle extras = new Bundle();
        // Writes the response's fields into extras, which travel as the message bundle.
        resp.toBundle(extras);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = extras;
        MMessageActV2.send(app, args);
        // Robolectric records the Activity that send started instead of running it, so the reply
        // Intent can be taken from the application here.
        Intent reply = shadowOf(app).getNextStartedActivity();
        reply.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        return reply;
    }
}
