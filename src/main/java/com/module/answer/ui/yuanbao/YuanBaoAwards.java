package com.module.answer.ui.yuanbao;

import android.graphics.Bitmap;

/**
 * Description : 元宝
 */
public class YuanBaoAwards extends Award {

    /**
     * Plain Award. Each catch adds one to the aircraft's count and spawns a Bullet.
     */
    public YuanBaoAwards(Bitmap bitmap) {

        super(bitmap);
    }

}
