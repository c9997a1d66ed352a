/*
 * Drives rewarded videos through AdCacheManager and VideoAdHelper on a plain Application and
 * records the EventBus events they cause in a Rewards subscriber. start() readies AppContext,
 * Utils and TTAdManagerHolder and opens an Activity. config() saves one ADConfig with a primary
 * and a bak unit into AdConfigCache. The first two tests preload and then check the cache and the
 * single DoActionEvent, including the fallback to the bak unit. The helper behind the last two
 * adds a StandInServer and a MainViewModel so that the backend answers the reward.
 */
package quadetia.answerad;

import static com.module.answer.StandInCalls.register;
import static com.module.answer.StandInCalls.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.ad.core.LoadVideoAd;
import com.ad.core.holder.TTAdManagerHolder;
import com.blankj.utilcode.util.Utils;
import com.module.answer.event.DoActionEvent;
import com.module.answer.event.DoActionResultEvent;
import com.module.app.ui.common.main.MainViewModel;
import com.module.common.data.entity.ADConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quadetia.adcache.AdCacheManager;
import quadetia.app.AppContext;
import quadetia.store.AdConfigCache;
import standin.backend.StandInServer;

/**
 * Rewarded videos through the ad SDK stand-ins: a unit id starting with "unknown" has no ad. A
 * plain Application: the ad layer needs only what start() readies.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardVideoAdTest {

    /**
     * events and results keep every event in the order it was posted. backend is null unless a
     * test sets it, and while it is null DoActionEvents are only recorded.
     */
    public static class Rewards {
        final List<DoActionEvent> events = new ArrayList<>();
        final List<DoActionResultEvent> results = new ArrayList<>();
        MainViewModel backend;

        @Subscribe
        public void onDoAction(DoActionEvent event) {
            events.add(event);
            // as MainActivity hands it on
            if (backend != null) backend.doAction(event);
        }

        @Subscribe
        public void onResult(DoActionResultEvent event) {
            results.add(event);
        }
    }

    /**
     * Runs everything queued on the main looper, which is where callbacks posted through a
     * main-looper Handler land, so loads and shows finish before the assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The SDKs started and a screen on top, as after the splash. */
    private static Activity start() {
        Application app = RuntimeEnvironment.getApplication();
        // as BaseApplication hands itself over: an earlier test's app keeps its stored token
        AppContext.init(app);
        Utils.init(app);
        TTAdManagerHolder.init(app, "answer");
        // A resumed Activity is returned because the show call needs one to play the video over.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        idle();
        return activity;
    }

    /** A Pangle reward slot with a GDT backup, as the server's config gives it. */
    private static ADConfig config(String keyad, String zoneid, String bakZoneid) {
        // The config is read back from the cache so that callers use the same object the cache
        // holds. zoneid is the primary unit and bakZoneid is the backup.
        AdConfigCache.getInstance().saveAdConfigs(Collections.singletonList(
                new ADConfig(keyad, keyad, "pangle_et", "5001001", zoneid, "qq_et", "1101001", bakZoneid)));
        return AdConfigCache.getInstance().getAdConfig(keyad);
    }

    @Test
    public void preloadedRewardVideoShownForATaskPostsDoAction() {
        Activity activity = start();
        // idle() lets the load callbacks run, so the ad is in the cache before it is looked up.
        AdCacheManager.getInstance().preloadAd(config("is_task_allin_et", "946010", "702010"));
        idle();

        // The caller reads the slot again, here from storage: another copy of the same config.
        AdConfigCache.getInstance().getAdConfigs().clear();
        ADConfig again = AdConfigCache.getInstance().getAdConfig("is_task_allin_et");
        // The lookup has to succeed with a different ADConfig object than the one passed to
        // preloadAd.
        assertTrue(AdCacheManager.getInstance().getAdFromCache(again) instanceof LoadVideoAd);

        Rewards rewards = new Rewards();
        EventBus.getDefault().register(rewards);
        // finally unregisters even if the show throws, so the default bus carries no leftover
        // subscriber into later tests.
        try {
            VideoAdHelper.loadVideoAdWithoutListener(activity, again, "task_allin", "660");
            idle();
        } finally {
            EventBus.getDefault().unregister(rewards);
        }
        // Exactly one DoActionEvent is expected, carrying the action type and amount passed to the
        // helper.
        assertEquals(1, rewards.events.size());
        assertEquals("task_allin", rewards.events.get(0).actionType);
        assertEquals("660", rewards.events.get(0).redPackNum);
    }

    @Test
    public void unknownOrEmptyPrimaryUnitFallsBackToTheBakUnitAndNoAdWhenBothFail() {
        start();
        // Three cases are covered: an unknown primary with a usable bak unit, both units unknown,
        // and an empty primary with a usable bak unit.
        ADConfig fallback = config("is_egg_et", "unknown-946", "702020");
        ADConfig none = config("is_rain_et", "unknown-946", "unknown-702");
        ADConfig empty = config("is_task_first_et", "", "702020");
        AdCacheManager.getInstance().preloadAd(fallback);
        AdCacheManager.getInstance().preloadAd(none);
        AdCacheManager.getInstance().preloadAd(empty);
        idle();

        assertTrue(AdCacheManager.getInstance().getAdCache(fallback) instanceof LoadVideoAd);
        assertTrue(AdCacheManager.getInstance().getAdCache(empty) instanceof LoadVideoAd);
        // When both units fail, nothing is cached for that slot.
        assertNull(AdCacheManager.getInstance().getAdCache(none));
    }

    /** The task tab's 看视频领元宝 video with the given network first, its backup unknown. */
    private static void watchTaskVideoFirstFrom(String network) throws Exception {
        // The server is started here rather than in a @Before method because only the two backend
        // tests need it.
        System.setProperty("answer.baseUrl", "http://127.0.0.1:" + StandInServer.start(0) + "/");
        Rewards rewards = new Rewards();
        try {
            Activity activity = start();
            register();
            // The chosen network serves the primary unit 946030, and the bak unit is unknown, so
            // only the primary can deliver the video.
            AdConfigCache.getInstance().saveAdConfigs(Collections.singletonList(new ADConfig("is_task_first_et",
                    "is_task_first_et", network, "5001001", "946030", "pangle_et", "5001001", "unknown-946")));
            // backend is set before registering, so the first DoActionEvent is already forwarded
            // to doAction.
            rewards.backend = new MainViewModel();
            EventBus.getDefault().register(rewards);
            VideoAdHelper.loadVideoAdWithoutListener(activity, AdConfigCache.getInstance().getAdConfig("is_task_first_et"), "colingot", "0.05");
            // The condition given to waitFor is that at least one DoActionResultEvent has arrived.
            waitFor(() -> !rewards.results.isEmpty());
        } finally {
            // The teardown runs even on failure, so no subscriber, server or URL property is left
            // behind for other tests.
            EventBus.getDefault().unregister(rewards);
            StandInServer.stop();
            System.clearProperty("answer.baseUrl");
        }
        // a skipped video answers DoActionResultEvent alone, with no DoActionEvent
        assertEquals(1, rewards.events.size());
        assertEquals("colingot", rewards.events.get(0).actionType);
        // the backend's answer: the video paid ingots
        assertTrue(rewards.results.get(0).videoDoActionBean.getYuanbao().num > 0);
    }

    @Test
    public void gdtRewardVideoWatchedIsCreditedByTheBackend() throws Exception {
        // Uses qq_et as the primary network.
        watchTaskVideoFirstFrom("qq_et");
    }

    @Test
    public void topOnRewardVideoIsShownOnceLoadedAndCreditedByTheBackend() throws Exception {
        // Uses topon_et as the primary network.
        watchTaskVideoFirstFrom("topon_et");
    }
}
