/*
 * Exposes the inflated answer_tab_mine_red_layout tree as a LinearLayout root, a TextView and an
 * AnswerMoneyView. inflate builds the tree and calls bind, and bind throws if either child cannot
 * be found, so a returned binding has both fields set.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.answer.widget.AnswerMoneyView;
import com.module.crazy.R;

/**
 * Binds answer_tab_mine_red_layout: the red balance and its amount grid.
 */
public final class AnswerTabMineRedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerRedMoney;

  /**
   * Must be an AnswerMoneyView or a subclass in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AnswerMoneyView videoMoneyView;

  private AnswerTabMineRedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerRedMoney, @NonNull AnswerMoneyView videoMoneyView) {
    this.rootView = rootView;
    this.answerRedMoney = answerRedMoney;
    this.videoMoneyView = videoMoneyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTabMineRedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTabMineRedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root, not parent, is returned.
    View root = inflater.inflate(R.layout.answer_tab_mine_red_layout, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTabMineRedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The text view is looked up first; if it is found but video_money_view is not, id is
    // video_money_view at the break and the exception names it.
    missingId: {
      id = R.id.answer_red_money;
      TextView answerRedMoney = rootView.findViewById(id);
      if (answerRedMoney == null) {
        break missingId;
      }

      id = R.id.video_money_view;
      AnswerMoneyView videoMoneyView = rootView.findViewById(id);
      if (videoMoneyView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AnswerTabMineRedLayoutBinding((LinearLayout) rootView, answerRedMoney,
          videoMoneyView);
    }
    // getResourceName converts the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
