/*
 * Binds the answer_user_a_answer_right_fragment layout: a RelativeLayout root with eight required
 * children of FrameLayout, TextView, Space, ImageView and ConstraintLayout types. Both inflate
 * overloads funnel into bind, which looks each child up by id in a fixed order. It builds the
 * binding only when all eight are found. The returned object keeps nothing but final references
 * into the one view tree it was bound to, so a re-inflated layout needs a new binding.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerUserAAnswerRightFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adMsgFrame;

  @NonNull
  public final TextView answerBtn;

  @NonNull
  public final Space answerSpace;

  @NonNull
  public final ImageView answerWithdrawalBottomBg;

  /**
   * Typed as ConstraintLayout, so the layout must declare answer_withdrawal_main on a
   * ConstraintLayout or subclass. Otherwise the implicit cast from findViewById throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final ConstraintLayout answerWithdrawalMain;

  @NonNull
  public final ImageView answerWithdrawalTitle;

  @NonNull
  public final ImageView answerWithdrawalTop;

  @NonNull
  public final TextView withdrawalMoneyTv;

  private AnswerUserAAnswerRightFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adMsgFrame, @NonNull TextView answerBtn, @NonNull Space answerSpace,
      @NonNull ImageView answerWithdrawalBottomBg,
      @NonNull ConstraintLayout answerWithdrawalMain, @NonNull ImageView answerWithdrawalTitle,
      @NonNull ImageView answerWithdrawalTop, @NonNull TextView withdrawalMoneyTv) {
    this.rootView = rootView;
    this.adMsgFrame = adMsgFrame;
    this.answerBtn = answerBtn;
    this.answerSpace = answerSpace;
    this.answerWithdrawalBottomBg = answerWithdrawalBottomBg;
    this.answerWithdrawalMain = answerWithdrawalMain;
    this.answerWithdrawalTitle = answerWithdrawalTitle;
    this.answerWithdrawalTop = answerWithdrawalTop;
    this.withdrawalMoneyTv = withdrawalMoneyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerUserAAnswerRightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent attaches nothing, and the root's layout attributes get no
    // LayoutParams until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerUserAAnswerRightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens in the addView below, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.answer_user_a_answer_right_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerUserAAnswerRightFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A failed check breaks out of this block, which skips the return and lands on the error path
    // with id already set, so no nested ifs are needed.
    missingId: {
      id = R.id.ad_msg_frame;
      FrameLayout adMsgFrame = rootView.findViewById(id);
      if (adMsgFrame == null) {
        break missingId;
      }

      id = R.id.answer_btn;
      TextView answerBtn = rootView.findViewById(id);
      if (answerBtn == null) {
        break missingId;
      }

      id = R.id.answer_space;
      // Space is required like every other child, so dropping answer_space from the layout makes
      // bind throw even though the Space draws nothing.
      Space answerSpace = rootView.findViewById(id);
      if (answerSpace == null) {
        break missingId;
      }

      // The ids are checked in alphabetical order, and that order decides which one is reported.
      // If both answer_space and withdrawal_money_tv were missing, only answer_space would appear
      // in the message.
      id = R.id.answer_withdrawal_bottom_bg;
      ImageView answerWithdrawalBottomBg = rootView.findViewById(id);
      if (answerWithdrawalBottomBg == null) {
        break missingId;
      }

      id = R.id.answer_withdrawal_main;
      ConstraintLayout answerWithdrawalMain = rootView.findViewById(id);
      if (answerWithdrawalMain == null) {
        break missingId;
      }

      id = R.id.answer_withdrawal_title;
      ImageView answerWithdrawalTitle = rootView.findViewById(id);
      if (answerWithdrawalTitle == null) {
        break missingId;
      }

      id = R.id.answer_withdrawal_top;
      ImageView answerWithdrawalTop = rootView.findViewById(id);
      if (answerWithdrawalTop == null) {
        break missingId;
      }

      id = R.id.withdrawal_money_tv;
      TextView withdrawalMoneyTv = rootView.findViewById(id);
      if (withdrawalMoneyTv == null) {
        break missingId;
      }

      // Every argument is non-null by the checks above. The cast of rootView is the last point
      // where bind can fail, with ClassCastException if the root is not a RelativeLayout.
      return new AnswerUserAAnswerRightFragmentBinding((RelativeLayout) rootView, adMsgFrame,
          answerBtn, answerSpace, answerWithdrawalBottomBg, answerWithdrawalMain,
          answerWithdrawalTitle, answerWithdrawalTop, withdrawalMoneyTv);
    }
    // getResourceName gives the full package:type/entry name of the missing id; an id with no
    // resource name makes it throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
