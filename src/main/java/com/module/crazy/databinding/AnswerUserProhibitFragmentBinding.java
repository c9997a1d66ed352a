/*
 * Binds the inflated answer_user_prohibit_fragment tree as a RelativeLayout root and one required
 * TextView. The inflate overloads inflate the layout and delegate to bind, which throws if that
 * view is missing, so answerProbibt is never null in a returned binding.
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
 * Holds the root and the button of answer_user_prohibit_fragment.
 */
public final class AnswerUserProhibitFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerProbibt;

  private AnswerUserProhibitFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView answerProbibt) {
    this.rootView = rootView;
    this.answerProbibt = answerProbibt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerUserProhibitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerUserProhibitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.answer_user_prohibit_fragment, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerUserProhibitFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If answer_probibt is absent, id still holds it when the block is left, so the exception
      // names that view.
      id = R.id.answer_probibt;
      TextView answerProbibt = rootView.findViewById(id);
      if (answerProbibt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AnswerUserProhibitFragmentBinding((RelativeLayout) rootView, answerProbibt);
    }
    // getResourceName turns the failing id into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
