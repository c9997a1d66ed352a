package com.qq.e.ads.nativ;

/**
 * Stand-in of the GDT ad SDK's NativeExpressMediaListener: the video events of a template ad.
 */
public interface NativeExpressMediaListener {
    void onVideoStart(NativeExpressADView view);

    void onVideoPageClose(NativeExpressADView view);
}
