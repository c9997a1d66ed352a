/*
 * Binds the answer_layout_mine_bottom_hint layout to its RelativeLayout root and five children:
 * three TextViews, a LinearLayout and a ProgressBar. inflate creates the tree and passes its root
 * to bind. bind finds each child by ID and either returns a fully populated binding or throws,
 * naming the first missing ID.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerLayoutMineBottomHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hintContent;

  @NonNull
  public final LinearLayout hintMain;

  @NonNull
  public final ProgressBar hintProgress;

  @NonNull
  public final TextView hintProgressNumber;

  @NonNull
  public final TextView hintTitle;

  private AnswerLayoutMineBottomHintBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hintContent, @NonNull LinearLayout hintMain,
      @NonNull ProgressBar hintProgress, @NonNull TextView hintProgressNumber,
      @NonNull TextView hintTitle) {
    this.rootView = rootView;
    this.hintContent = hintContent;
    this.hintMain = hintMain;
    this.hintProgress = hintProgress;
    this.hintProgressNumber = hintProgressNumber;
    this.hintTitle = hintTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerLayoutMineBottomHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerLayoutMineBottomHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent yields layout parameters from that container and
    // keeps the layout root as the returned view; with attachToParent true, parent must not be
    // null or addView below throws.
    View root = inflater.inflate(R.layout.answer_layout_mine_bottom_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerLayoutMineBottomHintBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, hint_content through hint_title; if hint_progress alone were
    // absent, the two earlier lookups pass and the exception names hint_progress.
    missingId: {
      id = R.id.hint_content;
      TextView hintContent = rootView.findViewById(id);
      if (hintContent == null) {
        break missingId;
      }

      id = R.id.hint_main;
      LinearLayout hintMain = rootView.findViewById(id);
      if (hintMain == null) {
        break missingId;
      }

      id = R.id.hint_progress;
      ProgressBar hintProgress = rootView.findViewById(id);
      if (hintProgress == null) {
        break missingId;
      }

      id = R.id.hint_progress_number;
      TextView hintProgressNumber = rootView.findViewById(id);
      if (hintProgressNumber == null) {
        break missingId;
      }

      id = R.id.hint_title;
      TextView hintTitle = rootView.findViewById(id);
      if (hintTitle == null) {
        break missingId;
      }

      // Needs a RelativeLayout at the layout root; otherwise the cast throws ClassCastException.
      return new AnswerLayoutMineBottomHintBinding((RelativeLayout) rootView, hintContent, hintMain,
          hintProgress, hintProgressNumber, hintTitle);
    }
    // Converts the stored ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
