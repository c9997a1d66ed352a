/*
 * Binds the answer_new_clock_sueecss_fragment layout as final fields: a ConstraintLayout holding
 * three TextViews, two ImageViews, two Spaces, a plain View, a FrameLayout, two LinearLayouts and
 * three LottieAnimationViews. Both inflate overloads reach bind, which looks up fourteen child ids
 * in the order of the fields and stores the root itself as clockSuccessMain. The first missing id
 * stops binding with a NullPointerException that names it. Unlike the other lookups, the root cast
 * sits partway through the sequence, so a wrongly typed root fails before the later ids are
 * checked.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.module.crazy.R;

public final class AnswerNewClockSueecssFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adMsgFrame;

  @NonNull
  public final LottieAnimationView answerClockEndHead;

  @NonNull
  public final TextView answerClockGoldHint;

  @NonNull
  public final ImageView answerClockGoldIcon;

  @NonNull
  public final TextView answerClockGoldNumber;

  @NonNull
  public final ImageView answerIconTitle;

  @NonNull
  public final TextView answerSuccessTv;

  @NonNull
  public final LinearLayout answerWithdrawalMain;

  @NonNull
  public final LinearLayout clockNumberHintMain;

  /**
   * This is the same object as rootView and as getRoot's result. bind assigns the cast root to it
   * instead of doing a child lookup.
   */
  @NonNull
  public final ConstraintLayout clockSuccessMain;

  @NonNull
  public final Space clockTopNewUserSpace;

  @NonNull
  public final Space clockTopSpace;

  /**
   * This is typed as a plain View, so bind accepts any widget with the first_height id, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View firstHeight;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final LottieAnimationView lottieAnimHeader;

  /**
   * The arguments are positional and several share a type (three LottieAnimationView, two Space,
   * three TextView), so a swapped pair in bind's call would still compile. The call must follow
   * this order exactly.
   */
  private AnswerNewClockSueecssFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adMsgFrame, @NonNull LottieAnimationView answerClockEndHead,
      @NonNull TextView answerClockGoldHint, @NonNull ImageView answerClockGoldIcon,
      @NonNull TextView answerClockGoldNumber, @NonNull ImageView answerIconTitle,
      @NonNull TextView answerSuccessTv, @NonNull LinearLayout answerWithdrawalMain,
      @NonNull LinearLayout clockNumberHintMain, @NonNull ConstraintLayout clockSuccessMain,
      @NonNull Space clockTopNewUserSpace, @NonNull Space clockTopSpace,
      @NonNull View firstHeight, @NonNull LottieAnimationView lottieAnim,
      @NonNull LottieAnimationView lottieAnimHeader) {
    this.rootView = rootView;
    this.adMsgFrame = adMsgFrame;
    this.answerClockEndHead = answerClockEndHead;
    this.answerClockGoldHint = answerClockGoldHint;
    this.answerClockGoldIcon = answerClockGoldIcon;
    this.answerClockGoldNumber = answerClockGoldNumber;
    this.answerIconTitle = answerIconTitle;
    this.answerSuccessTv = answerSuccessTv;
    this.answerWithdrawalMain = answerWithdrawalMain;
    this.clockNumberHintMain = clockNumberHintMain;
    this.clockSuccessMain = clockSuccessMain;
    this.clockTopNewUserSpace = clockTopNewUserSpace;
    this.clockTopSpace = clockTopSpace;
    this.firstHeight = firstHeight;
    this.lottieAnim = lottieAnim;
    this.lottieAnimHeader = lottieAnimHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerNewClockSueecssFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and no attachment, so the returned root is detached and its layout
    // attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerNewClockSueecssFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the result stays the ConstraintLayout root that bind
    // casts. Attaching happens with addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_new_clock_sueecss_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerNewClockSueecssFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findViewById lets a break report exactly which lookup failed. Ids
    // after the first missing one are never checked.
    missingId: {
      id = R.id.ad_msg_frame;
      FrameLayout adMsgFrame = rootView.findViewById(id);
      if (adMsgFrame == null) {
        break missingId;
      }

      id = R.id.answer_clock_end_head;
      LottieAnimationView answerClockEndHead = rootView.findViewById(id);
      if (answerClockEndHead == null) {
        break missingId;
      }

      id = R.id.answer_clock_gold_hint;
      TextView answerClockGoldHint = rootView.findViewById(id);
      if (answerClockGoldHint == null) {
        break missingId;
      }

      id = R.id.answer_clock_gold_icon;
      ImageView answerClockGoldIcon = rootView.findViewById(id);
      if (answerClockGoldIcon == null) {
        break missingId;
      }

      id = R.id.answer_clock_gold_number;
      TextView answerClockGoldNumber = rootView.findViewById(id);
      if (answerClockGoldNumber == null) {
        break missingId;
      }

      id = R.id.answer_icon_title;
      ImageView answerIconTitle = rootView.findViewById(id);
      if (answerIconTitle == null) {
        break missingId;
      }

      id = R.id.answer_success_tv;
      TextView answerSuccessTv = rootView.findViewById(id);
      if (answerSuccessTv == null) {
        break missingId;
      }

      id = R.id.answer_withdrawal_main;
      LinearLayout answerWithdrawalMain = rootView.findViewById(id);
      if (answerWithdrawalMain == null) {
        break missingId;
      }

      id = R.id.clock_number_hint_main;
      LinearLayout clockNumberHintMain = rootView.findViewById(id);
      if (clockNumberHintMain == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException after the first
      // nine lookups have succeeded but before the Space, first_height and Lottie ids are checked.
      ConstraintLayout clockSuccessMain = (ConstraintLayout) rootView;

      id = R.id.clock_top_new_user_space;
      Space clockTopNewUserSpace = rootView.findViewById(id);
      if (clockTopNewUserSpace == null) {
        break missingId;
      }

      id = R.id.clock_top_space;
      Space clockTopSpace = rootView.findViewById(id);
      if (clockTopSpace == null) {
        break missingId;
      }

      id = R.id.first_height;
      View firstHeight = rootView.findViewById(id);
      if (firstHeight == null) {
        break missingId;
      }

      // findViewById returns the first match in a depth-first search from the root, so if
      // lottie_anim and lottie_anim_header were not distinct ids, both fields could end up holding
      // the same view.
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

      // rootView is cast again here. The earlier cast has already succeeded, so this one cannot
      // fail. The argument order matches the constructor's parameter list.
      return new AnswerNewClockSueecssFragmentBinding((ConstraintLayout) rootView, adMsgFrame,
          answerClockEndHead, answerClockGoldHint, answerClockGoldIcon, answerClockGoldNumber,
          answerIconTitle, answerSuccessTv, answerWithdrawalMain, clockNumberHintMain,
          clockSuccessMain, clockTopNewUserSpace, clockTopSpace, firstHeight, lottieAnim,
          lottieAnimHeader);
    }
    // This is reached only by a break. getResourceName turns the integer id into its
    // package:type/entry name, so a missing first_height is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
