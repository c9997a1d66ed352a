/*
 * Gives typed access to the two TextViews of sign_out_dialog under a LinearLayout root. inflate
 * builds the tree and calls bind, which finds cancel and then sure; it returns a holder with final
 * references, or throws a NullPointerException naming the first missing id.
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
 * Binds sign_out_dialog: confirm and cancel.
 */
public final class SignOutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView signOutCancel;

  @NonNull
  public final TextView signOutSure;

  private SignOutDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView signOutCancel, @NonNull TextView signOutSure) {
    this.rootView = rootView;
    this.signOutCancel = signOutCancel;
    this.signOutSure = signOutSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignOutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignOutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the dialog layout's own root, and a parent, if given, only lends
    // layout params.
    View root = inflater.inflate(R.layout.sign_out_dialog, parent, false);
    // A true flag needs a non-null parent for this add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignOutDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sign_out_cancel;
      TextView signOutCancel = rootView.findViewById(id);
      if (signOutCancel == null) {
        break missingId;
      }

      id = R.id.sign_out_sure;
      TextView signOutSure = rootView.findViewById(id);
      if (signOutSure == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast needs sign_out_dialog's root to be a LinearLayout.
      return new SignOutDialogBinding((LinearLayout) rootView, signOutCancel, signOutSure);
    }
    // If sign_out_cancel is absent, id stays at that value, sign_out_sure is not searched, and the
    // message names cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
