package com.qq.e.ads.nativ;

/**
 * Stand-in of the GDT ad SDK's NativeUnifiedADData: one loaded self-rendered ad. The app only
 * hands it on, so it has no members.
 */
public interface NativeUnifiedADData {
}
