package quadetia.answerad;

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
import quadetia.store.AdConfigCache;

/**
 * Rewarded videos through the ad SDK stand-ins: a unit id starting with "unknown" has no ad. A
 * plain Application: the ad layer needs only what start() readies.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardVideoAdTest {

    public static class Rewards {
        final List<DoActionEvent> events = new ArrayList<>();

        @Subscribe
        public void onDoAction(DoActionEvent event) {
            events.add(event);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The SDKs started and a screen on top, as after the splash. */
    private static Activity start() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        TTAdManagerHolder.init(app, "answer");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        idle();
        return activity;
    }

    /** A Pangle reward slot with a GDT backup, as the server's config gives it. */
    private static ADConfig config(String keyad, String zoneid, String bakZoneid) {
        AdConfigCache.getInstance().saveAdConfigs(Collections.singletonList(
                new ADConfig(keyad, keyad, "pangle_et", "5001001", zoneid, "qq_et", "1101001", bakZoneid)));
        return AdConfigCache.getInstance().getAdConfig(keyad);
    }

    @Test
    public void preloadedRewardVideoShownForATaskPostsDoAction() {
        Activity activity = start();
        AdCacheManager.getInstance().preloadAd(config("is_task_allin_et", "946010", "702010"));
        idle();

        // The caller reads the slot again, here from storage: another copy of the same config.
        AdConfigCache.getInstance().getAdConfigs().clear();
        ADConfig again = AdConfigCache.getInstance().getAdConfig("is_task_allin_et");
        assertTrue(AdCacheManager.getInstance().getAdFromCache(again) instanceof LoadVideoAd);

        Rewards rewards = new Rewards();
        EventBus.getDefault().register(rewards);
        try {
            VideoAdHelper.loadVideoAdWithoutListener(activity, again, "task_allin", "660");
            idle();
        } finally {
            EventBus.getDefault().unregister(rewards);
        }
        assertEquals(1, rewards.events.size());
        assertEquals("task_allin", rewards.events.get(0).actionType);
        assertEquals("660", rewards.events.get(0).redPackNum);
    }

    @Test
    public void unknownPrimaryUnitFallsBackToTheBakUnitAndNoAdWhenBothFail() {
        start();
        ADConfig fallback = config("is_egg_et", "unknown-946", "702020");
        ADConfig none = config("is_rain_et", "unknown-946", "unknown-702");
        AdCacheManager.getInstance().preloadAd(fallback);
        AdCacheManager.getInstance().preloadAd(none);
        idle();

        assertTrue(AdCacheManager.getInstance().getAdCache(fallback) instanceof LoadVideoAd);
        assertNull(AdCacheManager.getInstance().getAdCache(none));
    }
}
