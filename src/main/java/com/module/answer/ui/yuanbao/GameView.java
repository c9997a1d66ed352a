/*
 * Runs a falling-award mini game inside a custom View by driving its own redraw loop: while
 * started, paused or over, each onDraw ends with postInvalidate, so frames keep coming until the
 * state becomes destroyed. start decodes the resource bitmaps, creates the player aircraft and
 * sets the started state. Each started frame moves queued sprites into the live list, spawns an
 * award every twenty frames, updates the sprites and the aircraft, and reports the pause flag and
 * bomb count to the listener. Touch moves steer the aircraft sideways.
 */
package com.module.answer.ui.yuanbao;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GameView extends View {

  public static final int STATUS_GAME_STARTED = 1;     //游戏开始
  public static final int STATUS_GAME_PAUSED = 2;      //游戏暂停
  public static final int STATUS_GAME_OVER = 3;        //游戏结束
  public static final int STATUS_GAME_DESTROYED = 4;   //游戏销毁
  private static final int TOUCH_MOVE = 1;

  /**
   * Live sprites updated in each started frame; ones destroyed are removed in the same pass.
   */
  private List<Sprite> sprites = new ArrayList<>();               //精灵列表
  /**
   * Sprites queued by addSprite; drained into sprites at the start of the next started frame.
   */
  private List<Sprite> spritesNeedAdded = new ArrayList<>();      //需要添加的精灵对象
  /**
   * Indexed in the order given to start: index 0 is the aircraft, 1 to 3 the falling yuanbao, bomb
   * and big awards, and 4 to 6 the images the getters return, so all of them need at least seven
   * IDs.
   */
  private List<Bitmap> bitmaps = new ArrayList<>();               //图片集合
  private Paint paint;                                            //画笔
  private CombatAircraft combatAircraft = null; //我方飞机
  private float density = getResources().getDisplayMetrics().density;         //屏幕密度
  /**
   * Starts destroyed, for which onDraw paints nothing and requests no frame, so no frames run
   * before start.
   */
  private int status = STATUS_GAME_DESTROYED;      //游戏状态
  /**
   * Counts started frames only, since paused frames don't advance it; reset to 0 by a destroy,
   * which makes the next started frame re-center the aircraft.
   */
  private long frame = 0;                                                     //记录游戏帧数
  private float touchX = -1;                                                  //手指触屏坐标x
  private float touchY = -1;
  /**
   * Set once pause has reported the end; cleared on destroy so the next game can report again.
   */
  private boolean isStop;
  private onYuanBaoListener isStopListener;

  public GameView(Context context) {
    super(context);
    init(null, 0);
  }

  public GameView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs, 0);
  }

  public GameView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs, defStyleAttr);
  }

  private void init(AttributeSet attrs, int defStyleAttr) {
  }

  /**
   * 添加一个精灵对象
   *
   * @param sprite 精灵对象
   */
  public void addSprite(Sprite sprite) {
    // Queued rather than added to sprites, so sprites is not changed while drawGameStarted
    // iterates it; the sprite appears in the next started frame.
    spritesNeedAdded.add(sprite);
  }

  /**
   * 随机生成一个精灵对象
   */
  private void createRandomSprites(int width) {
    // Called only when frame is a multiple of 10, so with integer division id runs 3, 8, 13, 18,
    // 23, 28 and so on; odd ids spawn nothing, so an award appears every 20 frames.
    int id = Math.round((frame / 2)) + 3; //根据游戏已经进行的帧数计算当前应生成哪些精灵对象
    AutoSprite sprite = null;
    //这里根据id生成不同的精灵对象
    if (id % 2 == 0) {
      sprite = new YuanBaoAwards(bitmaps.get(1));
      // The multiple-of-4 test wins over multiple-of-6: id 8 or 12 gives BigAward, id 18 gives
      // BomAward, id 38 stays a plain YuanBaoAwards.
      if (id % 4 == 0) {
        sprite = new BigAward(bitmaps.get(3));
      } else if (id % 6 == 0) {
        sprite = new BomAward(bitmaps.get(2));
      }
    }

    if (sprite != null) {
      float w = sprite.getWidth();
      float h = sprite.getHeight();
      // Keeps the sprite wholly inside the width: x falls in [0, width - w).
      sprite.setX((float) ((width - w) * Math.random())); //生成的精灵对象x轴位置随机
      // Placed just above the top edge so it enters from outside the screen.
      sprite.setY(-h);                        //y轴位于屏幕外
      addSprite(sprite);
    }

  }

  //设置监听
  public void setYuanBaoNumberListener(onYuanBaoListener yuanBaoNumberListener) {
    this.isStopListener = yuanBaoNumberListener;
  }

  //获取BigYuanbaoAwardsBitmap
  public Bitmap getBigYuanbaoAwardsBitmap() {
    return bitmaps.get(6);
  }

  //获取BoomAwardsBitmap
  public Bitmap getBoomAwardsBitmap() {
    return bitmaps.get(5);
  }

  //获取元宝Bitmap
  public Bitmap getYuanBaoAwardsBitmap() {
    return bitmaps.get(4);
  }

  //记录触摸坐标并解析触摸类型
  private int resolveTouchType(MotionEvent event) {
    int action = event.getAction();
    touchX = event.getX();
    touchY = event.getY();
    // Only moves steer; down and up events just update the stored coordinates.
    if (action == MotionEvent.ACTION_MOVE) {
      return TOUCH_MOVE;
    }
    return -1;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (status == STATUS_GAME_STARTED) {
      drawGameStarted(canvas);
    } else if (status == STATUS_GAME_PAUSED) {
      drawGamePaused(canvas);
    } else if (status == STATUS_GAME_OVER) {
      drawGameOver(canvas);
    }


  }

  /**
   * 绘制游戏开始的画面
   */
  private void drawGameStarted(Canvas canvas) {
    if (isStopListener != null) {
      // Called every started frame, not only when the count changes.
      isStopListener.onYuanBaoNumberChanged(isStop, combatAircraft.getBombCount());
    }

    // frame is 0 only on the first started frame after a destroy, so the aircraft is placed at
    // bottom center once per game.
    if (frame == 0) {
      //第一次调用时将我方飞机移动到屏幕底部中间
      float x = canvas.getWidth() / 2;
      float y = canvas.getHeight() - combatAircraft.getHeight() / 2.0f - 0;
      combatAircraft.moveTo(x, y);
    }

    if (spritesNeedAdded.size() > 0) {
      //添加刚生成的精灵对象
      sprites.addAll(spritesNeedAdded);
      spritesNeedAdded.clear();
    }

    removeDestroyedSprites();     //移除已销毁的精灵对象
    if (frame % 10 == 0) {
      //每10帧生成一次精灵对象
      createRandomSprites(canvas.getWidth());
    }

    // Incremented after the spawn check, so the first check sees frame 0.
    ++frame;                      //游戏已进行帧数自增

    // 遍历，更新精灵状态
    Iterator<Sprite> i = sprites.iterator(); //遍历精灵集合
    while (i.hasNext()) {
      Sprite sprite = i.next();
      if (!sprite.isDestroyed()) {
        sprite.update(canvas, paint, this);
      }

      // Checked again after update so a sprite destroyed during this frame leaves the list in the
      // same pass.
      if (sprite.isDestroyed()) {
        i.remove();
      }
    }

    if (combatAircraft != null) {
      combatAircraft.update(canvas, paint, this);
      if (combatAircraft.isDestroyed()) {
        // The next onDraw takes the game-over branch, which draws nothing but keeps requesting
        // frames.
        status = STATUS_GAME_OVER;
      }
      postInvalidate();
    }

  }

  /**
   * 绘制游戏暂停时的画面
   */
  private void drawGamePaused(Canvas canvas) {
    for (Sprite sprite : sprites) {
      sprite.draw(canvas, paint, this);
    }

    if (combatAircraft != null) {
      combatAircraft.draw(canvas, paint, this);
    }
    // Paused frames draw without update, so nothing moves and frame stays unchanged.
    postInvalidate();
  }

  /**
   * 绘制游戏结束时的画面
   */
  private void drawGameOver(Canvas canvas) {
    postInvalidate();
  }

  /**
   * 游戏入口,开始游戏
   */
  public void start(int[] bitmapResIDs) {
    // Clears any previous bitmaps first, so indexes start from 0 again.
    destroy();
    for (int resId : bitmapResIDs) {
      Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
      bitmaps.add(bitmap);
    }
    startWhenBitmapsReady();
  }

  private void startWhenBitmapsReady() {
    combatAircraft = new CombatAircraft(bitmaps.get(0));
    status = STATUS_GAME_STARTED;
    postInvalidate();
  }

  // 触摸事件
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int touchStatus = resolveTouchType(event);
    if (status == STATUS_GAME_STARTED) {
      if (touchStatus == TOUCH_MOVE && combatAircraft != null) {
        // Only x follows the finger; y is always the view height.
        combatAircraft.moveTo(touchX, getHeight()); //手指移动更新飞机位置
      }
    } else if (status == STATUS_GAME_PAUSED) {
      postInvalidate();
    } else if (status == STATUS_GAME_OVER) {
      postInvalidate();
    }
    // Consuming every event keeps the rest of the gesture's move events coming to this view.
    return true;
  }

  /**
   * 暂停游戏
   */
  public void pause() {

    // The end is reported once, so the activity's onPause after the game's own end opens no
    // second end dialog.
    if (isStopListener != null && combatAircraft != null && !isStop) {
      isStop = true;
      isStopListener.onYuanBaoNumberChanged(true, combatAircraft.getBombCount());

    }
    // Status changes without a frame request; the running loop picks it up in its next onDraw.
    status = STATUS_GAME_PAUSED;
  }


  /**
   * 重新开始游戏
   */
  private void restart() {
    // Keeps the decoded bitmaps, so only the aircraft and sprites are rebuilt.
    destroyNotRecyleBitmaps();
    startWhenBitmapsReady();
  }

  /**
   * 继续游戏
   */
  private void resume() {
    status = STATUS_GAME_STARTED;
    postInvalidate();
  }

  /**
   * 销毁游戏
   */
  public void destroy() {
    // Resets state and releases sprites before the bitmaps are recycled.
    destroyNotRecyleBitmaps();
    for (Bitmap bitmap : bitmaps) {
      bitmap.recycle();
    }
    bitmaps.clear();
  }


  /**
   * 销毁游戏,但不回收Bitmap对象
   */
  private void destroyNotRecyleBitmaps() {
    // Destroyed status stops the redraw loop, as onDraw then neither draws nor calls
    // postInvalidate.
    status = STATUS_GAME_DESTROYED;
    frame = 0;
    isStop = false;
    if (combatAircraft != null) {
      combatAircraft.release();
    }
    combatAircraft = null;
    for (Sprite sprite : sprites) {
      sprite.release();
    }
    sprites.clear();
    spritesNeedAdded.clear();
  }

  //删除所有销毁的精灵对象
  private void removeDestroyedSprites() {
    Iterator<Sprite> i = sprites.iterator();
    while (i.hasNext()) {
      Sprite sprite = i.next();
      if (sprite.isDestroyed()) {
        i.remove();
      }
    }
  }

  //获取所有元宝奖励精灵对象
  public List<YuanBaoAwards> getAliveYuanBaoAwards() {
    // Returns a new list, so callers can iterate it while sprites changes; queued sprites not yet
    // moved in are left out.
    List<YuanBaoAwards> result = new ArrayList<>();
    for (Sprite sprite : sprites) {
      if (!sprite.isDestroyed() && sprite instanceof YuanBaoAwards) {
        result.add((YuanBaoAwards) sprite);
      }
    }
    return result;
  }

  //获取所有大元宝奖励精灵对象
  public List<BigAward> getAliveBigAwards() {
    List<BigAward> result = new ArrayList<>();
    for (Sprite sprite : sprites) {
      if (!sprite.isDestroyed() && sprite instanceof BigAward) {
        result.add((BigAward) sprite);
      }
    }
    return result;
  }

  //获取所有道具奖励精灵对象
  public List<BomAward> getAliveBulletAwards() {
    List<BomAward> result = new ArrayList<>();
    for (Sprite sprite : sprites) {
      if (!sprite.isDestroyed() && sprite instanceof BomAward) {
        result.add((BomAward) sprite);
      }
    }
    return result;
  }

  //获取屏幕密度
  public float getDensity() {
    return density;
  }


  //定义一个元宝和是否暂停的监听
  public interface onYuanBaoListener {

    void onYuanBaoNumberChanged(boolean isStop, int YuanBao);
  }
}
