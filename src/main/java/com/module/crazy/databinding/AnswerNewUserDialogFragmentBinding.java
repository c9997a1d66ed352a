/*
 * Wraps the inflated answer_new_user_dialog_fragment tree and exposes its RelativeLayout root and
 * three required children as final fields. Both inflate overloads build the view tree and pass its
 * root to bind, and callers that already hold a root can call bind directly. bind resolves the
 * children in a fixed order and throws at the first one it cannot find, so a returned instance
 * never has a null field.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

/**
 * Holds the root and three child views of answer_new_user_dialog_fragment.
 */
public final class AnswerNewUserDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout answerNewUserBtn;

  @NonNull
  public final TextView answerNewUserMoney;

  @NonNull
  public final TextView answerNewUserTipMoney;

  private AnswerNewUserDialogFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout answerNewUserBtn, @NonNull TextView answerNewUserMoney, @NonNull TextView answerNewUserTipMoney) {
    this.rootView = rootView;
    this.answerNewUserBtn = answerNewUserBtn;
    this.answerNewUserMoney = answerNewUserMoney;
    this.answerNewUserTipMoney = answerNewUserTipMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerNewUserDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerNewUserDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false makes inflate return the layout's own root instead
    // of parent, while still giving that root layout params built from parent; attaching, when
    // asked for, is done by the next step.
    View root = inflater.inflate(R.layout.answer_new_user_dialog_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerNewUserDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the error path, and id still holds
    // the id that failed; e.g. if the button is found but answer_new_user_money is not, the
    // message names answer_new_user_money and the third lookup never runs.
    missingId: {
      id = R.id.answer_new_user_btn;
      LinearLayout answerNewUserBtn = rootView.findViewById(id);
      if (answerNewUserBtn == null) {
        break missingId;
      }

      id = R.id.answer_new_user_money;
      TextView answerNewUserMoney = rootView.findViewById(id);
      if (answerNewUserMoney == null) {
        break missingId;
      }

      id = R.id.answer_new_user_tip_money;
      TextView answerNewUserTipMoney = rootView.findViewById(id);
      if (answerNewUserTipMoney == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AnswerNewUserDialogFragmentBinding((RelativeLayout) rootView, answerNewUserBtn, answerNewUserMoney, answerNewUserTipMoney);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
