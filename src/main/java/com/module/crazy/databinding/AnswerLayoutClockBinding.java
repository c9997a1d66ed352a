/*
 * Binds the answer_layout_clock layout to typed references for its RelativeLayout root and fifteen
 * children. Besides plain layouts, images and text views, the children include a RecyclerView, a
 * ProgressBar and a Lottie animation view. The inflate overloads produce the tree and delegate to
 * bind. bind resolves each child by ID in a fixed sequence and throws on the first absent one, so
 * a returned binding never holds a null view. The binding only locates views and configures none
 * of them, leaving adapters, progress values and animations to the caller.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.module.crazy.R;

public final class AnswerLayoutClockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView answerClockBtn;

  @NonNull
  public final RelativeLayout answerClockBtnMain;

  @NonNull
  public final LinearLayout answerClockContent;

  /**
   * Typed as the Lottie library's LottieAnimationView, so callers can set and play animations on
   * it directly.
   */
  @NonNull
  public final LottieAnimationView answerClockEndHead;

  @NonNull
  public final ImageView answerClockTips;

  @NonNull
  public final RelativeLayout answerClockTitle;

  /**
   * bind only finds this RecyclerView; until the caller sets a layout manager and adapter it
   * displays no items.
   */
  @NonNull
  public final RecyclerView answerClockTopRecyc;

  @NonNull
  public final TextView clockGoldNumber;

  @NonNull
  public final TextView clockGoldNumberHint;

  /**
   * bind leaves this ProgressBar's progress and maximum exactly as the layout defines them.
   */
  @NonNull
  public final ProgressBar clockGoldNumberProgress;

  @NonNull
  public final TextView noticeHint;

  @NonNull
  public final LinearLayout taskTodayCurrentMain;

  @NonNull
  public final LinearLayout taskTodayNoticeMain;

  @NonNull
  public final LinearLayout topTitleMain;

  @NonNull
  public final TextView videoMineRedTitleTv;

  private AnswerLayoutClockBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView answerClockBtn, @NonNull RelativeLayout answerClockBtnMain,
      @NonNull LinearLayout answerClockContent, @NonNull LottieAnimationView answerClockEndHead,
      @NonNull ImageView answerClockTips, @NonNull RelativeLayout answerClockTitle,
      @NonNull RecyclerView answerClockTopRecyc, @NonNull TextView clockGoldNumber,
      @NonNull TextView clockGoldNumberHint, @NonNull ProgressBar clockGoldNumberProgress,
      @NonNull TextView noticeHint, @NonNull LinearLayout taskTodayCurrentMain,
      @NonNull LinearLayout taskTodayNoticeMain, @NonNull LinearLayout topTitleMain,
      @NonNull TextView videoMineRedTitleTv) {
    this.rootView = rootView;
    this.answerClockBtn = answerClockBtn;
    this.answerClockBtnMain = answerClockBtnMain;
    this.answerClockContent = answerClockContent;
    this.answerClockEndHead = answerClockEndHead;
    this.answerClockTips = answerClockTips;
    this.answerClockTitle = answerClockTitle;
    this.answerClockTopRecyc = answerClockTopRecyc;
    this.clockGoldNumber = clockGoldNumber;
    this.clockGoldNumberHint = clockGoldNumberHint;
    this.clockGoldNumberProgress = clockGoldNumberProgress;
    this.noticeHint = noticeHint;
    this.taskTodayCurrentMain = taskTodayCurrentMain;
    this.taskTodayNoticeMain = taskTodayNoticeMain;
    this.topTitleMain = topTitleMain;
    this.videoMineRedTitleTv = videoMineRedTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerLayoutClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters are derived from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerLayoutClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false on this call so the returned view is the layout root that bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.answer_layout_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerLayoutClockBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first; on the first null the break leaves the block with id still
    // set, so later views are never searched. For example, if clock_gold_number_progress were
    // missing, nine lookups succeed, the tenth breaks, and the remaining five are skipped.
    missingId: {
      id = R.id.answer_clock_btn;
      ImageView answerClockBtn = rootView.findViewById(id);
      if (answerClockBtn == null) {
        break missingId;
      }

      id = R.id.answer_clock_btn_main;
      RelativeLayout answerClockBtnMain = rootView.findViewById(id);
      if (answerClockBtnMain == null) {
        break missingId;
      }

      id = R.id.answer_clock_content;
      LinearLayout answerClockContent = rootView.findViewById(id);
      if (answerClockContent == null) {
        break missingId;
      }

      id = R.id.answer_clock_end_head;
      LottieAnimationView answerClockEndHead = rootView.findViewById(id);
      if (answerClockEndHead == null) {
        break missingId;
      }

      id = R.id.answer_clock_tips;
      ImageView answerClockTips = rootView.findViewById(id);
      if (answerClockTips == null) {
        break missingId;
      }

      id = R.id.answer_clock_title;
      RelativeLayout answerClockTitle = rootView.findViewById(id);
      if (answerClockTitle == null) {
        break missingId;
      }

      id = R.id.answer_clock_top_recyc;
      // findViewById searches the root and its descendants, so this view can sit at any depth of
      // the layout.
      RecyclerView answerClockTopRecyc = rootView.findViewById(id);
      if (answerClockTopRecyc == null) {
        break missingId;
      }

      id = R.id.clock_gold_number;
      TextView clockGoldNumber = rootView.findViewById(id);
      if (clockGoldNumber == null) {
        break missingId;
      }

      id = R.id.clock_gold_number_hint;
      TextView clockGoldNumberHint = rootView.findViewById(id);
      if (clockGoldNumberHint == null) {
        break missingId;
      }

      id = R.id.clock_gold_number_progress;
      ProgressBar clockGoldNumberProgress = rootView.findViewById(id);
      if (clockGoldNumberProgress == null) {
        break missingId;
      }

      id = R.id.notice_hint;
      TextView noticeHint = rootView.findViewById(id);
      if (noticeHint == null) {
        break missingId;
      }

      id = R.id.task_today_current_main;
      LinearLayout taskTodayCurrentMain = rootView.findViewById(id);
      if (taskTodayCurrentMain == null) {
        break missingId;
      }

      id = R.id.task_today_notice_main;
      LinearLayout taskTodayNoticeMain = rootView.findViewById(id);
      if (taskTodayNoticeMain == null) {
        break missingId;
      }

      id = R.id.top_title_main;
      LinearLayout topTitleMain = rootView.findViewById(id);
      if (topTitleMain == null) {
        break missingId;
      }

      id = R.id.video_mine_red_title_tv;
      TextView videoMineRedTitleTv = rootView.findViewById(id);
      if (videoMineRedTitleTv == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a RelativeLayout; any other type fails
      // with ClassCastException.
      return new AnswerLayoutClockBinding((RelativeLayout) rootView, answerClockBtn,
          answerClockBtnMain, answerClockContent, answerClockEndHead, answerClockTips,
          answerClockTitle, answerClockTopRecyc, clockGoldNumber, clockGoldNumberHint,
          clockGoldNumberProgress, noticeHint, taskTodayCurrentMain, taskTodayNoticeMain,
          topTitleMain, videoMineRedTitleTv);
    }
    // getResourceName yields the full package:type/name string, so the message points to the exact
    // missing ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
