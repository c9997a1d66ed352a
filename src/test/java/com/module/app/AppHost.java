package com.module.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import quadetia.util.DoubleRewardManager;
import standin.backend.StandInServer;

/**
 * The host's part of the app's start under Robolectric: the stand-in backend, the launch from the
 * manifest's launcher entry, the clock, a user's taps and answers, and what a screen shows.
 */
final class AppHost {
    final FragmentActivity main;
    /** The main screen's lifecycle, as the system drives it (to the background and back). */
    final ActivityController<? extends Activity> mainLife;
    /** Whether the splash showed an ad before the main screen. */
    boolean splashAdShown;
    private ShadowActivity.PermissionsRequest answered;
    private static int shots;

    private AppHost(ActivityController<? extends Activity> mainLife) {
        this.mainLife = mainLife;
        this.main = (FragmentActivity) mainLife.get();
    }

    /** What other players do on the backend before this start. */
    interface Backend {
        void run() throws Exception;
    }

    static AppHost launch() throws Exception {
        return launch(() -> { });
    }

    /** Starts the stand-in backend, points the app at it and launches the launcher Activity. */
    static AppHost launch(Backend before) throws Exception {
        // The host plays the app's sounds as one-second clips.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        int port = StandInServer.start(0);
        System.setProperty("answer.baseUrl", "http://127.0.0.1:" + port + "/");
        before.run();
        // A new process: its click gate has let no tap through yet, and no screen of an earlier
        // start listens to its events.
        ReflectionHelpers.setStaticField(DoubleRewardManager.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        AppHost host = new AppHost(Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup());
        host.idle(200);
        return host;
    }

    /** The screen the main one asked for (for a result) and has not got an answer from, or null. */
    Intent started() {
        ShadowActivity.IntentForResult next = shadowOf(main).peekNextStartedActivityForResult();
        return next == null ? null : next.intent;
    }

    Activity open(Intent intent) throws Exception {
        Activity a = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        idle(100);
        return a;
    }

    /** Taps the view of that id name; a screen that closes hands its result back to the main one. */
    void click(Activity a, String idName) {
        a.findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName())).performClick();
        idle(100);
        if (a.isFinishing()) {
            ShadowActivity.IntentForResult req = shadowOf(main).getNextStartedActivityForResult();
            shadowOf(main).receiveResult(req.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
            idle(100);
        }
    }

    /** Lets the start run (SDKs, config, permission, splash ad) until the splash is gone and tabs are up. */
    void awaitMainScreen(Runnable onSplashAd) throws InterruptedException {
        await(() -> {
            grantAsked();
            Fragment splash = splash();
            if (splash != null && !splashAdShown && splash.getView() != null) {
                ViewGroup ad = splash.getView().findViewById(id("splash_container"));
                if (ad.getChildCount() > 0) {
                    splashAdShown = true;
                    onSplashAd.run();
                }
            }
            return splash == null && tabs() > 0;
        }, 30_000);
    }

    Fragment splash() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals("SplashFragment")) {
                return f;
            }
        }
        return null;
    }

    ViewPager pager() {
        return main.findViewById(id("answer_main_viewpager"));
    }

    int tabs() {
        return pager().getAdapter() == null ? 0 : pager().getAdapter().getCount();
    }

    int id(String name) {
        return main.getResources().getIdentifier(name, "id", main.getPackageName());
    }

    /** A permission request is answered as a user tapping "allow". */
    void grantAsked() {
        ShadowActivity.PermissionsRequest req = shadowOf(main).getLastRequestedPermission();
        if (req != null && req != answered) {
            answered = req;
            shadowOf(main).grantPermissions(req.requestedPermissions);
            main.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
                    new int[req.requestedPermissions.length]);
        }
    }

    void await(BooleanSupplier done, long maxMs) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMs;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the start did not get there in " + maxMs + " ms");
            }
            idle(100);
            Thread.sleep(10);
        }
    }

    /** Runs the main thread's due work, the clock moving on by ms. */
    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Prints the screen's visible texts and saves its drawing as a PNG under target/screens/. */
    void screen(String name, Activity a) {
        View root = a.getWindow().getDecorView();
        int w = a.getResources().getDisplayMetrics().widthPixels;
        int h = a.getResources().getDisplayMetrics().heightPixels;
        // A dialog screen wraps its content; any other fills the display.
        int mode = a.getWindow().getAttributes().width == ViewGroup.LayoutParams.MATCH_PARENT
                ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, mode), View.MeasureSpec.makeMeasureSpec(h, mode));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        System.out.println("== screen " + name + " (" + a.getClass().getSimpleName() + ")");
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        for (String t : texts) {
            System.out.println("   " + t);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", String.format("%02d-%s.png", ++shots, name));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println("   -> " + file.getPath());
    }

    /**
     * The texts of the shown TextViews that lie on the screen (not on a pager's other pages) and
     * that no later-drawn opaque view covers.
     */
    private static void texts(View root, List<String> out) {
        List<View> drawn = new ArrayList<>();
        collect(root, drawn);
        for (int i = 0; i < drawn.size(); i++) {
            View v = drawn.get(i);
            if (!(v instanceof TextView) || ((TextView) v).getText().length() == 0) {
                continue;
            }
            Rect r = new Rect();
            v.getGlobalVisibleRect(r);
            boolean covered = false;
            for (View u : drawn.subList(i + 1, drawn.size())) {
                Rect c = new Rect();
                u.getGlobalVisibleRect(c);
                covered |= u.getBackground() != null && u.getBackground().getOpacity() == PixelFormat.OPAQUE
                        && c.contains(r);
            }
            if (!covered) {
                out.add(((TextView) v).getText().toString());
            }
        }
    }

    private static void collect(View v, List<View> drawn) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        drawn.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), drawn);
            }
        }
    }
}
