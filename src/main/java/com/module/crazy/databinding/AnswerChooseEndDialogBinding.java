/*
 * Wraps answer_choose_end_dialog: bind finds a single FrameLayout by id under the RelativeLayout
 * root, and both inflate overloads hand their result to bind.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

/**
 * Holds the root of answer_choose_end_dialog and the frame that takes the result fragment.
 */
public final class AnswerChooseEndDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout answerChooseEndFragment;

  private AnswerChooseEndDialogBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout answerChooseEndFragment) {
    this.rootView = rootView;
    this.answerChooseEndFragment = answerChooseEndFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerChooseEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerChooseEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed to inflate; the root is added to parent only after inflation,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.answer_choose_end_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerChooseEndDialogBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way to leave the block without returning is a missing
    // answer_choose_end_fragment, so the exception always names that id.
    missingId: {
      id = R.id.answer_choose_end_fragment;
      FrameLayout answerChooseEndFragment = rootView.findViewById(id);
      if (answerChooseEndFragment == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; its type is not checked before the cast.
      return new AnswerChooseEndDialogBinding((RelativeLayout) rootView, answerChooseEndFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
