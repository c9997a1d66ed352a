/*
 * Binds an inflated answer_no_network_layout tree to typed fields: a LinearLayout root and one
 * required TextView. Both inflate overloads inflate the layout and hand its root to bind, which
 * either finds that view or throws.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

/**
 * Holds the root and the retry button of answer_no_network_layout.
 */
public final class AnswerNoNetworkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noDataBtn;

  private AnswerNoNetworkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noDataBtn) {
    this.rootView = rootView;
    this.noDataBtn = noDataBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerNoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerNoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root and not parent; the addView
    // below attaches it once if asked.
    View root = inflater.inflate(R.layout.answer_no_network_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerNoNetworkLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If no_data_btn is absent, id still holds this value when the block is left, so the
      // exception names that view.
      id = R.id.no_data_btn;
      TextView noDataBtn = rootView.findViewById(id);
      if (noDataBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new AnswerNoNetworkLayoutBinding((LinearLayout) rootView, noDataBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
