/*
 * Presents a full-screen activity that hosts AnswerMoneyPotDialogFragment and zooms it in. When an
 * AnswerPiggyDismissEvent arrives, it shrinks the content toward a stored screen point and closes.
 * initView sizes the window and root to the screen, passes a string extra to the fragment and
 * animates the container. The event-bus subscription delivers the dismiss event on the main thread
 * to dismissAnima, which finishes the activity only once the shrink animation reports it has
 * ended. The companion builds the launch intent with start-coordinate extras, and start passes 0
 * for both.
 */
package com.module.answer.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.module.answer.event.AnswerPiggyDismissEvent;
import com.module.answer.lisenter.AnswerPiggyDismissAnimLisenter;
import com.module.answer.ui.fragment.AnswerMoneyPotDialogFragment;
import com.module.common.base.viewbinding.BaseBindingActivity;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerPiggyFragmentBinding;

import org.greenrobot.eventbus.Subscribe;
import quadetia.util.ScreenUtils;
import quadetia.util.SpUtils;
import quadetia.answer.AnimUtil;
import quadetia.answer.AnswerConstants;
import quadetia.answer.DisplayHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import quadetia.statusbar.StatusBarHelper;
import quadetia.event.BaseEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnswerShowPiggyDialog extends BaseBindingActivity<AnswerPiggyFragmentBinding> {
    /**
     * Bundle keys for the start coordinates. They are static and not final, so the access$ setters
     * can replace them.
     */
    @NotNull
    private static String extend_data_startx = "extend_data_startx";
    @NotNull
    private static String extend_data_starty = "extend_data_starty";
    /**
     * Screen width and height in pixels, recorded in initView.
     */
    private int screenX;
    private int screenY;
    @NotNull
    public static final ShowPiggyCompanion Companion = new ShowPiggyCompanion((DefaultConstructorMarker)null);

    public final int getScreenX() {
        return screenX;
    }

    public final void setScreenX(int screenX) {
        this.screenX = screenX;
    }

    public final int getScreenY() {
        return screenY;
    }

    public final void setScreenY(int screenY) {
        this.screenY = screenY;
    }

    /**
     * Sticky, so a dismiss event posted before this activity registered is still delivered once it
     * does. MAIN runs the animation on the UI thread.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public final void onEventMainThred(@NotNull BaseEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Any other BaseEvent is ignored.
        if (event instanceof AnswerPiggyDismissEvent) {
            dismissAnima();
        }

    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        DisplayHelper.setImmersive(this, false);
        // The window is made full-screen first, then the root is sized to the screen.
        this.setFullScreen();
        Object root = ((AnswerPiggyFragmentBinding)this.getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ViewGroup.LayoutParams layoutParams = ((RelativeLayout)root).getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(this.mContext);
        layoutParams.height = ScreenUtils.getScreenHeight(this.mContext);
        this.screenX = layoutParams.width;
        this.screenY = layoutParams.height;
        ((RelativeLayout)((AnswerPiggyFragmentBinding)this.getBinding()).getRoot()).setLayoutParams(layoutParams);
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        Intent intent = this.getIntent();
        // The fragment's argument is read under AnswerChooseEndDialog's extend-data key. An intent
        // built by createIntent has no extra under that key, so it gets null.
        Fragment f = AnswerMoneyPotDialogFragment.Companion.newInstance(intent.getStringExtra(AnswerChooseEndDialog.Companion.getExtendData()));
        FrameLayout frameLayout = ((AnswerPiggyFragmentBinding)this.getBinding()).answerChooseEndFragment;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.answerChooseEndFragment");
        // Adds the fragment into the answerChooseEndFragment container by view id, then zooms that
        // container in.
        FragmentUtils.add(supportFragmentManager, f, frameLayout.getId());
        AnimUtil.zoomIn(((AnswerPiggyFragmentBinding)this.getBinding()).answerChooseEndFragment);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }


    public final void setFullScreen() {
        Window window = this.getWindow();
        Window window1 = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "w");
        View decorView = window1.getDecorView();
        // Clears the decor view's padding so content reaches the window edges.
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = (ScreenUtils.getScreenWidth(this.mContext));
        // Window height is the screen height plus the status bar height plus 10 more pixels, and
        // width is the screen width.
        attr.height = (ScreenUtils.getScreenHeight(this.mContext) + StatusBarHelper.getStatusBarHeight() + 10);
        Window window2 = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        window2.setAttributes(attr);
    }

    public final void dismissAnima() {
        // shrink the content toward the saved target position, then close
        int endx = SpUtils.decodeInt(AnswerConstants.ANSWER_GUILD_RECYC_X);
        Object root = ((AnswerPiggyFragmentBinding)this.getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        endx -= ((RelativeLayout)root).getWidth() / 2;
        int endy = SpUtils.decodeInt(AnswerConstants.ANSWER_GUILD_RECYC_Y);
        root = ((AnswerPiggyFragmentBinding)this.getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        endy -= ((RelativeLayout)root).getHeight() / 2;

        root = ((AnswerPiggyFragmentBinding)this.getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ((RelativeLayout)root).setBackgroundResource(R.color.color_transparent);

        root = ((AnswerPiggyFragmentBinding)this.getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        // Runs when the animation ends. It hides the root, then finishes the activity.
        AnswerPiggyDismissAnimLisenter lisenter = new AnswerPiggyDismissAnimLisenter() {
            @Override
            public void onDismiss() {
                Object it = ((AnswerPiggyFragmentBinding)getBinding()).getRoot();
                ((RelativeLayout) it).setVisibility(View.GONE);
                finish();
            }
        };
        View target = (View)root;
        // Passes 0, 0 as the start and the computed endx, endy as the end.
        AnimUtil.shrinkAndMove(target, 0, 0, endx, endy, lisenter);
    }

    /**
     * Replace the key names. createIntent reads them through the companion getters at call time,
     * so later intents use the new names.
     */
    public static final void access$setExtend_data_startx$cp(String extend_data_startx) {
        AnswerShowPiggyDialog.extend_data_startx = extend_data_startx;
    }

    public static final void access$setExtend_data_starty$cp(String extend_data_starty) {
        AnswerShowPiggyDialog.extend_data_starty = extend_data_starty;
    }

    /**
     * Static entry point that delegates to the companion.
     */
    public static void start(Context context) {
        Companion.start(context);
    }

    public static final class ShowPiggyCompanion {
        public ShowPiggyCompanion() {
        }


        public final void start(@Nullable Context context) {
            // A null context is ignored rather than throwing.
            if (context != null) {
                Intent intent1 = AnswerShowPiggyDialog.Companion.createIntent(context, 0, 0);
                context.startActivity(intent1);
            }
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context,@Nullable Integer x,@Nullable Integer y) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, AnswerShowPiggyDialog.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(this.getExtendDataStartx(), x);
            bundle.putSerializable(this.getExtendDataStarty(), y);
            intent.putExtras(bundle);
            return intent;
        }

        @NotNull
        public final String getExtendDataStartx() {
            return AnswerShowPiggyDialog.extend_data_startx;
        }

        @NotNull
        public final String getExtendDataStarty() {
            return AnswerShowPiggyDialog.extend_data_starty;
        }

        /**
         * Chains to the no-argument constructor. The static Companion field is built through it.
         */
        public ShowPiggyCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
