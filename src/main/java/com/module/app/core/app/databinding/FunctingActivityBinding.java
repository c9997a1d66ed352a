/*
 * Binds functing_activity, a LinearLayout holding the included toolbar and a RecyclerView. inflate
 * creates the tree and bind finds the toolbar first, wraps it in a ToolbarBinding, and then finds
 * the RecyclerView; a missing id ends the search with a NullPointerException naming it.
 */
package com.module.app.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.base.res.databinding.ToolbarBinding;
import com.module.app.core.app.R;

/**
 * Binds functing_activity: the top bar and the rows of the function switches.
 */
public final class FunctingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding functingToolbar;

  @NonNull
  public final RecyclerView recyclerview;

  private FunctingActivityBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding functingToolbar, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.functingToolbar = functingToolbar;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root of functing_activity comes back unattached, and a given
    // parent only sets its layout params.
    View root = inflater.inflate(R.layout.functing_activity, parent, false);
    // A true flag requires a non-null parent for this add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctingActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.functing_toolbar;
      View functingToolbar = rootView.findViewById(id);
      if (functingToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the RecyclerView is checked, so if recyclerview is missing
      // this sub-binding has already been made and is dropped when the method throws.
      ToolbarBinding binding_functingToolbar = ToolbarBinding.bind(functingToolbar);

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast needs a LinearLayout root.
      return new FunctingActivityBinding((LinearLayout) rootView, binding_functingToolbar, recyclerview);
    }
    // id is R.id.functing_toolbar or R.id.recyclerview, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
