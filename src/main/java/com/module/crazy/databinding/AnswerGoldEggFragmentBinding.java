/*
 * Binds answer_gold_egg_fragment, collecting two ImageViews, a ProgressBar, two TextViews, a
 * LinearLayout and a LottieAnimationView from under its RelativeLayout root. inflate builds the
 * view tree and hands it to bind. bind searches the seven ids in a fixed order and builds the
 * binding only when all of them are present. The object keeps no state beyond these view
 * references.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.module.crazy.R;

/**
 * Holds the root and seven child views of answer_gold_egg_fragment.
 */
public final class AnswerGoldEggFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView answerClockEndHead;

  @NonNull
  public final ImageView answerEggClickBtn;

  @NonNull
  public final ProgressBar answerEggProgressbar;

  @NonNull
  public final TextView answerGoldEggClose;

  @NonNull
  public final TextView answerGoldNumber;

  @NonNull
  public final LinearLayout answerIconGoldAllMain;

  /**
   * Typed as LottieAnimationView from the com.airbnb.lottie library; the view with id
   * egg_fragmentation must be that class or a subclass.
   */
  @NonNull
  public final LottieAnimationView eggFragmentation;

  /**
   * Takes all eight views in field order; bind is its only caller.
   */
  private AnswerGoldEggFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView answerClockEndHead, @NonNull ImageView answerEggClickBtn, @NonNull ProgressBar answerEggProgressbar, @NonNull TextView answerGoldEggClose, @NonNull TextView answerGoldNumber, @NonNull LinearLayout answerIconGoldAllMain, @NonNull LottieAnimationView eggFragmentation) {
    this.rootView = rootView;
    this.answerClockEndHead = answerClockEndHead;
    this.answerEggClickBtn = answerEggClickBtn;
    this.answerEggProgressbar = answerEggProgressbar;
    this.answerGoldEggClose = answerGoldEggClose;
    this.answerGoldNumber = answerGoldNumber;
    this.answerIconGoldAllMain = answerIconGoldAllMain;
    this.eggFragmentation = eggFragmentation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerGoldEggFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerGoldEggFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; it is added to parent afterwards only when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.answer_gold_egg_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerGoldEggFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups, in the order the fields are declared. findViewById searches rootView and its
    // descendants, so each id must lie inside this tree.
    missingId: {
      id = R.id.answer_clock_end_head;
      ImageView answerClockEndHead = rootView.findViewById(id);
      if (answerClockEndHead == null) {
        break missingId;
      }

      id = R.id.answer_egg_click_btn;
      ImageView answerEggClickBtn = rootView.findViewById(id);
      if (answerEggClickBtn == null) {
        break missingId;
      }

      id = R.id.answer_egg_progressbar;
      ProgressBar answerEggProgressbar = rootView.findViewById(id);
      if (answerEggProgressbar == null) {
        break missingId;
      }

      id = R.id.answer_gold_egg_close;
      TextView answerGoldEggClose = rootView.findViewById(id);
      if (answerGoldEggClose == null) {
        break missingId;
      }

      id = R.id.answer_gold_number;
      TextView answerGoldNumber = rootView.findViewById(id);
      if (answerGoldNumber == null) {
        break missingId;
      }

      id = R.id.answer_icon_gold_all_main;
      LinearLayout answerIconGoldAllMain = rootView.findViewById(id);
      if (answerIconGoldAllMain == null) {
        break missingId;
      }

      // Last check: if everything before it was found but egg_fragmentation is absent, id is
      // R.id.egg_fragmentation at the break and the message names it.
      id = R.id.egg_fragmentation;
      LottieAnimationView eggFragmentation = rootView.findViewById(id);
      if (eggFragmentation == null) {
        break missingId;
      }

      return new AnswerGoldEggFragmentBinding((RelativeLayout) rootView, answerClockEndHead, answerEggClickBtn, answerEggProgressbar, answerGoldEggClose, answerGoldNumber, answerIconGoldAllMain, eggFragmentation);
    }
    // Reports only the first missing id; after a break the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
