/*
 * Wraps answer_wx_login_permision_dailog_fragment. inflate builds the FrameLayout-rooted tree, and
 * bind resolves five required child views into public final fields. A layout edit that drops or
 * renames any of those ids makes bind throw at runtime instead of yielding a partial binding.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

/**
 * Binds answer_wx_login_permision_dailog_fragment: the agreement request before WeChat login.
 */
public final class AnswerWxLoginPermisionDailogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView answerWxLoginPermissionNo;

  @NonNull
  public final TextView answerWxLoginPermissionYes;

  @NonNull
  public final LinearLayout answerWxPermissionMain;

  @NonNull
  public final FrameLayout answerWxPermissionMainClick;

  @NonNull
  public final TextView answerWxPermissionTv;

  private AnswerWxLoginPermisionDailogFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView answerWxLoginPermissionNo, @NonNull TextView answerWxLoginPermissionYes, @NonNull LinearLayout answerWxPermissionMain, @NonNull FrameLayout answerWxPermissionMainClick, @NonNull TextView answerWxPermissionTv) {
    this.rootView = rootView;
    this.answerWxLoginPermissionNo = answerWxLoginPermissionNo;
    this.answerWxLoginPermissionYes = answerWxLoginPermissionYes;
    this.answerWxPermissionMain = answerWxPermissionMain;
    this.answerWxPermissionMainClick = answerWxPermissionMainClick;
    this.answerWxPermissionTv = answerWxPermissionTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerWxLoginPermisionDailogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater applies none of the root's layout_ attributes, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerWxLoginPermisionDailogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent while keeping the
    // return value the layout root. The manual addView then attaches it, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.answer_wx_login_permision_dailog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerWxLoginPermisionDailogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: the lookups go no, yes, main, main_click, tv, and id holds
    // the last one tried when a lookup comes back null.
    missingId: {
      id = R.id.answer_wx_login_permission_no;
      TextView answerWxLoginPermissionNo = rootView.findViewById(id);
      if (answerWxLoginPermissionNo == null) {
        break missingId;
      }

      id = R.id.answer_wx_login_permission_yes;
      TextView answerWxLoginPermissionYes = rootView.findViewById(id);
      if (answerWxLoginPermissionYes == null) {
        break missingId;
      }

      id = R.id.answer_wx_permission_main;
      LinearLayout answerWxPermissionMain = rootView.findViewById(id);
      if (answerWxPermissionMain == null) {
        break missingId;
      }

      id = R.id.answer_wx_permission_main_click;
      FrameLayout answerWxPermissionMainClick = rootView.findViewById(id);
      if (answerWxPermissionMainClick == null) {
        break missingId;
      }

      id = R.id.answer_wx_permission_tv;
      TextView answerWxPermissionTv = rootView.findViewById(id);
      if (answerWxPermissionTv == null) {
        break missingId;
      }

      // A root other than FrameLayout fails this cast with ClassCastException before any binding
      // exists.
      return new AnswerWxLoginPermisionDailogFragmentBinding((FrameLayout) rootView, answerWxLoginPermissionNo, answerWxLoginPermissionYes, answerWxPermissionMain, answerWxPermissionMainClick, answerWxPermissionTv);
    }
    // For a layout lacking answer_wx_permission_tv, id still holds that id here, so the message
    // ends with its resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
