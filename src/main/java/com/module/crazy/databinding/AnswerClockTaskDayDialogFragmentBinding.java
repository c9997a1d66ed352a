/*
 * Holds typed references to the thirteen views of the answer_clock_task_day_dialog_fragment
 * layout. Callers either inflate the layout through one of the inflate methods or call bind on a
 * tree already inflated from it. Both paths end in bind, which checks each id in declaration order
 * and builds the object only when all thirteen views are present. Its fields match the clock-guild
 * dialog binding minus the Lottie view, yet the two classes share no code, so a change to one does
 * not carry over to the other.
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

import com.module.answer.widget.AnswerSignVIew;
import com.module.crazy.R;

public final class AnswerClockTaskDayDialogFragmentBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot and typed as ConstraintLayout, so bind casts
   * the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView answerAllMoneyClose;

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

  /**
   * Stored as RelativeLayout, so the layout must declare this id on a RelativeLayout or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout clockTodayPregrossMain;

  @NonNull
  public final TextView clockTodayPregrossNumber;

  /**
   * Custom view type from the answer widget package; the element with this id must be that class
   * or a subclass.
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
   * Private, so an instance exists only after bind has found every view.
   */
  private AnswerClockTaskDayDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView answerAllMoneyClose, @NonNull ImageView answerLoginRewradEndTopBg,
      @NonNull TextView answerLoginRewradEndTopTitle, @NonNull TextView bottomHintTv,
      @NonNull TextView clockTodayClockHint, @NonNull ProgressBar clockTodayPregross,
      @NonNull RelativeLayout clockTodayPregrossMain, @NonNull TextView clockTodayPregrossNumber,
      @NonNull AnswerSignVIew clockTodaySignVidew, @NonNull TextView clockTodayTitle,
      @NonNull LinearLayout clockTodayTitleMain, @NonNull TextView loginRewardNextBtn,
      @NonNull ImageView todayClockBg) {
    this.rootView = rootView;
    this.answerAllMoneyClose = answerAllMoneyClose;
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
  public static AnswerClockTaskDayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerClockTaskDayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.answer_clock_task_day_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerClockTaskDayDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Each lookup sets id before searching, so a break leaves the id of the first view not found.
    // The code after the block is reached only that way, since success returns inside it.
    missingId: {
      id = R.id.answer_all_money_close;
      ImageView answerAllMoneyClose = rootView.findViewById(id);
      if (answerAllMoneyClose == null) {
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

      // All thirteen views were found when this line runs. The root cast still throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new AnswerClockTaskDayDialogFragmentBinding((ConstraintLayout) rootView,
          answerAllMoneyClose, answerLoginRewradEndTopBg, answerLoginRewradEndTopTitle,
          bottomHintTv, clockTodayClockHint, clockTodayPregross, clockTodayPregrossMain,
          clockTodayPregrossNumber, clockTodaySignVidew, clockTodayTitle, clockTodayTitleMain,
          loginRewardNextBtn, todayClockBg);
    }
    // Builds the error text from the resource name of the failing id. For example, if
    // bottom_hint_tv is the first missing view, the message ends with package:id/bottom_hint_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
