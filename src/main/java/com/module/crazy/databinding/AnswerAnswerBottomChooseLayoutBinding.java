/*
 * Wraps one inflated layout containing a red-packet icon with its text, a gold egg animation, a
 * money pot group with name, number and title, and a list, and exposes each of them as a typed
 * final field. inflate builds the tree from the layout resource, optionally adds it to a parent,
 * and passes it to bind. bind requires all ten child views, so every field is non-null once an
 * instance exists. The first child found missing, in lookup order, makes bind throw a
 * NullPointerException that carries the resource name of its id. The constructor is private, so
 * the static methods are the only way to obtain an instance.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.module.crazy.R;

public final class AnswerAnswerBottomChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView answerAnswerRedIcon;

  @NonNull
  public final TextView answerAnswerRedIconTv;

  @NonNull
  public final RelativeLayout answerAnswerRedMain;

  @NonNull
  public final LottieAnimationView answerGoldEgg;

  @NonNull
  public final LottieAnimationView answerMoneyPot;

  @NonNull
  public final RelativeLayout answerMoneyPotMain;

  @NonNull
  public final TextView answerMoneyPotName;

  @NonNull
  public final TextView answerMoneyPotNumber;

  @NonNull
  public final TextView answerMoneyPotTitle;

  /**
   * bind only finds this list; it sets no adapter or layout manager on it, so it shows no items
   * until a caller supplies them.
   */
  @NonNull
  public final RecyclerView answerSubjectRecycer;

  private AnswerAnswerBottomChooseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView answerAnswerRedIcon, @NonNull TextView answerAnswerRedIconTv,
      @NonNull RelativeLayout answerAnswerRedMain, @NonNull LottieAnimationView answerGoldEgg,
      @NonNull LottieAnimationView answerMoneyPot, @NonNull RelativeLayout answerMoneyPotMain,
      @NonNull TextView answerMoneyPotName, @NonNull TextView answerMoneyPotNumber,
      @NonNull TextView answerMoneyPotTitle, @NonNull RecyclerView answerSubjectRecycer) {
    this.rootView = rootView;
    this.answerAnswerRedIcon = answerAnswerRedIcon;
    this.answerAnswerRedIconTv = answerAnswerRedIconTv;
    this.answerAnswerRedMain = answerAnswerRedMain;
    this.answerGoldEgg = answerGoldEgg;
    this.answerMoneyPot = answerMoneyPot;
    this.answerMoneyPotMain = answerMoneyPotMain;
    this.answerMoneyPotName = answerMoneyPotName;
    this.answerMoneyPotNumber = answerMoneyPotNumber;
    this.answerMoneyPotTitle = answerMoneyPotTitle;
    this.answerSubjectRecycer = answerSubjectRecycer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root RelativeLayout passed to bind.
    return rootView;
  }

  @NonNull
  public static AnswerAnswerBottomChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and does not attach it; the caller places getRoot wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerAnswerBottomChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching is done below, so the parent is used here only
    // to shape layout params.
    View root = inflater.inflate(R.layout.answer_answer_bottom_choose_layout, parent, false);
    // A true flag with a null parent makes addView throw, so callers that attach must pass a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so if bind throws, the half-built layout remains in
    // parent.
    return bind(root);
  }

  @NonNull
  public static AnswerAnswerBottomChooseLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; its id names it in the exception.
    int id;
    missingId: {
      // Before each lookup, id is set to the id being checked, so the first failed check leaves it
      // pointing at that view. For example, a layout lacking answer_money_pot_main breaks here
      // with that id, and the later checks are skipped.
      id = R.id.answer_answer_red_icon;
      LottieAnimationView answerAnswerRedIcon = rootView.findViewById(id);
      if (answerAnswerRedIcon == null) {
        break missingId;
      }

      id = R.id.answer_answer_red_icon_tv;
      TextView answerAnswerRedIconTv = rootView.findViewById(id);
      if (answerAnswerRedIconTv == null) {
        break missingId;
      }

      id = R.id.answer_answer_red_main;
      RelativeLayout answerAnswerRedMain = rootView.findViewById(id);
      if (answerAnswerRedMain == null) {
        break missingId;
      }

      id = R.id.answer_gold_egg;
      LottieAnimationView answerGoldEgg = rootView.findViewById(id);
      if (answerGoldEgg == null) {
        break missingId;
      }

      id = R.id.answer_money_pot;
      LottieAnimationView answerMoneyPot = rootView.findViewById(id);
      if (answerMoneyPot == null) {
        break missingId;
      }

      id = R.id.answer_money_pot_main;
      RelativeLayout answerMoneyPotMain = rootView.findViewById(id);
      if (answerMoneyPotMain == null) {
        break missingId;
      }

      id = R.id.answer_money_pot_name;
      TextView answerMoneyPotName = rootView.findViewById(id);
      if (answerMoneyPotName == null) {
        break missingId;
      }

      id = R.id.answer_money_pot_number;
      TextView answerMoneyPotNumber = rootView.findViewById(id);
      if (answerMoneyPotNumber == null) {
        break missingId;
      }

      id = R.id.answer_money_pot_title;
      TextView answerMoneyPotTitle = rootView.findViewById(id);
      if (answerMoneyPotTitle == null) {
        break missingId;
      }

      // This is the last required check; a tree that passes it has every field the constructor
      // needs.
      id = R.id.answer_subject_recycer;
      RecyclerView answerSubjectRecycer = rootView.findViewById(id);
      if (answerSubjectRecycer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other class throws ClassCastException
      // here, after every child check has passed.
      return new AnswerAnswerBottomChooseLayoutBinding((RelativeLayout) rootView,
          answerAnswerRedIcon, answerAnswerRedIconTv, answerAnswerRedMain, answerGoldEgg,
          answerMoneyPot, answerMoneyPotMain, answerMoneyPotName, answerMoneyPotNumber,
          answerMoneyPotTitle, answerSubjectRecycer);
    }
    // Runs only after a break. getResourceName turns the stored id into package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
