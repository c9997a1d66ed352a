package com.qq.e.ads.nativ;

/**
 * Stand-in of the GDT ad SDK's ADSize: the size asked for a template ad; AUTO_HEIGHT lets the ad
 * take the height it needs.
 */
public class ADSize {
    public static final int AUTO_HEIGHT = -2;

    final int width;
    final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
