/*
 * View binding for complaint_item, a LinearLayout row holding a selection ImageView and a title
 * TextView. bind looks both up by id in that order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.module.app.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.app.core.app.R;

public final class ComplaintItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView complaintItemSelect;

  @NonNull
  public final TextView complaintItemTitle;

  private ComplaintItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView complaintItemSelect, @NonNull TextView complaintItemTitle) {
    this.rootView = rootView;
    this.complaintItemSelect = complaintItemSelect;
    this.complaintItemTitle = complaintItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.complaint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintItemBinding bind(@NonNull View rootView) {
    int id;
    // If complaint_item_select is missing, the block exits with id still set to it, so the title
    // is not checked and the message names the select view.
    missingId: {
      id = R.id.complaint_item_select;
      ImageView complaintItemSelect = rootView.findViewById(id);
      if (complaintItemSelect == null) {
        break missingId;
      }

      id = R.id.complaint_item_title;
      TextView complaintItemTitle = rootView.findViewById(id);
      if (complaintItemTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ComplaintItemBinding((LinearLayout) rootView, complaintItemSelect,
          complaintItemTitle);
    }
    // getResourceName converts the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
