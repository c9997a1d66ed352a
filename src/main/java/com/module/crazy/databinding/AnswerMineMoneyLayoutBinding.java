/*
 * Binds the answer_mine_money_layout layout: hint texts and their container, a RecyclerView, and
 * an included section wrapped in its own AnswerLayoutMineBottomHintBinding. Both inflate overloads
 * end in bind, which checks the ids in a fixed order and throws a NullPointerException with the
 * first missing resource name. The included section is found as a plain View and handed to that
 * class's bind, so callers reach it through mineMoneyBottom.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerMineMoneyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hintContent;

  @NonNull
  public final TextView hintContentNoTime;

  @NonNull
  public final LinearLayout hintMain;

  @NonNull
  public final TextView hintTitle;

  /**
   * This field holds the binding object built for the included section, not the section's view
   * itself.
   */
  @NonNull
  public final AnswerLayoutMineBottomHintBinding mineMoneyBottom;

  @NonNull
  public final RecyclerView mineMoneyRecyc;

  private AnswerMineMoneyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hintContent, @NonNull TextView hintContentNoTime,
      @NonNull LinearLayout hintMain, @NonNull TextView hintTitle,
      @NonNull AnswerLayoutMineBottomHintBinding mineMoneyBottom,
      @NonNull RecyclerView mineMoneyRecyc) {
    this.rootView = rootView;
    this.hintContent = hintContent;
    this.hintContentNoTime = hintContentNoTime;
    this.hintMain = hintMain;
    this.hintTitle = hintTitle;
    this.mineMoneyBottom = mineMoneyBottom;
    this.mineMoneyRecyc = mineMoneyRecyc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerMineMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerMineMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the returned root as this layout's RelativeLayout. The
    // optional addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_mine_money_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerMineMoneyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup, so the code after the block can name whichever
    // view was missing.
    missingId: {
      id = R.id.hint_content;
      TextView hintContent = rootView.findViewById(id);
      if (hintContent == null) {
        break missingId;
      }

      id = R.id.hint_content_no_time;
      TextView hintContentNoTime = rootView.findViewById(id);
      if (hintContentNoTime == null) {
        break missingId;
      }

      id = R.id.hint_main;
      LinearLayout hintMain = rootView.findViewById(id);
      if (hintMain == null) {
        break missingId;
      }

      id = R.id.hint_title;
      TextView hintTitle = rootView.findViewById(id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.mine_money_bottom;
      // This is typed as a plain View because it is only passed on to the nested bind in the next
      // step.
      View mineMoneyBottom = rootView.findViewById(id);
      if (mineMoneyBottom == null) {
        break missingId;
      }
      // The nested bind runs before the recycler lookup, so any exception from it surfaces before
      // a missing mine_money_recyc would be reported.
      AnswerLayoutMineBottomHintBinding binding_mineMoneyBottom = AnswerLayoutMineBottomHintBinding.bind(mineMoneyBottom);

      id = R.id.mine_money_recyc;
      RecyclerView mineMoneyRecyc = rootView.findViewById(id);
      if (mineMoneyRecyc == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups. A root of another type
      // therefore passes every check and then throws ClassCastException.
      return new AnswerMineMoneyLayoutBinding((RelativeLayout) rootView, hintContent,
          hintContentNoTime, hintMain, hintTitle, binding_mineMoneyBottom, mineMoneyRecyc);
    }
    // Only a break reaches this point; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
