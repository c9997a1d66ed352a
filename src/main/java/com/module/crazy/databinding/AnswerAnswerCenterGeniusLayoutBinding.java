/*
 * Finds the RecyclerView and the LinearLayout of the answer_answer_center_genius_layout resource
 * and keeps them, with the RelativeLayout root, in one object whose fields never change. Both
 * inflate overloads end in bind, which is the one place views are looked up and checked, so a
 * caller that already holds an inflated view can call bind directly.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

/**
 * Holds the root, the four-character grid and its container of answer_answer_center_genius_layout.
 */
public final class AnswerAnswerCenterGeniusLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to RelativeLayout, so a layout whose root
   * is some other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView answerCenterGeniusRecyc;

  @NonNull
  public final LinearLayout answerCenterGeniusRecycMain;

  private AnswerAnswerCenterGeniusLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView answerCenterGeniusRecyc,
      @NonNull LinearLayout answerCenterGeniusRecycMain) {
    this.rootView = rootView;
    this.answerCenterGeniusRecyc = answerCenterGeniusRecyc;
    this.answerCenterGeniusRecycMain = answerCenterGeniusRecycMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerAnswerCenterGeniusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerAnswerCenterGeniusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout parameters. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.answer_answer_center_genius_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerAnswerCenterGeniusLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing view; if the
    // RecyclerView is found but the LinearLayout is not, the message names
    // answer_center_genius_recyc_main.
    missingId: {
      id = R.id.answer_center_genius_recyc;
      RecyclerView answerCenterGeniusRecyc = rootView.findViewById(id);
      if (answerCenterGeniusRecyc == null) {
        break missingId;
      }

      id = R.id.answer_center_genius_recyc_main;
      LinearLayout answerCenterGeniusRecycMain = rootView.findViewById(id);
      if (answerCenterGeniusRecycMain == null) {
        break missingId;
      }

      return new AnswerAnswerCenterGeniusLayoutBinding((RelativeLayout) rootView,
          answerCenterGeniusRecyc, answerCenterGeniusRecycMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
