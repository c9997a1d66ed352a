/*
 * Falling award with speed 7 that, unlike its parent, is destroyed only when its y reaches the
 * canvas height, so a sprite starting above the top edge is kept until it falls past the bottom.
 */
package com.module.answer.ui.yuanbao;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Description : 奖励
 */
public class Award extends AutoSprite {

    public Award(Bitmap bitmap) {
        super(bitmap);
        setSpeed(7);
    }

    /**
     * 绘制之后的方法
     *
     * @param canvas 画布
     * @param paint  画笔
     */
    @Override
    public void afterDraw(Canvas canvas, Paint paint, GameView gameView) {

        if (isDestroyed()) {
            return;
        }

        int canvasHeight = canvas.getHeight();

        if (getY() >= canvasHeight) {
            destroy();
        }

    }

}
