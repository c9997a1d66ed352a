/*
 * Binds the answer_withdrawal_success_dialog_fragment layout, a RelativeLayout root with seven
 * required children: a FrameLayout, an ImageView, two TextViews, a RelativeLayout and two Lottie
 * animation views. Callers get an instance from either inflate overload or from bind on an
 * existing tree. bind checks each id in turn and throws naming the first one missing, so all
 * public fields are set whenever an instance exists.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.module.crazy.R;

public final class AnswerWithdrawalSuccessDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adMsgFrame;

  @NonNull
  public final ImageView answerIconTitle;

  @NonNull
  public final TextView answerSuccessHint;

  @NonNull
  public final TextView answerSuccessTv;

  /**
   * Looked up by id like the other children. The same id is a ConstraintLayout in the
   * answer_user_a_answer_right_fragment binding, so binding this class to that layout's root fails
   * with ClassCastException here.
   */
  @NonNull
  public final RelativeLayout answerWithdrawalMain;

  /**
   * Both Lottie views are only stored. Starting, stopping or loading their animations is left to
   * code that holds the binding.
   */
  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final LottieAnimationView lottieAnimHeader;

  private AnswerWithdrawalSuccessDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adMsgFrame, @NonNull ImageView answerIconTitle,
      @NonNull TextView answerSuccessHint, @NonNull TextView answerSuccessTv,
      @NonNull RelativeLayout answerWithdrawalMain, @NonNull LottieAnimationView lottieAnim,
      @NonNull LottieAnimationView lottieAnimHeader) {
    this.rootView = rootView;
    this.adMsgFrame = adMsgFrame;
    this.answerIconTitle = answerIconTitle;
    this.answerSuccessHint = answerSuccessHint;
    this.answerSuccessTv = answerSuccessTv;
    this.answerWithdrawalMain = answerWithdrawalMain;
    this.lottieAnim = lottieAnim;
    this.lottieAnimHeader = lottieAnimHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerWithdrawalSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller owns adding the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerWithdrawalSuccessDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; the explicit addView below attaches, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.answer_withdrawal_success_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerWithdrawalSuccessDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in alphabetical id order. If answer_success_hint and lottie_anim were both
    // absent, the break after answer_success_hint leaves id on that id, and it alone is reported.
    missingId: {
      id = R.id.ad_msg_frame;
      FrameLayout adMsgFrame = rootView.findViewById(id);
      if (adMsgFrame == null) {
        break missingId;
      }

      id = R.id.answer_icon_title;
      ImageView answerIconTitle = rootView.findViewById(id);
      if (answerIconTitle == null) {
        break missingId;
      }

      id = R.id.answer_success_hint;
      TextView answerSuccessHint = rootView.findViewById(id);
      if (answerSuccessHint == null) {
        break missingId;
      }

      id = R.id.answer_success_tv;
      TextView answerSuccessTv = rootView.findViewById(id);
      if (answerSuccessTv == null) {
        break missingId;
      }

      id = R.id.answer_withdrawal_main;
      RelativeLayout answerWithdrawalMain = rootView.findViewById(id);
      if (answerWithdrawalMain == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = rootView.findViewById(id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.lottie_anim_header;
      LottieAnimationView lottieAnimHeader = rootView.findViewById(id);
      if (lottieAnimHeader == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must itself be a RelativeLayout for
      // the cast to pass.
      return new AnswerWithdrawalSuccessDialogFragmentBinding((RelativeLayout) rootView, adMsgFrame,
          answerIconTitle, answerSuccessHint, answerSuccessTv, answerWithdrawalMain, lottieAnim,
          lottieAnimHeader);
    }
    // The message carries the missing id's full resource name, which is clearer than the raw
    // integer when a layout variant lacks a view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
