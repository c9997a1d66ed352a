/*
 * Wraps one inflated layout so callers can reach its child views through typed final fields
 * instead of repeated lookups. The inflate overloads build the view tree from the layout resource,
 * optionally add it to a parent, and pass it to bind. bind looks up each child id under that root
 * and, when every required view is found, calls the private constructor, which makes the static
 * methods the only way to create an instance. A required view that is absent makes bind throw a
 * NullPointerException naming its id. The root RelativeLayout is exposed twice, through getRoot
 * and as loginSuccessMain.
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

import com.airbnb.lottie.LottieAnimationView;
import com.module.crazy.R;

public final class AnswerAllMoneyHintAfterFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerAllmoneyBtn;

  /**
   * bind stores whatever the lookup returns here without a null check, so this field is null when
   * the inflated tree has no view with this id; test it before use.
   */
  @Nullable
  public final LottieAnimationView answerClockEndHead;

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
   * This is the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final RelativeLayout loginSuccessMain;

  private AnswerAllMoneyHintAfterFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answerAllmoneyBtn, @Nullable LottieAnimationView answerClockEndHead,
      @NonNull LinearLayout answerLoginRewardMoneyMain, @NonNull ImageView answerLoginRewradEndBg,
      @NonNull ImageView answerLoginRewradEndTopBg, @NonNull TextView answerLoginRewradEndTopTitle,
      @NonNull TextView loginRewardGoldNumber, @NonNull LinearLayout loginRewardGoldNumberMain,
      @NonNull TextView loginRewardRedNumber, @NonNull LinearLayout loginRewardRedRedMain,
      @NonNull RelativeLayout loginSuccessMain) {
    this.rootView = rootView;
    this.answerAllmoneyBtn = answerAllmoneyBtn;
    this.answerClockEndHead = answerClockEndHead;
    this.answerLoginRewardMoneyMain = answerLoginRewardMoneyMain;
    this.answerLoginRewradEndBg = answerLoginRewradEndBg;
    this.answerLoginRewradEndTopBg = answerLoginRewradEndTopBg;
    this.answerLoginRewradEndTopTitle = answerLoginRewradEndTopTitle;
    this.loginRewardGoldNumber = loginRewardGoldNumber;
    this.loginRewardGoldNumberMain = loginRewardGoldNumberMain;
    this.loginRewardRedNumber = loginRewardRedNumber;
    this.loginRewardRedRedMain = loginRewardRedRedMain;
    this.loginSuccessMain = loginSuccessMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top of the inflated tree. Callers that need to place the layout use this, and it
    // is the same instance as loginSuccessMain.
    return rootView;
  }

  @NonNull
  public static AnswerAllMoneyHintAfterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree is created detached and nothing is added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerAllMoneyHintAfterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below; passing parent
    // still lets the inflater build layout params that suit that parent's type.
    View root = inflater.inflate(R.layout.answer_all_money_hint_after_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing and bind throws,
    // the root stays in parent.
    return bind(root);
  }

  @NonNull
  public static AnswerAllMoneyHintAfterFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; its id names it in the exception.
    int id;
    missingId: {
      // id is assigned before each lookup, so at any break it still holds the id of the view that
      // failed. For example, if answer_login_rewrad_end_bg is absent, id holds that id when
      // control leaves the block.
      id = R.id.answer_allmoney_btn;
      TextView answerAllmoneyBtn = rootView.findViewById(id);
      if (answerAllmoneyBtn == null) {
        break missingId;
      }

      id = R.id.answer_clock_end_head;
      // Optional view: there is no null check, so a missing view lets the lookups continue and
      // reaches the constructor as null.
      LottieAnimationView answerClockEndHead = rootView.findViewById(id);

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

      // Casts the root itself rather than looking it up; a root that is not a RelativeLayout
      // throws ClassCastException here instead of taking the missing-id path.
      RelativeLayout loginSuccessMain = (RelativeLayout) rootView;

      return new AnswerAllMoneyHintAfterFragmentBinding((RelativeLayout) rootView,
          answerAllmoneyBtn, answerClockEndHead, answerLoginRewardMoneyMain, answerLoginRewradEndBg,
          answerLoginRewradEndTopBg, answerLoginRewradEndTopTitle, loginRewardGoldNumber,
          loginRewardGoldNumberMain, loginRewardRedNumber, loginRewardRedRedMain, loginSuccessMain);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in the
    // form package:type/entry, so the message names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
