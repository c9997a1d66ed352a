package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in of the GDT ad SDK's NativeExpressADView: render() fills it with a plain "Ad" label of
 * the asked width (AUTO_HEIGHT: as tall as the label). Once attached to a window it reports
 * onVideoStart to its media listener.
 */
public class NativeExpressADView extends FrameLayout {
    private final ADSize size;
    private NativeExpressMediaListener mediaListener;

    NativeExpressADView(Context context, ADSize size) {
        super(context);
        this.size = size;
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
        this.mediaListener = listener;
    }

    public void render() {
        if (getChildCount() > 0) return;
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(0xFFB3E5FC);
        label.setPadding(0, 48, 0, 48);
        int width = size.width > 0 ? size.width : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = size.height > 0 ? size.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        addView(label, new LayoutParams(width, height));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mediaListener != null) mediaListener.onVideoStart(this);
    }

    public void destroy() {
        removeAllViews();
        mediaListener = null;
    }
}
