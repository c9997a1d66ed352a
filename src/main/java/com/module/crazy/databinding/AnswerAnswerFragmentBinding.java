/*
 * Holds typed references to the views of the answer_answer_fragment layout, built either by
 * inflating that layout or by binding a tree already inflated from it. Both inflate methods end in
 * bind, which looks each view up by id, wraps four included sub-layouts in their own binding
 * types, and passes everything to the private constructor. Two views may be absent and are stored
 * as null. Every other lookup must succeed, or bind throws before any binding object exists.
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

import com.module.answer.widget.AnswerBarrageLayout;
import com.module.crazy.R;

public final class AnswerAnswerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Can be null, because bind looks this view up without a check; callers must test it before use.
   */
  @Nullable
  public final ImageView answerASideAnswerSetting;

  /**
   * Binding over the included bottom layout rather than the view itself, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final AnswerAnswerBottomChooseLayoutBinding answerBottomChooseLayout;

  @NonNull
  public final AnswerAnswerCencerContentLayoutBinding answerCencerLayout;

  /**
   * Like answerASideAnswerSetting, this is null when the layout has no view with this id.
   */
  @Nullable
  public final NestedScrollView answerHomeScroll;

  /**
   * The same object as rootView, cast again in bind rather than found by id, so it is the root of
   * the whole tree and not a child.
   */
  @NonNull
  public final ConstraintLayout answerMain;

  @NonNull
  public final AnswerNoNetworkLayoutBinding answerNoNetworkLayout;

  @NonNull
  public final AnswerTopIngotsLayoutBinding answerTopIngotsMoney;

  @NonNull
  public final AnswerTopRedLayoutBinding answerTopRedMoney;

  @NonNull
  public final AnswerBarrageLayout barrage;

  /**
   * Private, so instances come only from bind, which has already checked every argument marked
   * non-null.
   */
  private AnswerAnswerFragmentBinding(@NonNull ConstraintLayout rootView,
      @Nullable ImageView answerASideAnswerSetting,
      @NonNull AnswerAnswerBottomChooseLayoutBinding answerBottomChooseLayout,
      @NonNull AnswerAnswerCencerContentLayoutBinding answerCencerLayout,
      @Nullable NestedScrollView answerHomeScroll, @NonNull ConstraintLayout answerMain,
      @NonNull AnswerNoNetworkLayoutBinding answerNoNetworkLayout,
      @NonNull AnswerTopIngotsLayoutBinding answerTopIngotsMoney,
      @NonNull AnswerTopRedLayoutBinding answerTopRedMoney,
      @NonNull AnswerBarrageLayout barrage) {
    this.rootView = rootView;
    this.answerASideAnswerSetting = answerASideAnswerSetting;
    this.answerBottomChooseLayout = answerBottomChooseLayout;
    this.answerCencerLayout = answerCencerLayout;
    this.answerHomeScroll = answerHomeScroll;
    this.answerMain = answerMain;
    this.answerNoNetworkLayout = answerNoNetworkLayout;
    this.answerTopIngotsMoney = answerTopIngotsMoney;
    this.answerTopRedMoney = answerTopRedMoney;
    this.barrage = barrage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerAnswerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against, and the tree
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerAnswerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the parent only supplies layout parameters here and
    // the addView below does the attaching. A caller passing attachToParent true must also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.answer_answer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerAnswerFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Optional view: a null result is kept as is, not treated as missing.
      ImageView answerASideAnswerSetting = rootView.findViewById(R.id.answer_a_side_answer_setting);

      id = R.id.answer_bottom_choose_layout;
      View answerBottomChooseLayout = rootView.findViewById(id);
      if (answerBottomChooseLayout == null) {
        break missingId;
      }
      // The nested bind runs on the found child and can fail on its own required views before the
      // checks below are reached.
      AnswerAnswerBottomChooseLayoutBinding binding_answerBottomChooseLayout = AnswerAnswerBottomChooseLayoutBinding.bind(answerBottomChooseLayout);

      id = R.id.answer_cencer_layout;
      View answerCencerLayout = rootView.findViewById(id);
      if (answerCencerLayout == null) {
        break missingId;
      }
      AnswerAnswerCencerContentLayoutBinding binding_answerCencerLayout = AnswerAnswerCencerContentLayoutBinding.bind(answerCencerLayout);

      NestedScrollView answerHomeScroll = rootView.findViewById(R.id.answer_home_scroll);

      // No lookup here: the root itself must be a ConstraintLayout, or this cast and the one in
      // the return throw ClassCastException.
      ConstraintLayout answerMain = (ConstraintLayout) rootView;

      id = R.id.answer_no_network_layout;
      View answerNoNetworkLayout = rootView.findViewById(id);
      if (answerNoNetworkLayout == null) {
        break missingId;
      }
      AnswerNoNetworkLayoutBinding binding_answerNoNetworkLayout = AnswerNoNetworkLayoutBinding.bind(answerNoNetworkLayout);

      id = R.id.answer_top_ingots_money;
      View answerTopIngotsMoney = rootView.findViewById(id);
      if (answerTopIngotsMoney == null) {
        break missingId;
      }
      AnswerTopIngotsLayoutBinding binding_answerTopIngotsMoney = AnswerTopIngotsLayoutBinding.bind(answerTopIngotsMoney);

      id = R.id.answer_top_red_money;
      View answerTopRedMoney = rootView.findViewById(id);
      if (answerTopRedMoney == null) {
        break missingId;
      }
      AnswerTopRedLayoutBinding binding_answerTopRedMoney = AnswerTopRedLayoutBinding.bind(answerTopRedMoney);

      id = R.id.barrage;
      AnswerBarrageLayout barrage = rootView.findViewById(id);
      if (barrage == null) {
        break missingId;
      }

      return new AnswerAnswerFragmentBinding((ConstraintLayout) rootView, answerASideAnswerSetting,
          binding_answerBottomChooseLayout, binding_answerCencerLayout, answerHomeScroll, answerMain,
          binding_answerNoNetworkLayout, binding_answerTopIngotsMoney, binding_answerTopRedMoney,
          barrage);
    }
    // id still holds the last id set before the break, so the first missing view in lookup order
    // is the one reported. For example, with only barrage absent, the message ends with a name of
    // the form package:id/barrage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
