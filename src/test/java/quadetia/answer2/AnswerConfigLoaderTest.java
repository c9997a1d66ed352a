/*
 * Runs the app's config fetch, taken from GetConfigHolder, against a StandInServer on a free local
 * port and checks the values that end up in the stores and in SpUtils. The @Before method starts
 * the server and puts its base URL in the answer.baseUrl system property; the @After method stops
 * it and clears the property. The test sends the request and then polls until one of the listener
 * callbacks has fired, because the answer arrives asynchronously. Only then are the stores read.
 */
package quadetia.answer2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.module.common.data.entity.Data;
import com.module.common.net.GetConfigListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quadetia.answer.AnswerConstants;
import quadetia.config.GetConfigHolder;
import quadetia.store.AdConfigCache;
import quadetia.store.IsbStore;
import quadetia.store.IshStore;
import quadetia.store.ModuleStore;
import quadetia.store.OptionsStore;
import quadetia.store.TrackingStore;
import quadetia.store.UserStatusStore;
import quadetia.util.SpUtils;
import standin.backend.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AnswerConfigLoaderTest {

    @Before
    public void startStandIn() throws Exception {
        // start(0)'s result is used as the port in the URL, so the server can bind any free port
        // and no fixed port is needed.
        System.setProperty("answer.baseUrl", "http://127.0.0.1:" + StandInServer.start(0) + "/");
    }

    @After
    public void stopStandIn() {
        StandInServer.stop();
        // The property is cleared so that a later test does not pick up a URL for a server that
        // has stopped.
        System.clearProperty("answer.baseUrl");
    }

    /**
     * The splash screen's config call, through the loader the holder hands out, reaches the
     * stand-in over HTTP and lands its switches in the stores the gates read.
     */
    @Test
    public void fetchedConfigFillsTheStoresTheGatesRead() throws Exception {
        // This baseline shows that the later true value comes from the fetch and not from leftover
        // state.
        assertFalse(IshStore.getInstance().isIshOne());
        // One-element arrays let the anonymous listener hand its result out, because it can only
        // capture effectively final locals.
        final Data[] fetched = new Data[1];
        final Throwable[] failed = new Throwable[1];
        GetConfigHolder.getInstance().getConfig().getConfig(new GetConfigListener() {
            @Override
            public void onSuccess(Data data) {
                fetched[0] = data;
            }

            @Override
            public void onError(Throwable throwable) {
                failed[0] = throwable;
            }
        });
        // The loop waits at most 1000 rounds of 10 ms, about 10 s. Each round idles the main
        // looper so that callbacks posted to the main thread actually run. It stops early as soon
        // as either slot is filled.
        for (int i = 0; i < 1000 && fetched[0] == null && failed[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // This is checked before the assertNotNull so that a failed fetch shows its throwable
        // instead of a bare null.
        assertEquals(null, failed[0]);
        assertNotNull(fetched[0]);

        assertTrue(ModuleStore.getInstance().isModuleEnabled());
        assertTrue(IshStore.getInstance().isIshOne());
        assertTrue(OptionsStore.getInstance().isOptionsOne());
        assertFalse(UserStatusStore.getInstance().isUserStatusOne());
        // The client had no group yet, so the stand-in put it in group 3.
        assertTrue(IsbStore.getInstance().isIsbStateThree());
        assertEquals(1, SpUtils.decodeInt("tob").intValue());
        assertNotNull(AdConfigCache.getInstance().getAdConfig("is_open").zoneid);
        assertEquals(fetched[0].reyun.size(), TrackingStore.getInstance().getTrackings().size());
        // The config's fisvrate is expected to be stored as an int under
        // ALL_MONEY_RANDOM_NUMBER_SP.
        assertEquals(fetched[0].adconfig.getFisvrate(), SpUtils.decodeInt(AnswerConstants.ALL_MONEY_RANDOM_NUMBER_SP).intValue());
    }
}
