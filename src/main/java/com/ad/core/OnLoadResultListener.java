package com.ad.core;

/**
 * Told when one load attempt failed, so the loader can try the backup slot.
 */
public interface OnLoadResultListener {
    void onLoadFail();
}
