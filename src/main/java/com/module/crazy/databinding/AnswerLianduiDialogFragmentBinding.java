/*
 * Binds answer_liandui_dialog_fragment: an ImageView and four TextViews are found by id under the
 * RelativeLayout root and kept in public final fields. bind does every lookup. The inflate
 * overloads only build the tree and, when asked, add it to parent before calling bind. No view is
 * optional, so a single absent id makes the whole bind fail.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

/**
 * Holds the root and five child views of answer_liandui_dialog_fragment.
 */
public final class AnswerLianduiDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView answerAllMoneyClose;

  @NonNull
  public final TextView answerLianduiIconDouble;

  @NonNull
  public final TextView answerLianduiMoneyTitle;

  @NonNull
  public final TextView answerLianduiTipTv;

  @NonNull
  public final TextView answerOnlyMoneyTv;

  /**
   * Fields are assigned once here and never change, so a binding always refers to the views of the
   * one tree it was made from.
   */
  private AnswerLianduiDialogFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView answerAllMoneyClose, @NonNull TextView answerLianduiIconDouble, @NonNull TextView answerLianduiMoneyTitle, @NonNull TextView answerLianduiTipTv, @NonNull TextView answerOnlyMoneyTv) {
    this.rootView = rootView;
    this.answerAllMoneyClose = answerAllMoneyClose;
    this.answerLianduiIconDouble = answerLianduiIconDouble;
    this.answerLianduiMoneyTitle = answerLianduiMoneyTitle;
    this.answerLianduiTipTv = answerLianduiTipTv;
    this.answerOnlyMoneyTv = answerOnlyMoneyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerLianduiDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerLianduiDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters at this point; passing false defers attachment to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.answer_liandui_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerLianduiDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks is answer_all_money_close, then the four TextViews as declared; the
    // first null ends the search.
    missingId: {
      id = R.id.answer_all_money_close;
      ImageView answerAllMoneyClose = rootView.findViewById(id);
      if (answerAllMoneyClose == null) {
        break missingId;
      }

      id = R.id.answer_liandui_icon_double;
      TextView answerLianduiIconDouble = rootView.findViewById(id);
      if (answerLianduiIconDouble == null) {
        break missingId;
      }

      id = R.id.answer_liandui_money_title;
      TextView answerLianduiMoneyTitle = rootView.findViewById(id);
      if (answerLianduiMoneyTitle == null) {
        break missingId;
      }

      id = R.id.answer_liandui_tip_tv;
      TextView answerLianduiTipTv = rootView.findViewById(id);
      if (answerLianduiTipTv == null) {
        break missingId;
      }

      // If only answer_only_money_tv is absent, the four earlier lookups succeed, id ends as this
      // one, and the exception names it.
      id = R.id.answer_only_money_tv;
      TextView answerOnlyMoneyTv = rootView.findViewById(id);
      if (answerOnlyMoneyTv == null) {
        break missingId;
      }

      return new AnswerLianduiDialogFragmentBinding((RelativeLayout) rootView, answerAllMoneyClose, answerLianduiIconDouble, answerLianduiMoneyTitle, answerLianduiTipTv, answerOnlyMoneyTv);
    }
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
