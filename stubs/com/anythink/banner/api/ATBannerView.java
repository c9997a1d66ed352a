package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

/**
 * Stand-in of the TopOn ad SDK's ATBannerView. loadAd answers on the main thread: onBannerFailed
 * for a placement ATSDK.isUnknownUnit counts as unknown, else the view gets a plain "Ad" label and
 * reports onBannerLoaded. Once a loaded banner is attached to a window it reports onBannerShow; a
 * tap on it reports onBannerClicked. It does not refresh itself. destroy drops the listener and the
 * label.
 */
public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;
    private boolean loaded;
    private boolean showReported;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ATSDK.isUnknownUnit(placementId)) {
                    if (listener != null) listener.onBannerFailed(ATSDK.noAd(placementId));
                    return;
                }
                TextView label = new TextView(getContext());
                label.setText("Ad");
                label.setGravity(Gravity.CENTER);
                label.setTextColor(Color.BLACK);
                label.setBackgroundColor(0xFFC8E6C9);
                label.setPadding(0, 24, 0, 24);
                label.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onBannerClicked(new ATAdInfo(placementId));
                    }
                });
                removeAllViews();
                addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                loaded = true;
                showReported = false;
                if (listener != null) listener.onBannerLoaded();
                if (isAttachedToWindow()) reportShow();
            }
        });
    }

    public void destroy() {
        listener = null;
        loaded = false;
        removeAllViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) reportShow();
    }

    private void reportShow() {
        if (showReported || listener == null) return;
        showReported = true;
        listener.onBannerShow(new ATAdInfo(placementId));
    }
}
