/*
 * Wraps answer_wx_login_dailog_fragment, a FrameLayout-rooted layout with two text views, an image
 * view, a linear container and an inner frame. bind checks all five ids in field order and builds
 * the binding only when every one resolves. inflate is the usual entry, and bind serves a root
 * that already exists.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

/**
 * Binds answer_wx_login_dailog_fragment: the WeChat login prompt with its agreement checkbox.
 */
public final class AnswerWxLoginDailogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView answerWxLoginAgreement;

  @NonNull
  public final TextView answerWxLoginBtn;

  @NonNull
  public final ImageView answerWxLoginCheck;

  @NonNull
  public final LinearLayout answerWxLoginMain;

  @NonNull
  public final FrameLayout answerWxLoginMainClick;

  /**
   * Stores references only; bind, its only caller, has already proved each one non-null.
   */
  private AnswerWxLoginDailogFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView answerWxLoginAgreement, @NonNull TextView answerWxLoginBtn, @NonNull ImageView answerWxLoginCheck, @NonNull LinearLayout answerWxLoginMain, @NonNull FrameLayout answerWxLoginMainClick) {
    this.rootView = rootView;
    this.answerWxLoginAgreement = answerWxLoginAgreement;
    this.answerWxLoginBtn = answerWxLoginBtn;
    this.answerWxLoginCheck = answerWxLoginCheck;
    this.answerWxLoginMain = answerWxLoginMain;
    this.answerWxLoginMainClick = answerWxLoginMainClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerWxLoginDailogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerWxLoginDailogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always sees the layout's root. attachToParent then adds
    // the root to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.answer_wx_login_dailog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerWxLoginDailogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run agreement, button, check, main, main_click. If both button and check are
    // missing, only answer_wx_login_btn is reported, since the block breaks at the first failure.
    missingId: {
      id = R.id.answer_wx_login_agreement;
      TextView answerWxLoginAgreement = rootView.findViewById(id);
      if (answerWxLoginAgreement == null) {
        break missingId;
      }

      id = R.id.answer_wx_login_btn;
      TextView answerWxLoginBtn = rootView.findViewById(id);
      if (answerWxLoginBtn == null) {
        break missingId;
      }

      id = R.id.answer_wx_login_check;
      ImageView answerWxLoginCheck = rootView.findViewById(id);
      if (answerWxLoginCheck == null) {
        break missingId;
      }

      id = R.id.answer_wx_login_main;
      LinearLayout answerWxLoginMain = rootView.findViewById(id);
      if (answerWxLoginMain == null) {
        break missingId;
      }

      id = R.id.answer_wx_login_main_click;
      FrameLayout answerWxLoginMainClick = rootView.findViewById(id);
      if (answerWxLoginMainClick == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, matching getRoot's return type, or the cast throws
      // ClassCastException.
      return new AnswerWxLoginDailogFragmentBinding((FrameLayout) rootView, answerWxLoginAgreement, answerWxLoginBtn, answerWxLoginCheck, answerWxLoginMain, answerWxLoginMainClick);
    }
    // Reached only through a break; the message of the NullPointerException carries the resource
    // name of the id stored last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
