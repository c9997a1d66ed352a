/*
 * Binds the views of the answer_task_all_money_hint_fragment layout: two icon-and-text pairs,
 * another text, a top LinearLayout, a button LinearLayout, an ad FrameLayout and a RelativeLayout
 * container. bind looks up each of these ten children by ID in a fixed order and stops at the
 * first one missing, throwing with its resource name. Otherwise it builds the binding with the
 * root cast to RelativeLayout. inflate always ends in bind, so both entry points apply the same
 * checks.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerTaskAllMoneyHintFragmentBinding implements ViewBinding {
  /**
   * Kept apart from moneyHintMain, which is found as a child by ID rather than taken from the
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adMsgFrame;

  @NonNull
  public final ImageView allMoneyIngotsIcon;

  @NonNull
  public final TextView allMoneyIngotsTv;

  @NonNull
  public final ImageView allMoneyRedIcon;

  @NonNull
  public final TextView allMoneyRedTv;

  @NonNull
  public final TextView allMoneyRightTv;

  @NonNull
  public final LinearLayout allRightTop;

  @NonNull
  public final ImageView answerIconTop;

  @NonNull
  public final LinearLayout moneyAllBtn;

  /**
   * Found by ID like the other children; findViewById also matches the view it is called on, so
   * the lookup succeeds even when the root itself carries this ID.
   */
  @NonNull
  public final RelativeLayout moneyHintMain;

  private AnswerTaskAllMoneyHintFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adMsgFrame, @NonNull ImageView allMoneyIngotsIcon,
      @NonNull TextView allMoneyIngotsTv, @NonNull ImageView allMoneyRedIcon,
      @NonNull TextView allMoneyRedTv, @NonNull TextView allMoneyRightTv,
      @NonNull LinearLayout allRightTop, @NonNull ImageView answerIconTop,
      @NonNull LinearLayout moneyAllBtn, @NonNull RelativeLayout moneyHintMain) {
    this.rootView = rootView;
    this.adMsgFrame = adMsgFrame;
    this.allMoneyIngotsIcon = allMoneyIngotsIcon;
    this.allMoneyIngotsTv = allMoneyIngotsTv;
    this.allMoneyRedIcon = allMoneyRedIcon;
    this.allMoneyRedTv = allMoneyRedTv;
    this.allMoneyRightTv = allMoneyRightTv;
    this.allRightTop = allRightTop;
    this.answerIconTop = answerIconTop;
    this.moneyAllBtn = moneyAllBtn;
    this.moneyHintMain = moneyHintMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTaskAllMoneyHintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the root has no container layout params
    // until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTaskAllMoneyHintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_task_all_money_hint_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null; the view is added after inflation so
      // that inflate still returns the layout root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTaskAllMoneyHintFragmentBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to report its ID.
    int id;
    missingId: {
      // All lookups share one id variable, and the assignment that ran last before a break is the
      // one reported.
      id = R.id.ad_msg_frame;
      FrameLayout adMsgFrame = rootView.findViewById(id);
      if (adMsgFrame == null) {
        break missingId;
      }

      id = R.id.all_money_ingots_icon;
      ImageView allMoneyIngotsIcon = rootView.findViewById(id);
      if (allMoneyIngotsIcon == null) {
        break missingId;
      }

      id = R.id.all_money_ingots_tv;
      TextView allMoneyIngotsTv = rootView.findViewById(id);
      if (allMoneyIngotsTv == null) {
        break missingId;
      }

      id = R.id.all_money_red_icon;
      ImageView allMoneyRedIcon = rootView.findViewById(id);
      if (allMoneyRedIcon == null) {
        break missingId;
      }

      id = R.id.all_money_red_tv;
      TextView allMoneyRedTv = rootView.findViewById(id);
      if (allMoneyRedTv == null) {
        break missingId;
      }

      id = R.id.all_money_right_tv;
      TextView allMoneyRightTv = rootView.findViewById(id);
      if (allMoneyRightTv == null) {
        break missingId;
      }

      id = R.id.all_right_top;
      LinearLayout allRightTop = rootView.findViewById(id);
      if (allRightTop == null) {
        break missingId;
      }

      id = R.id.answer_icon_top;
      ImageView answerIconTop = rootView.findViewById(id);
      if (answerIconTop == null) {
        break missingId;
      }

      id = R.id.money_all_btn;
      LinearLayout moneyAllBtn = rootView.findViewById(id);
      if (moneyAllBtn == null) {
        break missingId;
      }

      id = R.id.money_hint_main;
      RelativeLayout moneyHintMain = rootView.findViewById(id);
      if (moneyHintMain == null) {
        break missingId;
      }

      // All ten children were found by this point; the cast of rootView throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new AnswerTaskAllMoneyHintFragmentBinding((RelativeLayout) rootView, adMsgFrame,
          allMoneyIngotsIcon, allMoneyIngotsTv, allMoneyRedIcon, allMoneyRedTv, allMoneyRightTv,
          allRightTop, answerIconTop, moneyAllBtn, moneyHintMain);
    }
    // If, say, money_all_btn is absent, id still holds R.id.money_all_btn, so the message ends
    // with its resource name in the form package:id/money_all_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
