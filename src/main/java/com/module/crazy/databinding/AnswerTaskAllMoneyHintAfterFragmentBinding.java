/*
 * Holds typed references to the views of the answer_task_all_money_hint_after_fragment layout, so
 * callers reach them without repeated lookups. Both inflate overloads inflate the layout and hand
 * its root to bind. bind looks up each required child by ID, checks that it exists and passes them
 * all to the private constructor, which stores them in final fields. The root must be a
 * RelativeLayout, and any missing child makes bind throw instead of returning a partly filled
 * object.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerTaskAllMoneyHintAfterFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object in
   * loginSuccessMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout answerLoginRewardMoneyMain;

  @NonNull
  public final ImageView answerLoginRewradEndBg;

  @NonNull
  public final ImageView answerLoginRewradEndTopBg;

  @NonNull
  public final TextView answerLoginRewradEndTopTitle;

  @NonNull
  public final TextView loginRewardGoldNumber;

  @NonNull
  public final LinearLayout loginRewardGoldNumberMain;

  @NonNull
  public final TextView loginRewardRedNumber;

  @NonNull
  public final LinearLayout loginRewardRedRedMain;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it and getRoot refer to the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout loginSuccessMain;

  @NonNull
  public final TextView taskAllNext;

  private AnswerTaskAllMoneyHintAfterFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout answerLoginRewardMoneyMain, @NonNull ImageView answerLoginRewradEndBg,
      @NonNull ImageView answerLoginRewradEndTopBg, @NonNull TextView answerLoginRewradEndTopTitle,
      @NonNull TextView loginRewardGoldNumber, @NonNull LinearLayout loginRewardGoldNumberMain,
      @NonNull TextView loginRewardRedNumber, @NonNull LinearLayout loginRewardRedRedMain,
      @NonNull RelativeLayout loginSuccessMain, @NonNull TextView taskAllNext) {
    this.rootView = rootView;
    this.answerLoginRewardMoneyMain = answerLoginRewardMoneyMain;
    this.answerLoginRewradEndBg = answerLoginRewradEndBg;
    this.answerLoginRewradEndTopBg = answerLoginRewradEndTopBg;
    this.answerLoginRewradEndTopTitle = answerLoginRewradEndTopTitle;
    this.loginRewardGoldNumber = loginRewardGoldNumber;
    this.loginRewardGoldNumberMain = loginRewardGoldNumberMain;
    this.loginRewardRedNumber = loginRewardRedNumber;
    this.loginRewardRedRedMain = loginRewardRedRedMain;
    this.loginSuccessMain = loginSuccessMain;
    this.taskAllNext = taskAllNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTaskAllMoneyHintAfterFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTaskAllMoneyHintAfterFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it, while
    // attaching is done by hand below; parent must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.answer_task_all_money_hint_after_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTaskAllMoneyHintAfterFragmentBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to report its ID.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code after it, so only
    // a complete set of views reaches the return statement.
    missingId: {
      // id is set before each lookup so that, on a break, it holds the ID of the view that was not
      // found; checks run in this fixed order, so if two views are absent only the earlier one is
      // reported.
      id = R.id.answer_login_reward_money_main;
      LinearLayout answerLoginRewardMoneyMain = rootView.findViewById(id);
      if (answerLoginRewardMoneyMain == null) {
        break missingId;
      }

      id = R.id.answer_login_rewrad_end_bg;
      ImageView answerLoginRewradEndBg = rootView.findViewById(id);
      if (answerLoginRewradEndBg == null) {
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

      id = R.id.login_reward_gold_number;
      TextView loginRewardGoldNumber = rootView.findViewById(id);
      if (loginRewardGoldNumber == null) {
        break missingId;
      }

      id = R.id.login_reward_gold_number_main;
      LinearLayout loginRewardGoldNumberMain = rootView.findViewById(id);
      if (loginRewardGoldNumberMain == null) {
        break missingId;
      }

      id = R.id.login_reward_red_number;
      TextView loginRewardRedNumber = rootView.findViewById(id);
      if (loginRewardRedNumber == null) {
        break missingId;
      }

      id = R.id.login_reward_red_red_main;
      LinearLayout loginRewardRedRedMain = rootView.findViewById(id);
      if (loginRewardRedRedMain == null) {
        break missingId;
      }

      // Takes the root itself rather than calling findViewById; the cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      RelativeLayout loginSuccessMain = (RelativeLayout) rootView;

      id = R.id.task_all_next;
      TextView taskAllNext = rootView.findViewById(id);
      if (taskAllNext == null) {
        break missingId;
      }

      return new AnswerTaskAllMoneyHintAfterFragmentBinding((RelativeLayout) rootView,
          answerLoginRewardMoneyMain, answerLoginRewradEndBg, answerLoginRewradEndTopBg,
          answerLoginRewradEndTopTitle, loginRewardGoldNumber, loginRewardGoldNumberMain,
          loginRewardRedNumber, loginRewardRedRedMain, loginSuccessMain, taskAllNext);
    }
    // Turns the numeric ID into its resource name, in the form package:id/task_all_next when that
    // view is absent, so the message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
