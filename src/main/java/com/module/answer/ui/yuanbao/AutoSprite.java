/*
 * Sprite that drifts down the canvas: before each draw it moves by its speed scaled by the view's
 * density, and after each draw it destroys itself once its rectangle stops overlapping the canvas.
 */
package com.module.answer.ui.yuanbao;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Description : 自动向下移动的精灵
 */
public class AutoSprite extends Sprite {

    /**
     * Vertical step per beforeDraw call, multiplied by density; subclasses set their own value in
     * their constructors.
     */
    private float speed = 2f;

    /**
     * 构造函数
     */
    public AutoSprite(Bitmap bitmap) {
        super(bitmap);
    }

    /**
     * 绘制之后的方法
     */
    @Override
    public void afterDraw(Canvas canvas, Paint paint, GameView gameView) {
        if (isDestroyed()) {
            return;
        }

        RectF canvasRectF = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        RectF myRectF = getRectF();
        if (RectF.intersects(canvasRectF, myRectF)) {

        } else {
            destroy();
        }
    }

    /**
     * 绘制之前的方法
     */
    @Override
    public void beforeDraw(Canvas canvas, Paint paint, GameView gameView) {
        if (isDestroyed()) {

        } else {
            // With speed 2 and density 3 this passes an offset of 6 down per frame.
            move(0, speed * gameView.getDensity());
        }
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

}
