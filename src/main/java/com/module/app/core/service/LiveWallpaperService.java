/*
 * Runs a live wallpaper that alternates between a bundled image and the current system wallpaper.
 * Each engine posts drawWallpaper or restoreWallpaper to one WeakHandler shared by the whole
 * service, in response to surface creation, engine destruction and visibility changes. Both
 * methods lock the surface canvas, draw a single bitmap, then unlock and post it. drawWallpaper
 * scales the bundled image through resizeBitmap so it covers the screen, then centres it
 * horizontally. restoreWallpaper draws the system wallpaper bitmap enlarged 1.1 times. When the
 * service is destroyed it clears pending handler work and reports a close event.
 */
package com.module.app.core.service;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.module.app.core.app.R;
import com.module.common.app.um.event.Event;

import quadetia.analytics.EventTracker;
import quadetia.util.LogUtil;
import quadetia.util.ScreenUtils;
import quadetia.util.WeakHandler;

public class LiveWallpaperService extends WallpaperService {

    private Context mContext;
    private WeakHandler weakHandler;
    /**
     * One handler is created per service and shared by every engine the service creates.
     */
    public LiveWallpaperService() {
        this.mContext = this;
        weakHandler =new WeakHandler();
    }

    @Override
    public Engine onCreateEngine() {
        LogUtil.log("onCreateEngine: ");
        return new WallpaperEngine();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        weakHandler.removeCallbacksAndMessages(null);
        EventTracker.report(mContext, Event.WALLPAPER_CLOSE);
    }

    public class WallpaperEngine extends Engine {
        /**
         * Each engine holds its own runnable instances, so removeCallbacks in one engine cancels
         * only that engine's posts.
         */
        public  Runnable drawRunnable = () -> {
            drawWallpaper();
        };
        public  Runnable restoreRunnable = () -> {
            restoreWallpaper();
        };
        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            LogUtil.log("onSurfaceCreated");
            LogUtil.log(weakHandler==null);
            // The first frame is drawn as soon as the surface exists, without waiting for a
            // visibility change.
            weakHandler.postDelayed(drawRunnable, 0);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            LogUtil.log("onSurfaceChanged");
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            LogUtil.log("onSurfaceDestroyed");
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            LogUtil.log("onDestroy");
            // When the engine is destroyed, a restore is posted on the shared handler. The handler
            // outlives the engine until the service itself is destroyed.
            weakHandler.postDelayed(restoreRunnable, 0);
        }


        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            LogUtil.log("onVisibilityChanged: " + isPreview() + " " + visible);
            // Pending draws and restores are cancelled first, so quick visibility toggles do not
            // stack frames from earlier states.
            weakHandler.removeCallbacks(restoreRunnable);
            weakHandler.removeCallbacks(drawRunnable);

            // The preview always shows the bundled image. Once the wallpaper is set, becoming
            // visible restores the system wallpaper after 20ms. Becoming hidden draws the bundled
            // image after 20ms, then restores the system wallpaper after 120ms (2 * 60).
            if (isPreview()) { //如果是预览
                weakHandler.postDelayed(drawRunnable, 20);
            } else { //如果是设定
                if (visible) {
                    //窗口显示
                    weakHandler.postDelayed(restoreRunnable, 20);
                } else {
                    //窗口消失
                    weakHandler.postDelayed(drawRunnable, 20);
                    //延迟恢复原壁纸
                    weakHandler.postDelayed(restoreRunnable, 2 * 60);
                }
            }
        }

        /**
         * Any failure, including a drawable that is not a BitmapDrawable, is only logged: the
         * surface keeps what it shows, and the user's system wallpaper stays as it is.
         */
        private void restoreWallpaper() {
            LogUtil.log("恢复");
            WallpaperManager mWallpaperManager = WallpaperManager.getInstance(LiveWallpaperService.this);
            try {
                // A system wallpaper that is not a BitmapDrawable throws ClassCastException here,
                // which the catch below logs.
                Bitmap bitmap = ((BitmapDrawable) mWallpaperManager.getDrawable()).getBitmap();

                float imageHeight = bitmap.getHeight();
                float imageWidth = bitmap.getWidth();

                int screenHeight = ScreenUtils.getScreenHeight(LiveWallpaperService.this);
                float screenWidth = ScreenUtils.getScreenWidth(LiveWallpaperService.this);
                LogUtil.log("screenHeight：" + screenHeight + " imageHeight：" + imageHeight);

                Paint mPaint = new Paint();
                mPaint.setStyle(Paint.Style.STROKE);

                // SurfaceHolder 获取画布 ，并锁定
                Canvas mCanvas = getSurfaceHolder().lockCanvas();
                // lockCanvas returns null when the surface is unavailable; nothing is drawn then.
                if (mCanvas == null) {
                    return;
                }
                Matrix matrix = new Matrix();
                float scaleRatio = 1.1f;
                matrix.setScale(scaleRatio, scaleRatio);
                // The matrix enlarges the bitmap by 1.1, so 1000x2000 becomes 1100x2200. It is
                // drawn at the origin, so the excess is cropped at the right and bottom.
                Bitmap zoomBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                int x = 0;
                int y = 0;
                mCanvas.drawBitmap(zoomBitmap, x, y, mPaint);
                // 将 锁定 的 画布 释放 ，并刷新
                getSurfaceHolder().getSurface().unlockCanvasAndPost(mCanvas);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.log(e.getMessage());
            }
        }

        /**
         * 画实时壁纸
         */
        private void drawWallpaper() {
            LogUtil.log("设置");
            // SurfaceHolder 获取画布 ，并锁定
            Canvas mCanvas = getSurfaceHolder().lockCanvas();
            if (mCanvas == null) {
                return;
            }
            Paint mPaint = new Paint();
            mPaint.setStyle(Paint.Style.STROKE);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wallpaper_img);

            // After resizing, the image covers the screen in both dimensions.
            bitmap = resizeBitmap(bitmap, ScreenUtils.getScreenWidth(LiveWallpaperService.this), ScreenUtils.getScreenHeight(LiveWallpaperService.this));
            LogUtil.log("是否为空：" + (bitmap == null));
            float imageHeight = bitmap.getHeight();
            float imageWidth = bitmap.getWidth();

            int screenHeight = ScreenUtils.getScreenHeight(LiveWallpaperService.this);
            float screenWidth = ScreenUtils.getScreenWidth(LiveWallpaperService.this);
            LogUtil.log("恢复原图宽高：" + bitmap.getWidth() + " " + bitmap.getHeight());
            LogUtil.log("screenHeight：" + screenHeight + " imageHeight：" + imageHeight);
            int x = 0;
            int y = 0;
            // Since resizeBitmap always scales beyond the screen width, the else branch is the
            // usual case. For a 1287px image on a 1080px screen, x is -207, and x / 2 draws at
            // -103. The image is centred horizontally and top-aligned, with any extra height cut
            // off at the bottom.
            if (screenWidth > imageWidth) {
                x = -(int) (screenWidth - imageWidth);
            } else {
                x = -(int) (imageWidth - screenWidth);
            }
            mCanvas.drawBitmap(bitmap, x / 2, y, mPaint);

            getSurfaceHolder().getSurface().unlockCanvasAndPost(mCanvas);
        }


    }

    // 按宽高中较大的缩放比例等比缩放，再额外放大 1.1 倍
    public Bitmap resizeBitmap(Bitmap original, int newWidth, int newHeight) {
        // A null input returns null rather than throwing.
        if (original == null) {
            return null;
        }
        int width = original.getWidth();
        int height = original.getHeight();

        // The ratios are per axis, and the float multiply avoids integer division. For a 1000x2000
        // image on a 1080x2340 screen, they are 1.08 and 1.17.
        float scaleWight = newWidth / (width * 1.0f);
        float scaleHeight = newHeight / (height * 1.0f);

        LogUtil.log("width：" + width + " height：" + height + " newWidth：" + newWidth + " newHeight：" + newHeight + " scaleWight：" + scaleWight + " scaleHeight：" + scaleHeight);

        // Taking the larger ratio makes the image cover both dimensions, and the extra 1.1
        // overshoots further. In the example, 1.17 × 1.1 ≈ 1.287 gives about 1287x2574.
        float scale = scaleWight > scaleHeight ? scaleWight : scaleHeight;
        scale = (float) (scale * 1.1);
        LogUtil.log("scale：" + scale);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        // The full source rectangle is transformed by the matrix, with filtering on to smooth the
        // scaled pixels.
        Bitmap resized = Bitmap.createBitmap(original, 0, 0, width, height, matrix, true);
        return resized;
    }
}
