/*
 * An activity that sizes its own window and root layout to the screen and shows one of two pages,
 * a login fragment or a permission fragment, in a single frame of its layout. initView sizes the
 * window first, then the root layout, and opens the login page. Other code moves between the pages
 * with showDifferentFragment and launches the activity through Companion.start.
 */
package com.module.answer.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.module.common.base.viewbinding.BaseBindingActivity;
import com.module.crazy.databinding.AnswerWxLoginActivityBinding;

import quadetia.util.ScreenUtils;
import quadetia.statusbar.StatusBarHelper;

public final class AnswerWXLoginDialogActivity extends BaseBindingActivity<AnswerWxLoginActivityBinding> {
   public static final AnswerWXLoginDialogActivity.Companion Companion = new AnswerWXLoginDialogActivity.Companion();

   @Override
   public void initView(Bundle savedInstanceState) {
      // The window is resized before the root layout, so the root's screen-sized params apply
      // inside a window already stretched to full size.
      this.setFullScreen();
      AnswerWxLoginActivityBinding binding = this.getBinding();
      LinearLayout root = binding.getRoot();
      ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
      layoutParams.width = ScreenUtils.getScreenWidth(this.mContext);
      layoutParams.height = ScreenUtils.getScreenHeight(this.mContext);
      binding = this.getBinding();
      root = binding.getRoot();
      // Reassigning the mutated params with setLayoutParams makes the new width and height take
      // effect.
      root.setLayoutParams(layoutParams);
      this.showDifferentFragment(1);
   }

   @Override
   public void initData() {
   }

   @Override
   public void initListener() {
   }

   public final void setFullScreen() {
      Window w = this.getWindow();
      Window window = this.getWindow();
      // Clearing the decor view's padding lets the content reach the window edges.
      window.getDecorView().setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams lp = w.getAttributes();
      lp.width = ScreenUtils.getScreenWidth(this.mContext);
      // The window height is the screen height plus the status bar height, so it is taller than
      // the root layout, which gets only the screen height.
      lp.height = ScreenUtils.getScreenHeight(this.mContext) + StatusBarHelper.getStatusBarHeight();
      w.setAttributes(lp);
   }

   // 1 shows the login page, 2 shows the permission page
   public final void showDifferentFragment(int type) {
      Fragment fragment;
      FragmentManager fragmentManager;
      FrameLayout frame;
      // Both cases replace whatever fragment is in the same frame, so calling this with 2 swaps
      // the login page for the permission page; any other value changes nothing.
      switch (type) {
         case 1:
            fragmentManager = this.getSupportFragmentManager();
            fragment = AnswerWXLoginFragment.Companion.createFragment();
            frame = this.getBinding().answerWxLoginFrame;
            FragmentUtils.replace(fragmentManager, fragment, frame.getId());
            break;
         case 2:
            fragmentManager = this.getSupportFragmentManager();
            fragment = AnswerWXLoginPermissionFragment.Companion.createFragment();
            frame = this.getBinding().answerWxLoginFrame;
            FragmentUtils.replace(fragmentManager, fragment, frame.getId());
      }

   }

   public static final class Companion {
      public final void start(Context context) {
         // A null context does nothing, and the intent carries no extras.
         if (context != null) {
            context.startActivity(new Intent(context, AnswerWXLoginDialogActivity.class));
         }

      }

      public Companion() {
      }
   }
}
