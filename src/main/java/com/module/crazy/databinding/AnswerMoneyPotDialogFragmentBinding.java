/*
 * Binds answer_money_pot_dialog_fragment: bind finds five TextViews, an ImageView and a nested
 * RelativeLayout under the RelativeLayout root and returns them together. Both inflate forms build
 * the tree first and then call bind, which also works on a view inflated elsewhere. All seven
 * views are required, and the first absent one stops binding with a NullPointerException naming
 * its id.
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
 * Holds the root and seven child views of answer_money_pot_dialog_fragment.
 */
public final class AnswerMoneyPotDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerMoneyPotBtn;

  @NonNull
  public final TextView answerMoneyPotClose;

  @NonNull
  public final TextView answerMoneyPotHintAfter;

  @NonNull
  public final TextView answerMoneyPotHintBefor;

  @NonNull
  public final ImageView answerMoneyPotIcon;

  @NonNull
  public final TextView answerMoneyPotNumber;

  /**
   * A RelativeLayout inside the root RelativeLayout; it is a separate view from getRoot(), found
   * by its own id.
   */
  @NonNull
  public final RelativeLayout moneyPotMain;

  /**
   * Every argument comes from bind after its null checks, in the same order as the field
   * declarations.
   */
  private AnswerMoneyPotDialogFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView answerMoneyPotBtn, @NonNull TextView answerMoneyPotClose, @NonNull TextView answerMoneyPotHintAfter, @NonNull TextView answerMoneyPotHintBefor, @NonNull ImageView answerMoneyPotIcon, @NonNull TextView answerMoneyPotNumber, @NonNull RelativeLayout moneyPotMain) {
    this.rootView = rootView;
    this.answerMoneyPotBtn = answerMoneyPotBtn;
    this.answerMoneyPotClose = answerMoneyPotClose;
    this.answerMoneyPotHintAfter = answerMoneyPotHintAfter;
    this.answerMoneyPotHintBefor = answerMoneyPotHintBefor;
    this.answerMoneyPotIcon = answerMoneyPotIcon;
    this.answerMoneyPotNumber = answerMoneyPotNumber;
    this.moneyPotMain = moneyPotMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerMoneyPotDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerMoneyPotDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand attaches it just as inflating with attachment
    // would, but inflate then returns the layout's root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.answer_money_pot_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerMoneyPotDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in sequence. If answer_money_pot_icon is absent, four TextViews have already
    // been found, the two remaining ids are never searched, and the error names
    // answer_money_pot_icon.
    missingId: {
      id = R.id.answer_money_pot_btn;
      TextView answerMoneyPotBtn = rootView.findViewById(id);
      if (answerMoneyPotBtn == null) {
        break missingId;
      }

      id = R.id.answer_money_pot_close;
      TextView answerMoneyPotClose = rootView.findViewById(id);
      if (answerMoneyPotClose == null) {
        break missingId;
      }

      id = R.id.answer_money_pot_hint_after;
      TextView answerMoneyPotHintAfter = rootView.findViewById(id);
      if (answerMoneyPotHintAfter == null) {
        break missingId;
      }

      id = R.id.answer_money_pot_hint_befor;
      TextView answerMoneyPotHintBefor = rootView.findViewById(id);
      if (answerMoneyPotHintBefor == null) {
        break missingId;
      }

      id = R.id.answer_money_pot_icon;
      ImageView answerMoneyPotIcon = rootView.findViewById(id);
      if (answerMoneyPotIcon == null) {
        break missingId;
      }

      id = R.id.answer_money_pot_number;
      TextView answerMoneyPotNumber = rootView.findViewById(id);
      if (answerMoneyPotNumber == null) {
        break missingId;
      }

      // Last lookup; the root itself is not found by id but taken directly from rootView.
      id = R.id.money_pot_main;
      RelativeLayout moneyPotMain = rootView.findViewById(id);
      if (moneyPotMain == null) {
        break missingId;
      }

      return new AnswerMoneyPotDialogFragmentBinding((RelativeLayout) rootView, answerMoneyPotBtn, answerMoneyPotClose, answerMoneyPotHintAfter, answerMoneyPotHintBefor, answerMoneyPotIcon, answerMoneyPotNumber, moneyPotMain);
    }
    // getResourceName returns the name in package:type/entry form, so the message identifies the
    // exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
