/*
 * Holds typed references to the fourteen views of the answer_clock_guild_dialog_fragment layout,
 * under a ConstraintLayout root. inflate creates the tree and passes its root to bind, which looks
 * up every view by id in a fixed order and hands them to the private constructor. All fourteen
 * views are required. The first lookup that returns null stops binding and raises an exception
 * naming that id, so a returned binding never holds a null field.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.module.answer.widget.AnswerSignVIew;
import com.module.crazy.R;

public final class AnswerClockGuildDialogFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView answerAllMoneyClose;

  /**
   * Typed as the Lottie animation view, so the layout's element with this id must be that class or
   * a subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView answerClockEndHead;

  @NonNull
  public final ImageView answerLoginRewradEndTopBg;

  @NonNull
  public final TextView answerLoginRewradEndTopTitle;

  @NonNull
  public final TextView bottomHintTv;

  @NonNull
  public final TextView clockTodayClockHint;

  @NonNull
  public final ProgressBar clockTodayPregross;

  @NonNull
  public final RelativeLayout clockTodayPregrossMain;

  @NonNull
  public final TextView clockTodayPregrossNumber;

  /**
   * A custom view type from the answer widget package; the same type rule applies to its lookup in
   * bind.
   */
  @NonNull
  public final AnswerSignVIew clockTodaySignVidew;

  @NonNull
  public final TextView clockTodayTitle;

  @NonNull
  public final LinearLayout clockTodayTitleMain;

  @NonNull
  public final TextView loginRewardNextBtn;

  @NonNull
  public final ImageView todayClockBg;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private AnswerClockGuildDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView answerAllMoneyClose, @NonNull LottieAnimationView answerClockEndHead,
      @NonNull ImageView answerLoginRewradEndTopBg,
      @NonNull TextView answerLoginRewradEndTopTitle, @NonNull TextView bottomHintTv,
      @NonNull TextView clockTodayClockHint, @NonNull ProgressBar clockTodayPregross,
      @NonNull RelativeLayout clockTodayPregrossMain, @NonNull TextView clockTodayPregrossNumber,
      @NonNull AnswerSignVIew clockTodaySignVidew, @NonNull TextView clockTodayTitle,
      @NonNull LinearLayout clockTodayTitleMain, @NonNull TextView loginRewardNextBtn,
      @NonNull ImageView todayClockBg) {
    this.rootView = rootView;
    this.answerAllMoneyClose = answerAllMoneyClose;
    this.answerClockEndHead = answerClockEndHead;
    this.answerLoginRewradEndTopBg = answerLoginRewradEndTopBg;
    this.answerLoginRewradEndTopTitle = answerLoginRewradEndTopTitle;
    this.bottomHintTv = bottomHintTv;
    this.clockTodayClockHint = clockTodayClockHint;
    this.clockTodayPregross = clockTodayPregross;
    this.clockTodayPregrossMain = clockTodayPregrossMain;
    this.clockTodayPregrossNumber = clockTodayPregrossNumber;
    this.clockTodaySignVidew = clockTodaySignVidew;
    this.clockTodayTitle = clockTodayTitle;
    this.clockTodayTitleMain = clockTodayTitleMain;
    this.loginRewardNextBtn = loginRewardNextBtn;
    this.todayClockBg = todayClockBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerClockGuildDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerClockGuildDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. When attachToParent is true, the addView below attaches
    // instead, and parent must then be non-null or addView is called on null.
    View root = inflater.inflate(R.layout.answer_clock_guild_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerClockGuildDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Labeled block: each failed lookup breaks out with id set to the view that was not found.
    // Success leaves through the return at its end, so the code after the block runs only on a
    // missing view.
    missingId: {
      id = R.id.answer_all_money_close;
      ImageView answerAllMoneyClose = rootView.findViewById(id);
      if (answerAllMoneyClose == null) {
        break missingId;
      }

      id = R.id.answer_clock_end_head;
      LottieAnimationView answerClockEndHead = rootView.findViewById(id);
      if (answerClockEndHead == null) {
        break missingId;
      }

      id = R.id.answer_login_rewrad_end_top_bg;
      ImageView answerLoginRewradEndTopBg = rootView.findViewById(id);
      if (answerLoginRewradEndTopBg == null) {
        break missingId;
      }

      id = R.id.answer_login_rewrad_end_top_title;
      TextView answerLoginRewradEndTopTitle = rootView.findViewById(id);
      if (answerLoginRewradEndTopTitle == null) {
        break missingId;
      }

      id = R.id.bottom_hint_tv;
      TextView bottomHintTv = rootView.findViewById(id);
      if (bottomHintTv == null) {
        break missingId;
      }

      id = R.id.clock_today_clock_hint;
      TextView clockTodayClockHint = rootView.findViewById(id);
      if (clockTodayClockHint == null) {
        break missingId;
      }

      // A view found under this id but of another type is not caught by the null check; the
      // assignment to ProgressBar throws ClassCastException first.
      id = R.id.clock_today_pregross;
      ProgressBar clockTodayPregross = rootView.findViewById(id);
      if (clockTodayPregross == null) {
        break missingId;
      }

      id = R.id.clock_today_pregross_main;
      RelativeLayout clockTodayPregrossMain = rootView.findViewById(id);
      if (clockTodayPregrossMain == null) {
        break missingId;
      }

      id = R.id.clock_today_pregross_number;
      TextView clockTodayPregrossNumber = rootView.findViewById(id);
      if (clockTodayPregrossNumber == null) {
        break missingId;
      }

      id = R.id.clock_today_sign_videw;
      AnswerSignVIew clockTodaySignVidew = rootView.findViewById(id);
      if (clockTodaySignVidew == null) {
        break missingId;
      }

      id = R.id.clock_today_title;
      TextView clockTodayTitle = rootView.findViewById(id);
      if (clockTodayTitle == null) {
        break missingId;
      }

      id = R.id.clock_today_title_main;
      LinearLayout clockTodayTitleMain = rootView.findViewById(id);
      if (clockTodayTitleMain == null) {
        break missingId;
      }

      id = R.id.login_reward_next_btn;
      TextView loginRewardNextBtn = rootView.findViewById(id);
      if (loginRewardNextBtn == null) {
        break missingId;
      }

      id = R.id.today_clock_bg;
      ImageView todayClockBg = rootView.findViewById(id);
      if (todayClockBg == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. A different root
      // throws ClassCastException rather than the missing-view error.
      return new AnswerClockGuildDialogFragmentBinding((ConstraintLayout) rootView,
          answerAllMoneyClose, answerClockEndHead, answerLoginRewradEndTopBg,
          answerLoginRewradEndTopTitle, bottomHintTv, clockTodayClockHint, clockTodayPregross,
          clockTodayPregrossMain, clockTodayPregrossNumber, clockTodaySignVidew, clockTodayTitle,
          clockTodayTitleMain, loginRewardNextBtn, todayClockBg);
    }
    // Turns the numeric id into its resource name so the message is readable. For example, when
    // only the last lookup fails, the message ends with package:id/today_clock_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
