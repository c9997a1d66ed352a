package com.ad.core.event;

import quadetia.event.BaseEvent;

/**
 * The keyads to preload: msg (native), fs (video), fisv (interstitial) and open (splash).
 */
public class PreloadADNameEvent extends BaseEvent {
    public String msg;
    public String fs;
    public String fisv;
    public String open;

    public PreloadADNameEvent(String msg, String fs, String fisv, String open) {
        this.msg = msg;
        this.fs = fs;
        this.fisv = fisv;
        this.open = open;
    }
}
