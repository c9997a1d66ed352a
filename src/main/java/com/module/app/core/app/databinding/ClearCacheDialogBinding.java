/*
 * View binding for clear_cache_dialog, exposing cancel and confirm TextViews and a top
 * LinearLayout under a ConstraintLayout root. bind looks up the three views in a fixed order and
 * stops at the first one missing, so the exception names only that view.
 */
package com.module.app.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.app.core.app.R;

public final class ClearCacheDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearCacheCancel;

  @NonNull
  public final TextView clearCacheSure;

  @NonNull
  public final LinearLayout clearCacheTop;

  private ClearCacheDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearCacheCancel, @NonNull TextView clearCacheSure,
      @NonNull LinearLayout clearCacheTop) {
    this.rootView = rootView;
    this.clearCacheCancel = clearCacheCancel;
    this.clearCacheSure = clearCacheSure;
    this.clearCacheTop = clearCacheTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearCacheDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearCacheDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params; when attachToParent is true it must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.clear_cache_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearCacheDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's id. For example, if
    // clear_cache_sure is absent, the message names clear_cache_sure and clear_cache_top is never
    // checked.
    missingId: {
      id = R.id.clear_cache_cancel;
      TextView clearCacheCancel = rootView.findViewById(id);
      if (clearCacheCancel == null) {
        break missingId;
      }

      id = R.id.clear_cache_sure;
      TextView clearCacheSure = rootView.findViewById(id);
      if (clearCacheSure == null) {
        break missingId;
      }

      id = R.id.clear_cache_top;
      LinearLayout clearCacheTop = rootView.findViewById(id);
      if (clearCacheTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new ClearCacheDialogBinding((ConstraintLayout) rootView, clearCacheCancel,
          clearCacheSure, clearCacheTop);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
