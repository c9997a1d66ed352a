package com.ad.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.ad.core.holder.TTAdManagerHolder;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.module.common.data.entity.ADConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Draw-feed ads through the Pangle stand-in. A plain Application: the ad layer needs only the SDK. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadDrawadTest {

    /** Two draw ads are handed on; later one fails to render and one's video fails: no backup load. */
    @Test
    public void failuresOfDeliveredAdsStartNoBackupLoad() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TTAdManagerHolder.init(activity.getApplication(), "answer");
        shadowOf(Looper.getMainLooper()).idle();
        List<List<?>> lists = new ArrayList<>();
        LoadDrawad draw = new LoadDrawad(activity);
        draw.setAdCount(2);
        draw.setOnLoadDrawAdResult(ads -> {
            if (ads instanceof List) lists.add((List<?>) ads);
        });
        draw.loadAd(new ADConfig("draw_et", "draw_et", "pangle_draw", "5001001", "945001", "pangle_draw", "5001001", "945002"), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, lists.size());

        // What the network reports later, while the ads are on screen.
        for (Object ad : lists.get(0)) {
            ReflectionHelpers.<TTNativeExpressAd.ExpressAdInteractionListener>getField(ad, "interactionListener")
                    .onRenderFail(null, "render failed", 1);
        }
        ReflectionHelpers.<TTNativeExpressAd.ExpressVideoAdListener>getField(lists.get(0).get(0), "videoListener")
                .onVideoError(1, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, lists.size());
    }
}
