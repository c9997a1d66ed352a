/*
 * Binds the answer_item_clock layout to typed references: the RelativeLayout root plus fourteen
 * child views, namely nine ImageViews, two TextViews and three nested RelativeLayouts. inflate
 * builds the tree and forwards its root to bind. bind resolves every child by ID in declaration
 * order and constructs the binding only if none is missing, so each public field is non-null once
 * an instance exists. Callers read the views straight from these final fields and use getRoot to
 * get the item's top-level view.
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

public final class AnswerItemClockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerDayTv;

  @NonNull
  public final ImageView answerItemClockBg;

  @NonNull
  public final ImageView answerItemClockBottom;

  @NonNull
  public final ImageView answerItemClockIcon;

  @NonNull
  public final ImageView answerItemClockLeft;

  /**
   * Like answerItemClockRedMain and answerTopMoneyBg, this is a RelativeLayout inside the
   * RelativeLayout root, so callers can use its layout methods without a cast.
   */
  @NonNull
  public final RelativeLayout answerItemClockMain;

  @NonNull
  public final ImageView answerItemClockRedBg;

  @NonNull
  public final ImageView answerItemClockRedIcon;

  @NonNull
  public final RelativeLayout answerItemClockRedMain;

  @NonNull
  public final ImageView answerItemClockRight;

  @NonNull
  public final ImageView answerItemClockSelectBg;

  @NonNull
  public final ImageView answerItemClockTop;

  @NonNull
  public final TextView answerTopIconTv;

  @NonNull
  public final RelativeLayout answerTopMoneyBg;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments
   * arrive in the same order as the fields are declared.
   */
  private AnswerItemClockBinding(@NonNull RelativeLayout rootView, @NonNull TextView answerDayTv,
      @NonNull ImageView answerItemClockBg, @NonNull ImageView answerItemClockBottom,
      @NonNull ImageView answerItemClockIcon, @NonNull ImageView answerItemClockLeft,
      @NonNull RelativeLayout answerItemClockMain, @NonNull ImageView answerItemClockRedBg,
      @NonNull ImageView answerItemClockRedIcon, @NonNull RelativeLayout answerItemClockRedMain,
      @NonNull ImageView answerItemClockRight, @NonNull ImageView answerItemClockSelectBg,
      @NonNull ImageView answerItemClockTop, @NonNull TextView answerTopIconTv,
      @NonNull RelativeLayout answerTopMoneyBg) {
    this.rootView = rootView;
    this.answerDayTv = answerDayTv;
    this.answerItemClockBg = answerItemClockBg;
    this.answerItemClockBottom = answerItemClockBottom;
    this.answerItemClockIcon = answerItemClockIcon;
    this.answerItemClockLeft = answerItemClockLeft;
    this.answerItemClockMain = answerItemClockMain;
    this.answerItemClockRedBg = answerItemClockRedBg;
    this.answerItemClockRedIcon = answerItemClockRedIcon;
    this.answerItemClockRedMain = answerItemClockRedMain;
    this.answerItemClockRight = answerItemClockRight;
    this.answerItemClockSelectBg = answerItemClockSelectBg;
    this.answerItemClockTop = answerItemClockTop;
    this.answerTopIconTv = answerTopIconTv;
    this.answerTopMoneyBg = answerTopMoneyBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerItemClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout attributes are not turned
    // into layout parameters; whoever adds the view later must supply suitable ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerItemClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root itself, which bind
    // needs; passing parent still lets the inflater build layout parameters matching that
    // container.
    View root = inflater.inflate(R.layout.answer_item_clock, parent, false);
    if (attachToParent) {
      // Attaching by hand happens only after inflation; attachToParent true with a null parent
      // fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerItemClockBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup: each break skips the constructor
    // and jumps to the exception below with id still holding the failing ID. With fourteen checks
    // in order, a layout lacking answer_item_clock_red_bg passes the first six lookups and reports
    // that name even if later views are missing too.
    missingId: {
      id = R.id.answer_day_tv;
      TextView answerDayTv = rootView.findViewById(id);
      if (answerDayTv == null) {
        break missingId;
      }

      id = R.id.answer_item_clock_bg;
      ImageView answerItemClockBg = rootView.findViewById(id);
      if (answerItemClockBg == null) {
        break missingId;
      }

      id = R.id.answer_item_clock_bottom;
      ImageView answerItemClockBottom = rootView.findViewById(id);
      if (answerItemClockBottom == null) {
        break missingId;
      }

      id = R.id.answer_item_clock_icon;
      ImageView answerItemClockIcon = rootView.findViewById(id);
      if (answerItemClockIcon == null) {
        break missingId;
      }

      id = R.id.answer_item_clock_left;
      ImageView answerItemClockLeft = rootView.findViewById(id);
      if (answerItemClockLeft == null) {
        break missingId;
      }

      id = R.id.answer_item_clock_main;
      RelativeLayout answerItemClockMain = rootView.findViewById(id);
      if (answerItemClockMain == null) {
        break missingId;
      }

      id = R.id.answer_item_clock_red_bg;
      ImageView answerItemClockRedBg = rootView.findViewById(id);
      if (answerItemClockRedBg == null) {
        break missingId;
      }

      id = R.id.answer_item_clock_red_icon;
      ImageView answerItemClockRedIcon = rootView.findViewById(id);
      if (answerItemClockRedIcon == null) {
        break missingId;
      }

      id = R.id.answer_item_clock_red_main;
      RelativeLayout answerItemClockRedMain = rootView.findViewById(id);
      if (answerItemClockRedMain == null) {
        break missingId;
      }

      id = R.id.answer_item_clock_right;
      ImageView answerItemClockRight = rootView.findViewById(id);
      if (answerItemClockRight == null) {
        break missingId;
      }

      id = R.id.answer_item_clock_select_bg;
      ImageView answerItemClockSelectBg = rootView.findViewById(id);
      if (answerItemClockSelectBg == null) {
        break missingId;
      }

      id = R.id.answer_item_clock_top;
      ImageView answerItemClockTop = rootView.findViewById(id);
      if (answerItemClockTop == null) {
        break missingId;
      }

      id = R.id.answer_top_icon_tv;
      TextView answerTopIconTv = rootView.findViewById(id);
      if (answerTopIconTv == null) {
        break missingId;
      }

      id = R.id.answer_top_money_bg;
      RelativeLayout answerTopMoneyBg = rootView.findViewById(id);
      if (answerTopMoneyBg == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new AnswerItemClockBinding((RelativeLayout) rootView, answerDayTv, answerItemClockBg,
          answerItemClockBottom, answerItemClockIcon, answerItemClockLeft, answerItemClockMain,
          answerItemClockRedBg, answerItemClockRedIcon, answerItemClockRedMain, answerItemClockRight,
          answerItemClockSelectBg, answerItemClockTop, answerTopIconTv, answerTopMoneyBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message is the fixed prefix followed by
    // the resource name, e.g. the answer_day_tv entry when the very first lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
