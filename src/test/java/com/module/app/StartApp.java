package com.module.app;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.backend.StandInServer;

/**
 * The app's start on this machine, Robolectric being the host: with the stand-in backend running,
 * it starts the manifest's launcher Activity as a launcher would, lets the start run, answers the
 * consent dialog and the permission request as a user would, and for each screen it reaches prints
 * the visible texts and saves a PNG under target/screens/. Run alone (README):
 * mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost host = AppHost.launch();
        try {
            host.await(() -> host.started() != null, 5_000);
            Activity consent = host.open(host.started());
            host.screen("consent", consent);
            host.click(consent, "dialog_use");
            host.awaitMainScreen(() -> host.screen("splash-ad", host.main));
            host.screen("main", host.main);
        } finally {
            StandInServer.stop();
            System.clearProperty("answer.baseUrl");
        }
    }
}
