/*
 * Binds the inflated answer_right_notimes_hint_fragment tree: a RelativeLayout root, two
 * TextViews, a Button and two LinearLayouts, all required. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks the five children up one by one and throws on the
 * first missing id, so every field of a returned instance is set.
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
 * Holds the root and five child views of answer_right_notimes_hint_fragment.
 */
public final class AnswerRightNotimesHintFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerNoTimesGoGoldEgg;

  @NonNull
  public final TextView answerNoTimesGoGoldRain;

  /**
   * Typed as Button whatever its name suggests; the layout view under this id must be a Button or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Button answerRightNoTimesDialogNextTv;

  @NonNull
  public final LinearLayout rightEggMain;

  @NonNull
  public final LinearLayout rightMoneyDown;

  private AnswerRightNotimesHintFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView answerNoTimesGoGoldEgg, @NonNull TextView answerNoTimesGoGoldRain, @NonNull Button answerRightNoTimesDialogNextTv, @NonNull LinearLayout rightEggMain, @NonNull LinearLayout rightMoneyDown) {
    this.rootView = rootView;
    this.answerNoTimesGoGoldEgg = answerNoTimesGoGoldEgg;
    this.answerNoTimesGoGoldRain = answerNoTimesGoGoldRain;
    this.answerRightNoTimesDialogNextTv = answerRightNoTimesDialogNextTv;
    this.rightEggMain = rightEggMain;
    this.rightMoneyDown = rightMoneyDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerRightNotimesHintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerRightNotimesHintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root; any attaching is done below, once.
    View root = inflater.inflate(R.layout.answer_right_notimes_hint_fragment, parent, false);
    // attachToParent true with a null parent is not allowed, since addView is then called on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerRightNotimesHintFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in field order, and the block is left at the first null; e.g. if both
    // gold texts are found but the Button is not, id equals answer_right_no_times_dialog_next_tv
    // at the break and the two LinearLayout lookups are skipped.
    missingId: {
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

      id = R.id.answer_right_no_times_dialog_next_tv;
      Button answerRightNoTimesDialogNextTv = rootView.findViewById(id);
      if (answerRightNoTimesDialogNextTv == null) {
        break missingId;
      }

      id = R.id.right_egg_main;
      LinearLayout rightEggMain = rootView.findViewById(id);
      if (rightEggMain == null) {
        break missingId;
      }

      id = R.id.right_money_down;
      LinearLayout rightMoneyDown = rootView.findViewById(id);
      if (rightMoneyDown == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AnswerRightNotimesHintFragmentBinding((RelativeLayout) rootView, answerNoTimesGoGoldEgg, answerNoTimesGoGoldRain, answerRightNoTimesDialogNextTv, rightEggMain, rightMoneyDown);
    }
    // getResourceName maps the failing id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
