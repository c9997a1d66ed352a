/*
 * View binding for complaint_activity: a ConstraintLayout root holding a button TextView, a
 * RecyclerView and an included toolbar exposed as a nested ToolbarBinding. bind resolves them in
 * that order and throws on the first missing one, naming it by resource name.
 */
package com.module.app.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.base.res.databinding.ToolbarBinding;
import com.module.app.core.app.R;

public final class ComplaintActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView complaintBtn;

  /**
   * Only the view reference is held; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView complaintRecyclerview;

  @NonNull
  public final ToolbarBinding complaintToolbar;

  private ComplaintActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView complaintBtn, @NonNull RecyclerView complaintRecyclerview,
      @NonNull ToolbarBinding complaintToolbar) {
    this.rootView = rootView;
    this.complaintBtn = complaintBtn;
    this.complaintRecyclerview = complaintRecyclerview;
    this.complaintToolbar = complaintToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching requires a non-null parent because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.complaint_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintActivityBinding bind(@NonNull View rootView) {
    int id;
    // For example, if complaint_recyclerview is absent, id holds R.id.complaint_recyclerview when
    // the block is left, and the toolbar is never looked up.
    missingId: {
      id = R.id.complaint_btn;
      TextView complaintBtn = rootView.findViewById(id);
      if (complaintBtn == null) {
        break missingId;
      }

      id = R.id.complaint_recyclerview;
      RecyclerView complaintRecyclerview = rootView.findViewById(id);
      if (complaintRecyclerview == null) {
        break missingId;
      }

      id = R.id.complaint_toolbar;
      View complaintToolbar = rootView.findViewById(id);
      if (complaintToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and wrapped by ToolbarBinding.bind, so its own
      // children are reached through complaintToolbar.
      ToolbarBinding binding_complaintToolbar = ToolbarBinding.bind(complaintToolbar);

      // The cast assumes the root is a ConstraintLayout; another type throws ClassCastException.
      return new ComplaintActivityBinding((ConstraintLayout) rootView, complaintBtn,
          complaintRecyclerview, binding_complaintToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
