/*
 * Award subtype that the aircraft counts as plus two when caught.
 */
package com.module.answer.ui.yuanbao;

import android.graphics.Bitmap;

/**
 * Description : 大奖励
 */
public class BigAward extends Award {

    public BigAward(Bitmap bitmap) {
        super(bitmap);
    }
}
