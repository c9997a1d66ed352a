/*
 * Full-screen activity that works as a blocking loading screen and closes itself on a tap on its
 * main view, when it stops, or when an AnswerShowAdEvent arrives on the event bus. initView first
 * stretches the root layout to the screen size, then calls setFullScreen, which resizes the window
 * with a height that also includes the status bar. Callers open it through the static show method
 * or the Companion Launcher; both start it with an Intent and do nothing for a null context.
 */
package com.module.answer.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.module.answer.event.AnswerShowAdEvent;
import com.module.common.base.viewbinding.BaseBindingActivity;
import com.module.crazy.databinding.VideoLoadVideoAdDialogBinding;

import quadetia.answer.DisplayHelper;
import quadetia.event.BaseEvent;
import org.greenrobot.eventbus.Subscribe;
import quadetia.statusbar.StatusBarHelper;
import quadetia.util.LogUtil;
import quadetia.util.ScreenUtils;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 加载视频弹窗
 */
public final class VideoLoadVideoAdDialog extends BaseBindingActivity<VideoLoadVideoAdDialogBinding> {
    @Override
    public void initListener() {
        getBinding().videoLoadMain.setOnClickListener(v ->
                finish()

        );
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Runs on the main thread for any BaseEvent, but only AnswerShowAdEvent closes the screen;
     * every other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThred(BaseEvent event) {

        if (event instanceof AnswerShowAdEvent) {
            LogUtil.log("AnswerShowAdEvent");
            finish();
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        DisplayHelper.setImmersive(this, false);

        LinearLayout viewRoot = getBinding().getRoot();
        ViewGroup.LayoutParams layoutParam = viewRoot.getLayoutParams();
        // The root view is sized to the screen first, and the window itself is sized afterwards in
        // setFullScreen.
        layoutParam.width = ScreenUtils.getScreenWidth(mContext);
        layoutParam.height = ScreenUtils.getScreenHeight(mContext);

        viewRoot.setLayoutParams(layoutParam);
        setFullScreen();
    }

    @Override
    public void initData() {
    }


    public static final Launcher Companion = new Launcher();

    /**
     * Finishing here means the screen never survives being backgrounded or fully covered by
     * another activity.
     */
    @Override
    public void onStop() {
        super.onStop();
        LogUtil.log("onStop");
        finish();
    }

    public static void show(Context context) {
        Companion.start(context);
    }

    public static final class Launcher {
        public final void start(Context context) {
            // A null context is skipped silently; show and action in this class only delegate to
            // this method.
            if (context != null) {
                Intent intent = new Intent(context, VideoLoadVideoAdDialog.class);
                context.startActivity(intent);
            }
        }


        public final void show(Context context) {
            start(context);
        }

        public final void action(Context context) {
            start(context);
        }

        public Launcher() {
        }
    }

    public final void setFullScreen() {
        Window w = getWindow();
        w.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(mContext);
        //高度包含状态栏
        lp.height = ScreenUtils.getScreenHeight(mContext) + StatusBarHelper.getStatusBarHeight();
        w.setAttributes(lp);
    }


}
