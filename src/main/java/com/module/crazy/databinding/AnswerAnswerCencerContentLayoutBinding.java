/*
 * Wraps one inflated layout holding question counters, a central image with a fail overlay, a
 * streak display, a progress bar and hint texts, and exposes them as typed final fields. inflate
 * creates the tree from the layout resource, optionally attaches it to a parent, and passes it to
 * bind. bind checks most children in a fixed order and throws a NullPointerException naming the
 * first required one that is absent. Three members are optional: answerLianduiMain,
 * answerLianduiRightMain, and answerGeniusLayout. The last is not a plain view but a nested
 * binding built from the subtree found under answer_genius_layout by calling that binding class's
 * own bind.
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

import com.module.crazy.R;

public final class AnswerAnswerCencerContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerAllNumber;

  @NonNull
  public final ImageView answerCenterImage;

  @NonNull
  public final RelativeLayout answerCenterImageMain;

  @NonNull
  public final TextView answerCenterTitle;

  @NonNull
  public final TextView answerCurrentSubjectNumber;

  /**
   * Holds a nested binding rather than a view. It is null when no view with answer_genius_layout
   * exists under the root; otherwise it is whatever AnswerAnswerCenterGeniusLayoutBinding.bind
   * returns for that subtree.
   */
  @Nullable
  public final AnswerAnswerCenterGeniusLayoutBinding answerGeniusLayout;

  @NonNull
  public final ImageView answerIconImageFail;

  @NonNull
  public final RelativeLayout answerImageFailMain;

  /**
   * bind assigns this without a null check, so it is null when the tree lacks the view; test it
   * before use.
   */
  @Nullable
  public final LinearLayout answerLianduiMain;

  @NonNull
  public final ImageView answerLianduiNumber;

  @NonNull
  public final ImageView answerLianduiNumberTwo;

  /**
   * Also filled from an unchecked lookup, so it can be null in the same way as answerLianduiMain.
   */
  @Nullable
  public final LinearLayout answerLianduiRightMain;

  @NonNull
  public final ProgressBar answerRightProgressbar;

  @NonNull
  public final TextView answerSubjectRightHint;

  @NonNull
  public final TextView answerSubjectRightNumber;

  private AnswerAnswerCencerContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answerAllNumber, @NonNull ImageView answerCenterImage,
      @NonNull RelativeLayout answerCenterImageMain, @NonNull TextView answerCenterTitle,
      @NonNull TextView answerCurrentSubjectNumber,
      @Nullable AnswerAnswerCenterGeniusLayoutBinding answerGeniusLayout,
      @NonNull ImageView answerIconImageFail, @NonNull RelativeLayout answerImageFailMain,
      @Nullable LinearLayout answerLianduiMain, @NonNull ImageView answerLianduiNumber,
      @NonNull ImageView answerLianduiNumberTwo, @Nullable LinearLayout answerLianduiRightMain,
      @NonNull ProgressBar answerRightProgressbar, @NonNull TextView answerSubjectRightHint,
      @NonNull TextView answerSubjectRightNumber) {
    this.rootView = rootView;
    this.answerAllNumber = answerAllNumber;
    this.answerCenterImage = answerCenterImage;
    this.answerCenterImageMain = answerCenterImageMain;
    this.answerCenterTitle = answerCenterTitle;
    this.answerCurrentSubjectNumber = answerCurrentSubjectNumber;
    this.answerGeniusLayout = answerGeniusLayout;
    this.answerIconImageFail = answerIconImageFail;
    this.answerImageFailMain = answerImageFailMain;
    this.answerLianduiMain = answerLianduiMain;
    this.answerLianduiNumber = answerLianduiNumber;
    this.answerLianduiNumberTwo = answerLianduiNumberTwo;
    this.answerLianduiRightMain = answerLianduiRightMain;
    this.answerRightProgressbar = answerRightProgressbar;
    this.answerSubjectRightHint = answerSubjectRightHint;
    this.answerSubjectRightNumber = answerSubjectRightNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root RelativeLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static AnswerAnswerCencerContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which leaves placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerAnswerCencerContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; the parent only shapes layout params, and adding
    // happens below when requested.
    View root = inflater.inflate(R.layout.answer_answer_cencer_content_layout, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing required view throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static AnswerAnswerCencerContentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; its id names it in the exception.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so a break leaves id naming the failed view.
      // For example, a tree without answer_center_title breaks at that check, and the later checks
      // never run.
      id = R.id.answer_all_number;
      TextView answerAllNumber = rootView.findViewById(id);
      if (answerAllNumber == null) {
        break missingId;
      }

      id = R.id.answer_center_image;
      ImageView answerCenterImage = rootView.findViewById(id);
      if (answerCenterImage == null) {
        break missingId;
      }

      id = R.id.answer_center_image_main;
      RelativeLayout answerCenterImageMain = rootView.findViewById(id);
      if (answerCenterImageMain == null) {
        break missingId;
      }

      id = R.id.answer_center_title;
      TextView answerCenterTitle = rootView.findViewById(id);
      if (answerCenterTitle == null) {
        break missingId;
      }

      id = R.id.answer_current_subject_number;
      TextView answerCurrentSubjectNumber = rootView.findViewById(id);
      if (answerCurrentSubjectNumber == null) {
        break missingId;
      }

      id = R.id.answer_genius_layout;
      // This is fetched as a plain View because it is used only as the root handed to the nested
      // binding's bind.
      View answerGeniusLayout = rootView.findViewById(id);
      AnswerAnswerCenterGeniusLayoutBinding binding_answerGeniusLayout;
      // The nested bind is called only when the subtree exists; if that call throws, the exception
      // leaves this method directly and does not go through the missing-id path below.
      if (answerGeniusLayout != null) {
        binding_answerGeniusLayout = AnswerAnswerCenterGeniusLayoutBinding.bind(answerGeniusLayout);
      } else {
        binding_answerGeniusLayout = null;
      }

      id = R.id.answer_icon_image_fail;
      ImageView answerIconImageFail = rootView.findViewById(id);
      if (answerIconImageFail == null) {
        break missingId;
      }

      id = R.id.answer_image_fail_main;
      RelativeLayout answerImageFailMain = rootView.findViewById(id);
      if (answerImageFailMain == null) {
        break missingId;
      }

      id = R.id.answer_liandui_main;
      // Optional: with no null check, an absent view passes null on to the constructor. The next
      // required lookup reassigns id, so this id is never reported.
      LinearLayout answerLianduiMain = rootView.findViewById(id);

      id = R.id.answer_liandui_number;
      ImageView answerLianduiNumber = rootView.findViewById(id);
      if (answerLianduiNumber == null) {
        break missingId;
      }

      id = R.id.answer_liandui_number_two;
      ImageView answerLianduiNumberTwo = rootView.findViewById(id);
      if (answerLianduiNumberTwo == null) {
        break missingId;
      }

      id = R.id.answer_liandui_right_main;
      // Optional in the same way: a missing view becomes a null field and does not stop the
      // remaining checks.
      LinearLayout answerLianduiRightMain = rootView.findViewById(id);

      id = R.id.answer_right_progressbar;
      ProgressBar answerRightProgressbar = rootView.findViewById(id);
      if (answerRightProgressbar == null) {
        break missingId;
      }

      id = R.id.answer_subject_right_hint;
      TextView answerSubjectRightHint = rootView.findViewById(id);
      if (answerSubjectRightHint == null) {
        break missingId;
      }

      id = R.id.answer_subject_right_number;
      TextView answerSubjectRightNumber = rootView.findViewById(id);
      if (answerSubjectRightNumber == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a RelativeLayout, even
      // after every child check has passed.
      return new AnswerAnswerCencerContentLayoutBinding((RelativeLayout) rootView, answerAllNumber,
          answerCenterImage, answerCenterImageMain, answerCenterTitle, answerCurrentSubjectNumber,
          binding_answerGeniusLayout, answerIconImageFail, answerImageFailMain, answerLianduiMain,
          answerLianduiNumber, answerLianduiNumberTwo, answerLianduiRightMain,
          answerRightProgressbar, answerSubjectRightHint, answerSubjectRightNumber);
    }
    // Reached only through a break, with id set to the first missing required view.
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
