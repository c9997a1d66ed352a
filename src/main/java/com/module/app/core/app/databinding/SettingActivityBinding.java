/*
 * Binds setting_activity: a LinearLayout root holding the RecyclerView and the included toolbar.
 * bind looks up the RecyclerView first and the toolbar second, wrapping the toolbar in a
 * ToolbarBinding; the first missing id raises a NullPointerException naming it.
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
 * Binds setting_activity: the top bar and the rows of the settings list.
 */
public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView settingRv;

  @NonNull
  public final ToolbarBinding settingToolbar;

  private SettingActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView settingRv, @NonNull ToolbarBinding settingToolbar) {
    this.rootView = rootView;
    this.settingRv = settingRv;
    this.settingToolbar = settingToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, so bind always starts from it.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    // True requires a non-null parent, or this add fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setting_rv;
      RecyclerView settingRv = rootView.findViewById(id);
      if (settingRv == null) {
        break missingId;
      }

      id = R.id.setting_toolbar;
      // Found as a plain View; only its presence is checked before ToolbarBinding receives it.
      View settingToolbar = rootView.findViewById(id);
      if (settingToolbar == null) {
        break missingId;
      }
      // The include's root goes to ToolbarBinding.bind; this method checks only that the include
      // exists.
      ToolbarBinding binding_settingToolbar = ToolbarBinding.bind(settingToolbar);

      // Both views were found; the root must be a LinearLayout for the cast.
      return new SettingActivityBinding((LinearLayout) rootView, settingRv, binding_settingToolbar);
    }
    // id names whichever of setting_rv or setting_toolbar was absent first, so a missing list
    // stops the search before the toolbar is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
