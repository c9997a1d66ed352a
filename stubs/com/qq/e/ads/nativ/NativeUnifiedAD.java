package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in of the GDT ad SDK's NativeUnifiedAD, the self-rendered (draw feed) ad loader. loadData
 * answers on the main thread: onNoAD for a unit GDTAdSdk.isUnknownUnit counts as unknown, else
 * onADLoaded with the asked number of ads.
 */
public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(final int count) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (GDTAdSdk.isUnknownUnit(posId)) {
                    listener.onNoAD(GDTAdSdk.noAd(posId));
                    return;
                }
                List<NativeUnifiedADData> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(1, count); i++) {
                    ads.add(new NativeUnifiedADData() {
                    });
                }
                listener.onADLoaded(ads);
            }
        });
    }
}
