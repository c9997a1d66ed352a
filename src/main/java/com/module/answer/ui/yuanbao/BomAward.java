/*
 * Award subtype that lowers the aircraft's count by one when caught.
 */
package com.module.answer.ui.yuanbao;

import android.graphics.Bitmap;

/**
 * Description : 炸弹
 */
public class BomAward extends Award {

    public BomAward(Bitmap bitmap) {
        super(bitmap);
    }
}
