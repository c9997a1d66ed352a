/*
 * Loads here make no network request and never call onRenderFail, unlike the GDT SDK, which
 * fetches ads from its servers; the stored VideoOption is never applied to anything.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in of the GDT ad SDK's NativeExpressAD, the template (feed) ad loader. loadAD answers on
 * the main thread: onNoAD for a unit GDTAdSdk.isUnknownUnit counts as unknown, else onADLoaded
 * with the asked number of NativeExpressADViews.
 */
public class NativeExpressAD {
    private final Context context;
    private final ADSize size;
    private final String posId;
    private final NativeExpressADListener listener;
    private VideoOption videoOption;

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> views);

        void onNoAD(AdError error);

        void onRenderFail(NativeExpressADView view);
    }

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.size = size;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
        this.videoOption = option;
    }

    public void loadAD(final int count) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (GDTAdSdk.isUnknownUnit(posId)) {
                    listener.onNoAD(GDTAdSdk.noAd(posId));
                    return;
                }
                List<NativeExpressADView> views = new ArrayList<>();
                for (int i = 0; i < Math.max(1, count); i++) {
                    views.add(new NativeExpressADView(context, size));
                }
                listener.onADLoaded(views);
            }
        });
    }
}
