/*
 * View binding for the ad_insert_activity layout: inflate builds the view tree, and bind finds the
 * FrameLayout with id insert_layout and fails fast when it is absent.
 */
package com.ad.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ad.core.R;

/**
 * Binds ad_insert_activity: the full-screen insertLayout under the root FrameLayout.
 */
public final class AdInsertActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout insertLayout;

  private AdInsertActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout insertLayout) {
    this.rootView = rootView;
    this.insertLayout = insertLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdInsertActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdInsertActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the view by hand, so root stays the inflated layout
    // rather than parent; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.ad_insert_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdInsertActivityBinding bind(@NonNull View rootView) {
    int id = R.id.insert_layout;
    FrameLayout insertLayout = rootView.findViewById(id);
    if (insertLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // A layout without insert_layout fails here, with the resource name in the message, instead
      // of leaving a null field to fail later.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout's root is a FrameLayout; any other root type throws
    // ClassCastException.
    return new AdInsertActivityBinding((FrameLayout) rootView, insertLayout);
  }
}
