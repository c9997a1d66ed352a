/*
 * Binds the inflated answer_user_a_answer_error_fragment tree to a RelativeLayout root and one
 * required TextView. Both inflate overloads end in bind, which either finds the view or throws, so
 * answerBtn is never null in a returned binding.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

/**
 * Holds the root and the button of answer_user_a_answer_error_fragment.
 */
public final class AnswerUserAAnswerErrorFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerBtn;

  private AnswerUserAAnswerErrorFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView answerBtn) {
    this.rootView = rootView;
    this.answerBtn = answerBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerUserAAnswerErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerUserAAnswerErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not parent, is returned.
    View root = inflater.inflate(R.layout.answer_user_a_answer_error_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerUserAAnswerErrorFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A missing answer_btn leaves id at that value, so the message names it.
    missingId: {
      id = R.id.answer_btn;
      TextView answerBtn = rootView.findViewById(id);
      if (answerBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AnswerUserAAnswerErrorFragmentBinding((RelativeLayout) rootView, answerBtn);
    }
    // The id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
