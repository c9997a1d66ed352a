/*
 * Holds typed references to the views of the answer_top_red_layout layout: a RelativeLayout root
 * with one TextView, two ImageViews and one LinearLayout. Both inflate overloads end in bind, and
 * callers that already have the view tree can call bind directly. bind resolves every child by id
 * once and throws if any is absent, so a constructed binding never holds a null field.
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

public final class AnswerTopRedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerMoneyNumber;

  @NonNull
  public final ImageView answerMoneyWithdrawalBtn;

  @NonNull
  public final ImageView answerTopMoneyIcon;

  @NonNull
  public final LinearLayout answerTopMoneyMain;

  private AnswerTopRedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answerMoneyNumber, @NonNull ImageView answerMoneyWithdrawalBtn,
      @NonNull ImageView answerTopMoneyIcon, @NonNull LinearLayout answerTopMoneyMain) {
    this.rootView = rootView;
    this.answerMoneyNumber = answerMoneyNumber;
    this.answerMoneyWithdrawalBtn = answerMoneyWithdrawalBtn;
    this.answerTopMoneyIcon = answerTopMoneyIcon;
    this.answerTopMoneyMain = answerTopMoneyMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTopRedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTopRedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams from the root's layout attributes,
    // while false stops it from attaching. The addView below does the attaching, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_top_red_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTopRedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.answer_money_number;
      TextView answerMoneyNumber = rootView.findViewById(id);
      if (answerMoneyNumber == null) {
        break missingId;
      }

      id = R.id.answer_money_withdrawal_btn;
      ImageView answerMoneyWithdrawalBtn = rootView.findViewById(id);
      if (answerMoneyWithdrawalBtn == null) {
        break missingId;
      }

      id = R.id.answer_top_money_icon;
      ImageView answerTopMoneyIcon = rootView.findViewById(id);
      if (answerTopMoneyIcon == null) {
        break missingId;
      }

      id = R.id.answer_top_money_main;
      LinearLayout answerTopMoneyMain = rootView.findViewById(id);
      if (answerTopMoneyMain == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast needs the root itself to be a
      // RelativeLayout, or a ClassCastException is thrown.
      return new AnswerTopRedLayoutBinding((RelativeLayout) rootView, answerMoneyNumber,
          answerMoneyWithdrawalBtn, answerTopMoneyIcon, answerTopMoneyMain);
    }
    // For example, if the first three ids resolve but answer_top_money_main does not, id still
    // holds that id here. Its full resource name then ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
