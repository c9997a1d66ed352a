/*
 * Binds the inflated answer_tab_mine_top_layout tree: a RelativeLayout root, one ImageView and
 * four TextViews, all required. The two inflate overloads inflate the layout and delegate to bind.
 * bind checks the five children in a fixed order and throws at the first missing one, so no field
 * of a returned instance is null.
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
 * Binds answer_tab_mine_top_layout: avatar, id and level, and the settings and history buttons.
 */
public final class AnswerTabMineTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerMineCashBtn;

  @NonNull
  public final ImageView answerMineHead;

  @NonNull
  public final TextView answerMineIdTv;

  @NonNull
  public final TextView answerMineLevelTv;

  @NonNull
  public final TextView answerMineSetBtn;

  /**
   * Private, so instances come only from bind, which supplies every argument after checking it is
   * non-null.
   */
  private AnswerTabMineTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answerMineCashBtn, @NonNull ImageView answerMineHead,
      @NonNull TextView answerMineIdTv, @NonNull TextView answerMineLevelTv,
      @NonNull TextView answerMineSetBtn) {
    this.rootView = rootView;
    this.answerMineCashBtn = answerMineCashBtn;
    this.answerMineHead = answerMineHead;
    this.answerMineIdTv = answerMineIdTv;
    this.answerMineLevelTv = answerMineLevelTv;
    this.answerMineSetBtn = answerMineSetBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTabMineTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTabMineTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root; attaching happens once, below, if asked.
    View root = inflater.inflate(R.layout.answer_tab_mine_top_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTabMineTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is cash button, head, id text, level text, set button; e.g. with the first
    // three found and answer_mine_level_tv absent, id is answer_mine_level_tv at the break, the
    // set-button lookup is skipped, and the message names the level view.
    missingId: {
      id = R.id.answer_mine_cash_btn;
      TextView answerMineCashBtn = rootView.findViewById(id);
      if (answerMineCashBtn == null) {
        break missingId;
      }

      id = R.id.answer_mine_head;
      ImageView answerMineHead = rootView.findViewById(id);
      if (answerMineHead == null) {
        break missingId;
      }

      id = R.id.answer_mine_id_tv;
      TextView answerMineIdTv = rootView.findViewById(id);
      if (answerMineIdTv == null) {
        break missingId;
      }

      id = R.id.answer_mine_level_tv;
      TextView answerMineLevelTv = rootView.findViewById(id);
      if (answerMineLevelTv == null) {
        break missingId;
      }

      id = R.id.answer_mine_set_btn;
      TextView answerMineSetBtn = rootView.findViewById(id);
      if (answerMineSetBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AnswerTabMineTopLayoutBinding((RelativeLayout) rootView, answerMineCashBtn,
          answerMineHead, answerMineIdTv, answerMineLevelTv, answerMineSetBtn);
    }
    // The message holds the id's package:id/name so the missing view is identified by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
