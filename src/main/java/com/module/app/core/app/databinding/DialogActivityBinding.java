/*
 * Gives typed access to the five TextViews of dialog_activity under a LinearLayout root. inflate
 * builds the tree and hands it to bind, which resolves the ids in the order cancel, desc1, desc5,
 * title, use; the first id that is not found stops the search and is named in a
 * NullPointerException. Every field is final and set once in the private constructor, so a built
 * binding keeps pointing at the same views.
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
 * Binds dialog_activity, the first-launch consent: title, two texts and the accept and decline
 * buttons.
 */
public final class DialogActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogDesc1;

  @NonNull
  public final TextView dialogDesc5;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogUse;

  private DialogActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancel,
      @NonNull TextView dialogDesc1, @NonNull TextView dialogDesc5, @NonNull TextView dialogTitle,
      @NonNull TextView dialogUse) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogDesc1 = dialogDesc1;
    this.dialogDesc5 = dialogDesc5;
    this.dialogTitle = dialogTitle;
    this.dialogUse = dialogUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root passed to bind; a
    // given parent only shapes its layout params here.
    View root = inflater.inflate(R.layout.dialog_activity, parent, false);
    // attachToParent true with a null parent would fail on this call, so callers pair true with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityBinding bind(@NonNull View rootView) {
    // One id variable serves every step, so after a break it still names the lookup that failed.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_desc1;
      TextView dialogDesc1 = rootView.findViewById(id);
      if (dialogDesc1 == null) {
        break missingId;
      }

      id = R.id.dialog_desc5;
      TextView dialogDesc5 = rootView.findViewById(id);
      if (dialogDesc5 == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_use;
      TextView dialogUse = rootView.findViewById(id);
      if (dialogUse == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast needs the layout's root to
      // be a LinearLayout.
      return new DialogActivityBinding((LinearLayout) rootView, dialogCancel, dialogDesc1,
          dialogDesc5, dialogTitle, dialogUse);
    }
    // Example: if dialog_title is absent, the first three lookups succeed, id is left at
    // R.id.dialog_title, dialog_use is never looked up, and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
