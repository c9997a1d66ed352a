/*
 * Wraps answer_wx_login_activity, whose one required child is a frame. inflate builds the tree and
 * calls bind, which checks for the frame and keeps it beside the LinearLayout root.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

/**
 * Binds answer_wx_login_activity: the frame that holds the login or the permission page.
 */
public final class AnswerWxLoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout answerWxLoginFrame;

  private AnswerWxLoginActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout answerWxLoginFrame) {
    this.rootView = rootView;
    this.answerWxLoginFrame = answerWxLoginFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerWxLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerWxLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still shapes the root's layout params, while attaching waits for the explicit
    // addView. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.answer_wx_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerWxLoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labeled block exits either with the finished binding or with id
    // set to the frame's id for the error.
    missingId: {
      id = R.id.answer_wx_login_frame;
      FrameLayout answerWxLoginFrame = rootView.findViewById(id);
      if (answerWxLoginFrame == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new AnswerWxLoginActivityBinding((LinearLayout) rootView, answerWxLoginFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
