/*
 * Binds answer_answer_choose_error_fragment by inflating it or taking a view that is already
 * inflated. It finds a FrameLayout and two TextViews by id and returns them with the
 * RelativeLayout root. Lookups run in a fixed order and stop at the first view that is absent.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

/**
 * Holds the root and three child views of answer_answer_choose_error_fragment.
 */
public final class AnswerAnswerChooseErrorFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adMsgFrame;

  @NonNull
  public final TextView answerChooseErrorBtn;

  @NonNull
  public final TextView answerErrorDialogNextTv;

  private AnswerAnswerChooseErrorFragmentBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adMsgFrame, @NonNull TextView answerChooseErrorBtn, @NonNull TextView answerErrorDialogNextTv) {
    this.rootView = rootView;
    this.adMsgFrame = adMsgFrame;
    this.answerChooseErrorBtn = answerChooseErrorBtn;
    this.answerErrorDialogNextTv = answerErrorDialogNextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerAnswerChooseErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so the root gets no parent
    // layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerAnswerChooseErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_answer_choose_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerAnswerChooseErrorFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block serves as an early exit: every null check breaks to the code after it,
    // where id still holds the last id tried.
    missingId: {
      id = R.id.ad_msg_frame;
      FrameLayout adMsgFrame = rootView.findViewById(id);
      if (adMsgFrame == null) {
        break missingId;
      }

      id = R.id.answer_choose_error_btn;
      TextView answerChooseErrorBtn = rootView.findViewById(id);
      if (answerChooseErrorBtn == null) {
        break missingId;
      }

      id = R.id.answer_error_dialog_next_tv;
      TextView answerErrorDialogNextTv = rootView.findViewById(id);
      if (answerErrorDialogNextTv == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is what lets the fields be
      // marked @NonNull.
      return new AnswerAnswerChooseErrorFragmentBinding((RelativeLayout) rootView, adMsgFrame, answerChooseErrorBtn, answerErrorDialogNextTv);
    }
    // getResourceName turns the numeric id back into its resource name, so a missing ad_msg_frame
    // gives a message ending in that entry's full name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
