/*
 * Wraps one inflated layout that holds an ad area, a title, a background, two close controls and
 * an opening animation, and exposes those child views as typed final fields. inflate creates the
 * tree from the layout resource, optionally adds it to a parent, and hands it to bind. bind checks
 * seven required children in a fixed order and throws a NullPointerException for the first one
 * that is absent. answerClockEndHead is looked up without a check and may be null.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.module.crazy.R;

public final class AnswerAllMoneyHintBeforFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adMsgFrame;

  @NonNull
  public final RelativeLayout adMsgMain;

  @NonNull
  public final TextView allMoneyBottomClose;

  @NonNull
  public final ImageView answerAllMoneyBg;

  @NonNull
  public final ImageView answerAllMoneyClose;

  @NonNull
  public final LottieAnimationView answerAllMoneyOpen;

  @NonNull
  public final TextView answerAllMoneyTitle;

  /**
   * Set from an unchecked lookup, so it is null whenever the inflated tree lacks this id; callers
   * must test it.
   */
  @Nullable
  public final LottieAnimationView answerClockEndHead;

  private AnswerAllMoneyHintBeforFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adMsgFrame, @NonNull RelativeLayout adMsgMain,
      @NonNull TextView allMoneyBottomClose, @NonNull ImageView answerAllMoneyBg,
      @NonNull ImageView answerAllMoneyClose, @NonNull LottieAnimationView answerAllMoneyOpen,
      @NonNull TextView answerAllMoneyTitle, @Nullable LottieAnimationView answerClockEndHead) {
    this.rootView = rootView;
    this.adMsgFrame = adMsgFrame;
    this.adMsgMain = adMsgMain;
    this.allMoneyBottomClose = allMoneyBottomClose;
    this.answerAllMoneyBg = answerAllMoneyBg;
    this.answerAllMoneyClose = answerAllMoneyClose;
    this.answerAllMoneyOpen = answerAllMoneyOpen;
    this.answerAllMoneyTitle = answerAllMoneyTitle;
    this.answerClockEndHead = answerClockEndHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated root RelativeLayout that bind received.
    return rootView;
  }

  @NonNull
  public static AnswerAllMoneyHintBeforFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerAllMoneyHintBeforFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens below and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_all_money_hint_befor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failure in bind leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static AnswerAllMoneyHintBeforFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; its id names it in the exception.
    int id;
    missingId: {
      // Checks run in this order and stop at the first miss. If both ad_msg_frame and
      // answer_all_money_title are absent, only ad_msg_frame is named in the exception.
      id = R.id.ad_msg_frame;
      FrameLayout adMsgFrame = rootView.findViewById(id);
      if (adMsgFrame == null) {
        break missingId;
      }

      id = R.id.ad_msg_main;
      RelativeLayout adMsgMain = rootView.findViewById(id);
      if (adMsgMain == null) {
        break missingId;
      }

      id = R.id.all_money_bottom_close;
      TextView allMoneyBottomClose = rootView.findViewById(id);
      if (allMoneyBottomClose == null) {
        break missingId;
      }

      id = R.id.answer_all_money_bg;
      ImageView answerAllMoneyBg = rootView.findViewById(id);
      if (answerAllMoneyBg == null) {
        break missingId;
      }

      id = R.id.answer_all_money_close;
      ImageView answerAllMoneyClose = rootView.findViewById(id);
      if (answerAllMoneyClose == null) {
        break missingId;
      }

      id = R.id.answer_all_money_open;
      LottieAnimationView answerAllMoneyOpen = rootView.findViewById(id);
      if (answerAllMoneyOpen == null) {
        break missingId;
      }

      id = R.id.answer_all_money_title;
      TextView answerAllMoneyTitle = rootView.findViewById(id);
      if (answerAllMoneyTitle == null) {
        break missingId;
      }

      // This optional lookup comes after every required check, so its absence can never lead to
      // the throw below.
      id = R.id.answer_clock_end_head;
      LottieAnimationView answerClockEndHead = rootView.findViewById(id);

      // The root is cast to RelativeLayout; any other root type throws ClassCastException rather
      // than the missing-view exception.
      return new AnswerAllMoneyHintBeforFragmentBinding((RelativeLayout) rootView, adMsgFrame,
          adMsgMain, allMoneyBottomClose, answerAllMoneyBg, answerAllMoneyClose, answerAllMoneyOpen,
          answerAllMoneyTitle, answerClockEndHead);
    }
    // id still holds the last id assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
