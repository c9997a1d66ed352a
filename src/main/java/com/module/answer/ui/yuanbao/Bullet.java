/*
 * Falling sprite at speed 3 that the aircraft spawns for each caught award.
 */
package com.module.answer.ui.yuanbao;

import android.graphics.Bitmap;

/**
 * Description : 子弹
 */
public class Bullet extends AutoSprite {

    public Bullet(Bitmap bitmap) {
        super(bitmap);
        setSpeed(3);
    }

}
