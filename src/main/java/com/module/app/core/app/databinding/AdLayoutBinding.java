/*
 * View binding for ad_layout, whose root is a FrameLayout with no child views bound; bind only
 * wraps the root view.
 */
package com.module.app.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.app.core.app.R;

public final class AdLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AdLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutBinding bind(@NonNull View rootView) {
    // A null root fails fast with a NullPointerException naming rootView. A root of another type
    // fails at the cast to FrameLayout with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdLayoutBinding((FrameLayout) rootView);
  }
}
