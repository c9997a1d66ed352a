package com.module.app.ui.common.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.module.answer.StandInCalls;
import com.module.app.core.app.R;
import com.tencent.bugly.beta.Beta;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import quadetia.sdk.SdkInitializer;
import standin.backend.StandInServer;

/**
 * Bugly starts once per process, so the build runs this class in a JVM of its own (pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeActivityTest {
    private Process appProcess;
    private ServerSocket silentServer;

    /** Bugly's upgrade part works only in the process named after the package; the host starts one so named. */
    @Before
    public void nameAppProcess() throws Exception {
        System.setProperty("answer.baseUrl", "http://127.0.0.1:" + StandInServer.start(0) + "/");
        String name = RuntimeEnvironment.getApplication().getPackageName();
        appProcess = new ProcessBuilder("bash", "-c", "exec -a " + name + " sleep 60").start();
        Path cmdline = Paths.get("/proc/" + appProcess.pid() + "/cmdline");
        for (int i = 0; i < 250 && !new String(Files.readAllBytes(cmdline)).startsWith(name); i++) {
            Thread.sleep(20);
        }
        ShadowProcess.setPid((int) appProcess.pid());
        // Where the APK lies: a server that takes the connection and never answers, so the
        // download stays under way.
        silentServer = new ServerSocket(0);
    }

    @After
    public void stop() throws Exception {
        appProcess.destroy();
        silentServer.close();
        StandInServer.stop();
        System.clearProperty("answer.baseUrl");
    }

    /** Bugly's server answers with a forced (type 2) upgrade; the app shows it and keeps it up while downloading. */
    @Test
    public void forcedUpgradeOpensDialogThatOnlyDownloads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SdkInitializer.getInstance().init(app, "device-1", "", () -> { });
        Beta.onUpgradeReceived("New", 2, "Faster quiz", 1L, 2, 2, "2.0",
                "https://127.0.0.1:" + silentServer.getLocalPort() + "/app.apk", 100L, "md5", "", 0, 1, 0L, "u1",
                false, false, 0, "", 1L);
        StandInCalls.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), next.getComponent().getClassName());

        UpgradeActivity upgrade = Robolectric.buildActivity(UpgradeActivity.class, next).setup().get();
        assertEquals("V2.0", ((TextView) upgrade.findViewById(R.id.update_value)).getText().toString());
        assertEquals("Faster quiz", ((TextView) upgrade.findViewById(R.id.desc)).getText().toString());
        assertEquals(View.GONE, upgrade.findViewById(R.id.cancel).getVisibility());
        upgrade.onBackPressed();
        upgrade.findViewById(R.id.update).performClick();
        assertFalse(upgrade.isFinishing());
        assertEquals(View.VISIBLE, upgrade.findViewById(R.id.progress_main).getVisibility());
        assertEquals(View.GONE, upgrade.findViewById(R.id.click_main).getVisibility());
    }
}
