/*
 * Wraps login_activity, a LinearLayout root with a required ImageView and TextView. inflate builds
 * the tree and calls bind, which finds the icon and then the button; if either is absent it throws
 * a NullPointerException with that id's resource name, and otherwise it returns a holder with
 * final references to both.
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

/**
 * Binds login_activity: the WeChat login button and the close icon.
 */
public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loginCancelIconIv;

  @NonNull
  public final TextView loginWxBtn;

  private LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView loginCancelIconIv, @NonNull TextView loginWxBtn) {
    this.rootView = rootView;
    this.loginCancelIconIv = loginCancelIconIv;
    this.loginWxBtn = loginWxBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the layout's own root; the parent, if any,
    // only contributes layout params.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    // Passing true with a null parent fails here, so true goes with a real parent; the
    // one-argument inflate uses null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_cancel_icon_iv;
      ImageView loginCancelIconIv = rootView.findViewById(id);
      if (loginCancelIconIv == null) {
        break missingId;
      }

      id = R.id.login_wx_btn;
      TextView loginWxBtn = rootView.findViewById(id);
      if (loginWxBtn == null) {
        break missingId;
      }

      // Only reached when both views exist; the root must be a LinearLayout for the cast.
      return new LoginActivityBinding((LinearLayout) rootView, loginCancelIconIv, loginWxBtn);
    }
    // If login_cancel_icon_iv is missing, id is still that value, login_wx_btn is never looked up,
    // and the message names the icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
