/*
 * Wraps dialog_permission_hint_activity, whose root is a LinearLayout with three required
 * TextViews. inflate creates the tree and bind looks up cancel, desc1 and use in that order;
 * either it returns a holder whose final fields point at those views, or it throws a
 * NullPointerException naming the first id it did not find.
 */
package com.module.app.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.app.core.app.R;

/**
 * Binds dialog_permission_hint_activity, the second consent after a decline: its text and the use
 * and cancel buttons.
 */
public final class DialogPermissionHintActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissionDialogCancel;

  @NonNull
  public final TextView permissionDialogDesc1;

  @NonNull
  public final TextView permissionDialogUse;

  private DialogPermissionHintActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView permissionDialogCancel, @NonNull TextView permissionDialogDesc1,
      @NonNull TextView permissionDialogUse) {
    this.rootView = rootView;
    this.permissionDialogCancel = permissionDialogCancel;
    this.permissionDialogDesc1 = permissionDialogDesc1;
    this.permissionDialogUse = permissionDialogUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionHintActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionHintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params because attachToRoot is false; the add
    // is left to the check below.
    View root = inflater.inflate(R.layout.dialog_permission_hint_activity, parent, false);
    // Needs a non-null parent when true; the one-argument inflate passes null with false, so it
    // never reaches the add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionHintActivityBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, and the code after it builds the error from whatever
    // id was last set.
    missingId: {
      id = R.id.permission_dialog_cancel;
      TextView permissionDialogCancel = rootView.findViewById(id);
      if (permissionDialogCancel == null) {
        break missingId;
      }

      id = R.id.permission_dialog_desc1;
      TextView permissionDialogDesc1 = rootView.findViewById(id);
      if (permissionDialogDesc1 == null) {
        break missingId;
      }

      id = R.id.permission_dialog_use;
      TextView permissionDialogUse = rootView.findViewById(id);
      if (permissionDialogUse == null) {
        break missingId;
      }

      // Only reached with all three views present; the root must be a LinearLayout for this cast
      // to pass.
      return new DialogPermissionHintActivityBinding((LinearLayout) rootView,
          permissionDialogCancel, permissionDialogDesc1, permissionDialogUse);
    }
    // With permission_dialog_cancel present and permission_dialog_desc1 missing, id is
    // R.id.permission_dialog_desc1 here, so the message names desc1, and permission_dialog_use is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
