/*
 * Holds direct references to the three required child views of app_splash_fragment, so callers
 * look each one up only once. Both inflate methods build the view tree and pass its root to bind,
 * which checks the ids in a fixed order and either builds the holder or throws, naming the first
 * id it could not find.
 */
package com.module.app.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.app.core.app.R;

/**
 * Binds app_splash_fragment: the ad container, the skip text and the layer that takes the
 * touches meant for the screen below.
 */
public final class AppSplashFragmentBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout, and the one that getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final LinearLayout splashLl;

  @NonNull
  public final TextView startTime;

  private AppSplashFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout splashContainer, @NonNull LinearLayout splashLl,
      @NonNull TextView startTime) {
    this.rootView = rootView;
    this.splashContainer = splashContainer;
    this.splashLl = splashLl;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, and a non-null parent only
    // supplies its layout params; the optional add happens in the next step.
    View root = inflater.inflate(R.layout.app_splash_fragment, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument inflate always passes
    // null and false, so it never adds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSplashFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.splash_container;
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.splash_ll;
      LinearLayout splashLl = rootView.findViewById(id);
      if (splashLl == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; a root that is not a ConstraintLayout
      // fails this cast with a ClassCastException instead of the missing-id message.
      return new AppSplashFragmentBinding((ConstraintLayout) rootView, splashContainer, splashLl,
          startTime);
    }
    // id still holds the lookup that came back null: with splash_container found and splash_ll
    // absent it is R.id.splash_ll, start_time is never searched, and getResourceName turns the id
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
