/*
 * Binds answer_error_notimes_hint_fragment, pulling a Button, two TextViews and two LinearLayouts
 * out of its RelativeLayout root by id. Inflation and binding are split, so the same bind serves a
 * view inflated elsewhere. The five lookups run in field order, and a single null among them ends
 * with NullPointerException instead of a partial binding.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

/**
 * Holds the root and five child views of answer_error_notimes_hint_fragment.
 */
public final class AnswerErrorNotimesHintFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as Button, so the view with this id must be a Button or a subclass; findViewById's
   * generic result is cast on assignment, and a different widget type fails with
   * ClassCastException.
   */
  @NonNull
  public final Button answerErrorNoTimesDialogNextTv;

  @NonNull
  public final TextView answerNoTimesGoGoldEgg;

  @NonNull
  public final TextView answerNoTimesGoGoldRain;

  @NonNull
  public final LinearLayout errorEggMain;

  @NonNull
  public final LinearLayout errorMoneyDownMain;

  /**
   * Private, so instances come only from bind, which has already made sure every argument is
   * non-null.
   */
  private AnswerErrorNotimesHintFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button answerErrorNoTimesDialogNextTv, @NonNull TextView answerNoTimesGoGoldEgg, @NonNull TextView answerNoTimesGoGoldRain, @NonNull LinearLayout errorEggMain, @NonNull LinearLayout errorMoneyDownMain) {
    this.rootView = rootView;
    this.answerErrorNoTimesDialogNextTv = answerErrorNoTimesDialogNextTv;
    this.answerNoTimesGoGoldEgg = answerNoTimesGoGoldEgg;
    this.answerNoTimesGoGoldRain = answerNoTimesGoGoldRain;
    this.errorEggMain = errorEggMain;
    this.errorMoneyDownMain = errorMoneyDownMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerErrorNotimesHintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerErrorNotimesHintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout parameters; passing null, as the one-argument inflate
    // does, leaves the root without them.
    View root = inflater.inflate(R.layout.answer_error_notimes_hint_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerErrorNotimesHintFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups and one exit: a null at any step jumps out with id set to that step, so a
    // missing error_egg_main stops binding before error_money_down_main is searched.
    missingId: {
      id = R.id.answer_error_no_times_dialog_next_tv;
      Button answerErrorNoTimesDialogNextTv = rootView.findViewById(id);
      if (answerErrorNoTimesDialogNextTv == null) {
        break missingId;
      }

      id = R.id.answer_no_times_go_gold_egg;
      TextView answerNoTimesGoGoldEgg = rootView.findViewById(id);
      if (answerNoTimesGoGoldEgg == null) {
        break missingId;
      }

      id = R.id.answer_no_times_go_gold_rain;
      TextView answerNoTimesGoGoldRain = rootView.findViewById(id);
      if (answerNoTimesGoGoldRain == null) {
        break missingId;
      }

      id = R.id.error_egg_main;
      LinearLayout errorEggMain = rootView.findViewById(id);
      if (errorEggMain == null) {
        break missingId;
      }

      id = R.id.error_money_down_main;
      LinearLayout errorMoneyDownMain = rootView.findViewById(id);
      if (errorMoneyDownMain == null) {
        break missingId;
      }

      return new AnswerErrorNotimesHintFragmentBinding((RelativeLayout) rootView, answerErrorNoTimesDialogNextTv, answerNoTimesGoGoldEgg, answerNoTimesGoGoldRain, errorEggMain, errorMoneyDownMain);
    }
    // The exception is thrown on purpose and carries the resource name; it does not come from
    // dereferencing a null value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
