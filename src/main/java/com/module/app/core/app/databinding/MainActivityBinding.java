/*
 * Holds the four required views of main_activity under a ConstraintLayout root: a plain background
 * View, the TabLayout, the NoScrollViewPager and a FrameLayout. inflate creates the tree and
 * passes it to bind, which resolves the ids in field order and either returns a holder with final
 * references or throws a NullPointerException naming the first absent id. A root of another type
 * fails the final cast instead.
 */
package com.module.app.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.module.app.core.app.R;
import com.module.app.widget.NoScrollViewPager;

/**
 * Binds main_activity: the tab pager, the tab bar with its background, and the frame the splash
 * fragment covers the screen with.
 */
public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, since only its presence is checked and nothing narrower is asked of it.
   */
  @NonNull
  public final View answerMainTabBackground;

  @NonNull
  public final TabLayout answerMainTablayout;

  @NonNull
  public final NoScrollViewPager answerMainViewpager;

  @NonNull
  public final FrameLayout mainActivityBackground;

  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View answerMainTabBackground, @NonNull TabLayout answerMainTablayout,
      @NonNull NoScrollViewPager answerMainViewpager, @NonNull FrameLayout mainActivityBackground) {
    this.rootView = rootView;
    this.answerMainTabBackground = answerMainTabBackground;
    this.answerMainTablayout = answerMainTablayout;
    this.answerMainViewpager = answerMainViewpager;
    this.mainActivityBackground = mainActivityBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, with layout params from
    // parent when one is given.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    // A true flag needs a non-null parent; the one-argument inflate always passes null and false,
    // so it never adds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming the missing view.
    missingId: {
      id = R.id.answer_main_tab_background;
      View answerMainTabBackground = rootView.findViewById(id);
      if (answerMainTabBackground == null) {
        break missingId;
      }

      id = R.id.answer_main_tablayout;
      TabLayout answerMainTablayout = rootView.findViewById(id);
      if (answerMainTablayout == null) {
        break missingId;
      }

      id = R.id.answer_main_viewpager;
      // The lookup is typed as NoScrollViewPager, so the view under this id is assigned to that
      // type.
      NoScrollViewPager answerMainViewpager = rootView.findViewById(id);
      if (answerMainViewpager == null) {
        break missingId;
      }

      id = R.id.main_activity_background;
      FrameLayout mainActivityBackground = rootView.findViewById(id);
      if (mainActivityBackground == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the cast requires main_activity's root
      // to be a ConstraintLayout.
      return new MainActivityBinding((ConstraintLayout) rootView, answerMainTabBackground,
          answerMainTablayout, answerMainViewpager, mainActivityBackground);
    }
    // Example: with the tab background and TabLayout found but answer_main_viewpager absent, id is
    // R.id.answer_main_viewpager, main_activity_background is never searched, and getResourceName
    // supplies the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
