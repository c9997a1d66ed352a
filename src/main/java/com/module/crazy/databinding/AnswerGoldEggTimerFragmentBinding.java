/*
 * Binds answer_gold_egg_timer_fragment by finding two TextViews under its RelativeLayout root;
 * both inflate overloads end in bind, which throws if either view is absent.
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
 * Holds the root and two child views of answer_gold_egg_timer_fragment.
 */
public final class AnswerGoldEggTimerFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first; if it is missing, the close view is never searched.
   */
  @NonNull
  public final TextView answerEggTimer;

  @NonNull
  public final TextView answerGoldEggClose;

  private AnswerGoldEggTimerFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView answerEggTimer, @NonNull TextView answerGoldEggClose) {
    this.rootView = rootView;
    this.answerEggTimer = answerEggTimer;
    this.answerGoldEggClose = answerGoldEggClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerGoldEggTimerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerGoldEggTimerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_gold_egg_timer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerGoldEggTimerFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Breaking to the label takes the place of nested ifs: id always holds the id of the view
      // whose null check failed.
      id = R.id.answer_egg_timer;
      TextView answerEggTimer = rootView.findViewById(id);
      if (answerEggTimer == null) {
        break missingId;
      }

      id = R.id.answer_gold_egg_close;
      TextView answerGoldEggClose = rootView.findViewById(id);
      if (answerGoldEggClose == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; binding a view from some
      // other layout fails here even when both ids exist in it.
      return new AnswerGoldEggTimerFragmentBinding((RelativeLayout) rootView, answerEggTimer, answerGoldEggClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
