package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/**
 * Stand-in of the Pangle ad SDK's TTNativeExpressAd, a template ad (feed or draw feed) whose view
 * is a plain "Ad" label. render() reports onRenderSuccess with the slot's accepted size, then
 * onAdShow, on the main thread; a tap on the view reports onAdClicked.
 */
public class TTNativeExpressAd {
    private final AdSlot slot;
    private View view;
    private ExpressAdInteractionListener interactionListener;
    private ExpressVideoAdListener videoListener;
    private boolean canInterruptVideoPlay;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        this.view = TTAdSdk.adView(context);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interactionListener != null) interactionListener.onAdClicked(v, 0);
            }
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onClickRetry();
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setVideoAdListener(ExpressVideoAdListener listener) {
        this.videoListener = listener;
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
        this.canInterruptVideoPlay = canInterrupt;
    }

    public void render() {
        TTAdSdk.post(new Runnable() {
            @Override
            public void run() {
                if (view == null) return;
                // onVideoLoad goes to every ad that has a video listener, and no other video event
                // is ever reported, as nothing plays; setCanInterruptVideoPlay has no effect,
                // unlike in the real SDK.
                if (videoListener != null) videoListener.onVideoLoad();
                if (interactionListener != null) {
                    interactionListener.onRenderSuccess(view, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight());
                    interactionListener.onAdShow(view, 0);
                }
            }
        });
    }

    public void destroy() {
        view = null;
        interactionListener = null;
        videoListener = null;
    }
}
