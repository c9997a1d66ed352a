/*
 * View binding for the top_layout layout: inflate builds the view tree, and bind finds the
 * ImageView with id top_back_iv, failing fast when it is absent.
 */
package com.base.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.res.R;

/**
 * Binds top_layout, a top bar with its back icon.
 */
public final class TopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView topBackIv;

  private TopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView topBackIv) {
    this.rootView = rootView;
    this.topBackIv = topBackIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_layout, parent, false);
    // parent must not be null when attachToParent is true; the root is added by hand after
    // inflating with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block keeps id in scope after it ends, so a failed lookup can break out and
    // report which id was missing.
    missingId: {
      id = R.id.top_back_iv;
      ImageView topBackIv = rootView.findViewById(id);
      if (topBackIv == null) {
        break missingId;
      }

      // Reached only when the view was found; the cast assumes the layout's root is a
      // RelativeLayout.
      return new TopLayoutBinding((RelativeLayout) rootView, topBackIv);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
