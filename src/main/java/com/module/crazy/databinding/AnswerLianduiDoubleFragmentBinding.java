/*
 * Exposes the views of the answer_liandui_double_fragment layout as typed final fields, so callers
 * can reach each child without doing their own lookups. Both inflate overloads create the layout
 * and pass its root to bind. bind looks up nine child ids in a fixed order and uses the root
 * itself for the tenth field. If any id is missing, it stops with a NullPointerException that
 * names that id. Once built, the object only holds references, and getRoot returns the same
 * RelativeLayout that loginSuccessMain holds.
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

public final class AnswerLianduiDoubleFragmentBinding implements ViewBinding {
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
  public final TextView lianduiNextBtn;

  @NonNull
  public final TextView loginRewardGoldNumber;

  @NonNull
  public final LinearLayout loginRewardGoldNumberMain;

  @NonNull
  public final TextView loginRewardRedNumber;

  @NonNull
  public final LinearLayout loginRewardRedRedMain;

  /**
   * This is the same object as rootView. bind fills it with the cast root, not with a child
   * lookup, so changing its visibility or layout params affects the whole layout.
   */
  @NonNull
  public final RelativeLayout loginSuccessMain;

  /**
   * The constructor is private, so every instance comes through bind, which has already checked
   * each argument for null before it is stored.
   */
  private AnswerLianduiDoubleFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout answerLoginRewardMoneyMain, @NonNull ImageView answerLoginRewradEndBg,
      @NonNull ImageView answerLoginRewradEndTopBg, @NonNull TextView answerLoginRewradEndTopTitle,
      @NonNull TextView lianduiNextBtn, @NonNull TextView loginRewardGoldNumber,
      @NonNull LinearLayout loginRewardGoldNumberMain, @NonNull TextView loginRewardRedNumber,
      @NonNull LinearLayout loginRewardRedRedMain, @NonNull RelativeLayout loginSuccessMain) {
    this.rootView = rootView;
    this.answerLoginRewardMoneyMain = answerLoginRewardMoneyMain;
    this.answerLoginRewradEndBg = answerLoginRewradEndBg;
    this.answerLoginRewradEndTopBg = answerLoginRewradEndTopBg;
    this.answerLoginRewradEndTopTitle = answerLoginRewradEndTopTitle;
    this.lianduiNextBtn = lianduiNextBtn;
    this.loginRewardGoldNumber = loginRewardGoldNumber;
    this.loginRewardGoldNumberMain = loginRewardGoldNumberMain;
    this.loginRewardRedNumber = loginRewardRedNumber;
    this.loginRewardRedRedMain = loginRewardRedRedMain;
    this.loginSuccessMain = loginSuccessMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerLianduiDoubleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent, so the root is not attached and gets no LayoutParams from a
    // parent; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerLianduiDoubleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true, so inflate returns this
    // layout's root rather than the parent, which bind needs. A non-null parent only supplies
    // LayoutParams at this step.
    View root = inflater.inflate(R.layout.answer_liandui_double_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerLianduiDoubleFragmentBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each lookup stores its id in id before searching. A break therefore
    // leaves id holding the first view that was not found, and the code after the block turns it
    // into the error. Because the lookups run in a fixed order, only the first absent id is
    // reported.
    missingId: {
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

      id = R.id.liandui_next_btn;
      TextView lianduiNextBtn = rootView.findViewById(id);
      if (lianduiNextBtn == null) {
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

      // The root is used as this field as well. The cast throws ClassCastException if the layout's
      // top element is not a RelativeLayout.
      RelativeLayout loginSuccessMain = (RelativeLayout) rootView;

      return new AnswerLianduiDoubleFragmentBinding((RelativeLayout) rootView,
          answerLoginRewardMoneyMain, answerLoginRewradEndBg, answerLoginRewradEndTopBg,
          answerLoginRewradEndTopTitle, lianduiNextBtn, loginRewardGoldNumber,
          loginRewardGoldNumberMain, loginRewardRedNumber, loginRewardRedRedMain, loginSuccessMain);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so, for example, an absent liandui_next_btn is reported by that
    // entry name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
