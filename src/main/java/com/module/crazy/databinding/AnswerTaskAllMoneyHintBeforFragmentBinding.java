/*
 * Binds the views of the answer_task_all_money_hint_befor_fragment layout, including a
 * LottieAnimationView, to typed final fields. inflate builds the layout and delegates to bind.
 * bind requires six child views and a RelativeLayout root, and takes one more child,
 * all_money_bottom_close, only if the layout has it.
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

public final class AnswerTaskAllMoneyHintBeforFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adMsgFrame;

  @NonNull
  public final RelativeLayout adMsgMain;

  /**
   * May be null: bind looks it up without a check, so callers must test it before use, for example
   * before setting a click listener.
   */
  @Nullable
  public final TextView allMoneyBottomClose;

  @NonNull
  public final ImageView answerAllMoneyBg;

  @NonNull
  public final ImageView answerAllMoneyClose;

  @NonNull
  public final LottieAnimationView answerAllMoneyOpen;

  @NonNull
  public final TextView answerAllMoneyTitle;

  private AnswerTaskAllMoneyHintBeforFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adMsgFrame, @NonNull RelativeLayout adMsgMain,
      @Nullable TextView allMoneyBottomClose, @NonNull ImageView answerAllMoneyBg,
      @NonNull ImageView answerAllMoneyClose, @NonNull LottieAnimationView answerAllMoneyOpen,
      @NonNull TextView answerAllMoneyTitle) {
    this.rootView = rootView;
    this.adMsgFrame = adMsgFrame;
    this.adMsgMain = adMsgMain;
    this.allMoneyBottomClose = allMoneyBottomClose;
    this.answerAllMoneyBg = answerAllMoneyBg;
    this.answerAllMoneyClose = answerAllMoneyClose;
    this.answerAllMoneyOpen = answerAllMoneyOpen;
    this.answerAllMoneyTitle = answerAllMoneyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTaskAllMoneyHintBeforFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTaskAllMoneyHintBeforFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root itself rather than
    // the parent; the root is then added by hand only when requested.
    View root = inflater.inflate(R.layout.answer_task_all_money_hint_befor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTaskAllMoneyHintBeforFragmentBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to report its ID.
    int id;
    missingId: {
      // Each required view is checked in this order, and id tracks the current one so the error
      // after the block names the first absent view; for example, if ad_msg_frame exists but
      // ad_msg_main does not, the message names ad_msg_main.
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

      // Optional lookup: id is not updated and there is no break, so a layout without this view
      // still binds and allMoneyBottomClose is left null.
      TextView allMoneyBottomClose = rootView.findViewById(R.id.all_money_bottom_close);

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

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new AnswerTaskAllMoneyHintBeforFragmentBinding((RelativeLayout) rootView, adMsgFrame,
          adMsgMain, allMoneyBottomClose, answerAllMoneyBg, answerAllMoneyClose,
          answerAllMoneyOpen, answerAllMoneyTitle);
    }
    // Reached only through a break; getResourceName turns the stored ID into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
