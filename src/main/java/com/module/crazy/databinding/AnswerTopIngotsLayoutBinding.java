/*
 * Binds the answer_top_ingots_layout views to typed final fields: a RelativeLayout root holding a
 * number TextView, two ImageViews and a LinearLayout. It can be used standalone through inflate,
 * or on an already inflated include through bind, as AnswerTaskFragmentBinding does for its
 * answer_top_ingots_money view.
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

public final class AnswerTopIngotsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerMoneyIngotsNumber;

  @NonNull
  public final ImageView answerMoneyWithdrawalIngotsBtn;

  @NonNull
  public final ImageView answerTopMoneyIngotsIcon;

  @NonNull
  public final LinearLayout answerTopMoneyIngotsMain;

  private AnswerTopIngotsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answerMoneyIngotsNumber,
      @NonNull ImageView answerMoneyWithdrawalIngotsBtn,
      @NonNull ImageView answerTopMoneyIngotsIcon,
      @NonNull LinearLayout answerTopMoneyIngotsMain) {
    this.rootView = rootView;
    this.answerMoneyIngotsNumber = answerMoneyIngotsNumber;
    this.answerMoneyWithdrawalIngotsBtn = answerMoneyWithdrawalIngotsBtn;
    this.answerTopMoneyIngotsIcon = answerTopMoneyIngotsIcon;
    this.answerTopMoneyIngotsMain = answerTopMoneyIngotsMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTopIngotsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTopIngotsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params suited to that parent without adding the
    // view, so the value returned is the layout root.
    View root = inflater.inflate(R.layout.answer_top_ingots_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be given the root view of an include, which must then be a RelativeLayout that
   * contains all four children.
   */
  @NonNull
  public static AnswerTopIngotsLayoutBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to report its ID.
    int id;
    missingId: {
      // Checks run in field order; at the first missing child, id keeps that child's ID for the
      // exception, so if only answer_top_money_ingots_icon is absent, that name is reported.
      id = R.id.answer_money_ingots_number;
      TextView answerMoneyIngotsNumber = rootView.findViewById(id);
      if (answerMoneyIngotsNumber == null) {
        break missingId;
      }

      id = R.id.answer_money_withdrawal_ingots_btn;
      ImageView answerMoneyWithdrawalIngotsBtn = rootView.findViewById(id);
      if (answerMoneyWithdrawalIngotsBtn == null) {
        break missingId;
      }

      id = R.id.answer_top_money_ingots_icon;
      ImageView answerTopMoneyIngotsIcon = rootView.findViewById(id);
      if (answerTopMoneyIngotsIcon == null) {
        break missingId;
      }

      id = R.id.answer_top_money_ingots_main;
      LinearLayout answerTopMoneyIngotsMain = rootView.findViewById(id);
      if (answerTopMoneyIngotsMain == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException for a root that is not a RelativeLayout,
      // and this happens only after all four children were found.
      return new AnswerTopIngotsLayoutBinding((RelativeLayout) rootView, answerMoneyIngotsNumber,
          answerMoneyWithdrawalIngotsBtn, answerTopMoneyIngotsIcon, answerTopMoneyIngotsMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
