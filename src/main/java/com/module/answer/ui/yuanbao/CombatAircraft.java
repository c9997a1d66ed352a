/*
 * Player sprite that stays inside the canvas and collects falling awards. Before each draw it
 * clamps its position; after each draw it checks collisions against the view's live yuanbao, bomb
 * and big award lists. Each hit adjusts a shared counter, destroys the touched award and spawns a
 * Bullet with the matching bitmap.
 */
package com.module.answer.ui.yuanbao;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class CombatAircraft extends Sprite {
    /**
     * Collisions change this by +1, -1 (floored at zero) or +2, and it is capped at 50 only when
     * getBombCount reads it.
     */
    private int bombAwardCount = 0;

    public CombatAircraft(Bitmap bitmap) {
        super(bitmap);
    }

    private void validatePosition(Canvas canvas) {
        if (getX() < 0) {
            setX(0);
        }

        if (getY() < 0) {
            setY(0);
        }

        // Read after the left and top clamps; with canvas width 1080, sprite width 200 and right
        // edge 1100, x becomes 880.
        RectF rectF = getRectF();
        if (rectF.right > canvas.getWidth()) {
            setX(canvas.getWidth() - getWidth());
        }
        if (rectF.bottom > canvas.getHeight()) {
            setY(canvas.getHeight() - getHeight());
        }
    }

    /** 绘制之后的方法 */
    @Override
    public void afterDraw(Canvas canvas, Paint paint, GameView gameView) {
        if (isDestroyed()) {
            return;
        }

        for (YuanBaoAwards yuanBaoAward : gameView.getAliveYuanBaoAwards()) {
            if (getCollidePointWithOther(yuanBaoAward) != null) {
                bombAwardCount++;
                yuanBaoAward.destroy();
                getYuanBao(gameView);
            }
        }

        for (BomAward bomAward : gameView.getAliveBulletAwards()) {
            if (getCollidePointWithOther(bomAward) != null) {
                // Floor at zero so a bomb never drives the count negative.
                if (bombAwardCount > 0) {
                    bombAwardCount--;
                }
                bomAward.destroy();
                getBoom(gameView);
            }
        }

        for (BigAward bigAward : gameView.getAliveBigAwards()) {
            if (getCollidePointWithOther(bigAward) != null) {
                bombAwardCount += 2;
                bigAward.destroy();
                getBigYuanBao(gameView);
            }
        }

    }

    /** 绘制之前的方法 */
    @Override
    public void beforeDraw(Canvas canvas, Paint paint, GameView gameView) {
        if (isDestroyed()) {
        } else {
            validatePosition(canvas);
        }
    }


    public void getYuanBao(GameView gameView) {
        // The spawn point is horizontally centred and half a height above the top: x 100, width
        // 80, y 500 and height 60 give (140, 470).
        float x = getX() + getWidth() / 2f;
        float y = getY() - getHeight() / 2f;
        Bitmap bitmap = gameView.getYuanBaoAwardsBitmap();
        Sprite bullet = new Bullet(bitmap);
        bullet.moveTo(x, y);
        gameView.addSprite(bullet);
    }

    public void getBoom(GameView gameView) {
        float x = getX() + getWidth() / 2f;
        float y = getY() - getHeight() / 2f;
        Bitmap bitmap = gameView.getBoomAwardsBitmap();
        Sprite bullet = new Bullet(bitmap);
        bullet.moveTo(x, y);
        gameView.addSprite(bullet);
    }

    public void getBigYuanBao(GameView gameView) {
        float x = getX() + getWidth() / 2f;
        float y = getY() - getHeight() / 2f;
        Bitmap bitmap = gameView.getBigYuanbaoAwardsBitmap();
        Sprite bullet = new Bullet(bitmap);
        bullet.moveTo(x, y);
        gameView.addSprite(bullet);
    }

    public int getBombCount() {
        // Because the clamp happens here, the stored value can exceed 50 between reads; for
        // example, 49 plus a big award gives 51, and this call returns and stores 50.
        if (bombAwardCount > 50) {
            bombAwardCount = 50;
        }
        return bombAwardCount;
    }

}
