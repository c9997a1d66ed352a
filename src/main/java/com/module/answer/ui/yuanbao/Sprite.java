/*
 * Sprite for the ingot game: a bitmap placed by its top-left corner. Collisions come from
 * axis-aligned bounding rectangles. update runs the frame in order beforeDraw, draw, afterDraw,
 * and subclasses put their movement and checks in the two hooks. destroy and release stop a sprite
 * from drawing or updating, and release also drops the bitmap.
 */
package com.module.answer.ui.yuanbao;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Description : 精灵基类，一张图片和它左上角的位置
 */
public class Sprite {

    private Bitmap bitmap;
    private float x = 0;
    private float y = 0;
    /**
     * One-way flag: destroy and release set it, and nothing clears it.
     */
    private boolean destroyed = false;

    public Sprite(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getWidth() {
        // A released sprite reports 0 for width and height, so its rect shrinks to the point (x,
        // y).
        return bitmap != null ? bitmap.getWidth() : 0;
    }

    public float getHeight() {
        return bitmap != null ? bitmap.getHeight() : 0;
    }

    public RectF getRectF() {
        return new RectF(x, y, x + getWidth(), y + getHeight());
    }

    //平移
    public void move(float offsetX, float offsetY) {
        x += offsetX;
        y += offsetY;
    }

    //将精灵的中心移到(centerX, centerY)
    public void moveTo(float centerX, float centerY) {
        // Example: a 100×60 bitmap centred on (200, 300) gets x = 150 and y = 270.
        x = centerX - getWidth() / 2;
        y = centerY - getHeight() / 2;
    }

    /**
     * 两个精灵相交时返回相交区域的中心，否则返回null
     */
    public PointF getCollidePointWithOther(Sprite other) {
        RectF rectF = getRectF();
        RectF otherRectF = other.getRectF();
        // RectF.intersect overwrites rectF with the overlap, which is why the centre taken next is
        // that of the overlap; a fresh rect from getRectF keeps the sprite's own bounds untouched.
        if (rectF.intersect(otherRectF)) {
            return new PointF(rectF.centerX(), rectF.centerY());
        }
        return null;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }

    //图片由GameView统一回收，这里只放开引用
    public void release() {
        bitmap = null;
        destroyed = true;
    }

    /**
     * 走一帧：绘制前(移动)、绘制、绘制后(碰撞、出界)
     */
    public void update(Canvas canvas, Paint paint, GameView gameView) {
        // A destroyed sprite skips all three phases, so its hooks stop running as well.
        if (isDestroyed()) {
            return;
        }
        beforeDraw(canvas, paint, gameView);
        draw(canvas, paint, gameView);
        afterDraw(canvas, paint, gameView);
    }

    //只绘制，不移动（暂停时用）
    public void draw(Canvas canvas, Paint paint, GameView gameView) {
        if (!isDestroyed() && bitmap != null) {
            canvas.drawBitmap(bitmap, x, y, paint);
        }
    }

    public void beforeDraw(Canvas canvas, Paint paint, GameView gameView) {
    }

    public void afterDraw(Canvas canvas, Paint paint, GameView gameView) {
    }
}
