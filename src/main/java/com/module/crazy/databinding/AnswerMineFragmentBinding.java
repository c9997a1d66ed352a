/*
 * Binds answer_mine_fragment, whose ConstraintLayout root holds a NestedScrollView, an ImageView
 * and five nested layouts. For each nested layout, bind finds its root view by id and passes it to
 * that layout's own binding class. The result therefore holds five child bindings beside two plain
 * views. Lookups run in field order, and a missing id ends with NullPointerException. Each nested
 * bind is called as soon as its view is found, so anything it throws leaves this method before
 * later ids are searched.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

/**
 * Binds answer_mine_fragment. Its five included layouts are exposed as their own bindings.
 */
public final class AnswerMineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a child binding, not a View: reach its views through its own fields, and its root view
   * through getRoot().
   */
  @NonNull
  public final AnswerTabMineTopLayoutBinding answerMainTabMineTop;

  @NonNull
  public final NestedScrollView answerMineScroll;

  @NonNull
  public final AnswerNoNetworkLayoutBinding answerNoNetworkLayout;

  @NonNull
  public final AnswerTabMineAttentionLayoutBinding nimeAttentionLayout;

  @NonNull
  public final AnswerTabMineIngotsLayoutBinding nimeIngotsLayout;

  @NonNull
  public final ImageView nimeWithdrawalBtn;

  @NonNull
  public final AnswerTabMineRedLayoutBinding redPaperCl;

  /**
   * Five of the seven arguments are child bindings built in bind; only answerMineScroll and
   * nimeWithdrawalBtn are plain views.
   */
  private AnswerMineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnswerTabMineTopLayoutBinding answerMainTabMineTop,
      @NonNull NestedScrollView answerMineScroll,
      @NonNull AnswerNoNetworkLayoutBinding answerNoNetworkLayout,
      @NonNull AnswerTabMineAttentionLayoutBinding nimeAttentionLayout,
      @NonNull AnswerTabMineIngotsLayoutBinding nimeIngotsLayout,
      @NonNull ImageView nimeWithdrawalBtn, @NonNull AnswerTabMineRedLayoutBinding redPaperCl) {
    this.rootView = rootView;
    this.answerMainTabMineTop = answerMainTabMineTop;
    this.answerMineScroll = answerMineScroll;
    this.answerNoNetworkLayout = answerNoNetworkLayout;
    this.nimeAttentionLayout = nimeAttentionLayout;
    this.nimeIngotsLayout = nimeIngotsLayout;
    this.nimeWithdrawalBtn = nimeWithdrawalBtn;
    this.redPaperCl = redPaperCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this call inflates; bind and the nested bind calls look up views in the resulting tree
    // and create none.
    View root = inflater.inflate(R.layout.answer_mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerMineFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_main_tab_mine_top;
      // Looked up as a plain View because only its presence is checked here;
      // AnswerTabMineTopLayoutBinding.bind below takes it from there.
      View answerMainTabMineTop = rootView.findViewById(id);
      if (answerMainTabMineTop == null) {
        break missingId;
      }
      // Created before the later ids are checked; if one of those is missing, this child binding
      // is dropped along with the exception.
      AnswerTabMineTopLayoutBinding binding_answerMainTabMineTop = AnswerTabMineTopLayoutBinding.bind(answerMainTabMineTop);

      id = R.id.answer_mine_scroll;
      NestedScrollView answerMineScroll = rootView.findViewById(id);
      if (answerMineScroll == null) {
        break missingId;
      }

      id = R.id.answer_no_network_layout;
      View answerNoNetworkLayout = rootView.findViewById(id);
      if (answerNoNetworkLayout == null) {
        break missingId;
      }
      AnswerNoNetworkLayoutBinding binding_answerNoNetworkLayout = AnswerNoNetworkLayoutBinding.bind(answerNoNetworkLayout);

      id = R.id.nime_attention_layout;
      View nimeAttentionLayout = rootView.findViewById(id);
      if (nimeAttentionLayout == null) {
        break missingId;
      }
      AnswerTabMineAttentionLayoutBinding binding_nimeAttentionLayout = AnswerTabMineAttentionLayoutBinding.bind(nimeAttentionLayout);

      id = R.id.nime_ingots_layout;
      View nimeIngotsLayout = rootView.findViewById(id);
      if (nimeIngotsLayout == null) {
        break missingId;
      }
      AnswerTabMineIngotsLayoutBinding binding_nimeIngotsLayout = AnswerTabMineIngotsLayoutBinding.bind(nimeIngotsLayout);

      id = R.id.nime_withdrawal_btn;
      ImageView nimeWithdrawalBtn = rootView.findViewById(id);
      if (nimeWithdrawalBtn == null) {
        break missingId;
      }

      id = R.id.red_paper_cl;
      // Found as a View and bound as AnswerTabMineRedLayoutBinding; red_paper_cl is the id of that
      // layout's root, and the views inside it are reached through the child binding.
      View redPaperCl = rootView.findViewById(id);
      if (redPaperCl == null) {
        break missingId;
      }
      AnswerTabMineRedLayoutBinding binding_redPaperCl = AnswerTabMineRedLayoutBinding.bind(redPaperCl);

      // The root is cast to ConstraintLayout, unlike the RelativeLayout roots of the other
      // bindings in this package.
      return new AnswerMineFragmentBinding((ConstraintLayout) rootView, binding_answerMainTabMineTop,
          answerMineScroll, binding_answerNoNetworkLayout, binding_nimeAttentionLayout,
          binding_nimeIngotsLayout, nimeWithdrawalBtn, binding_redPaperCl);
    }
    // Covers only the seven ids looked up in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
