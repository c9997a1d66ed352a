/*
 * View binding for complaint_header, a LinearLayout root with no child views bound, so bind only
 * checks and wraps the root.
 */
package com.module.app.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.app.core.app.R;

public final class ComplaintHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ComplaintHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the root; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.complaint_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintHeaderBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException naming rootView; a non-LinearLayout
    // root fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComplaintHeaderBinding((LinearLayout) rootView);
  }
}
