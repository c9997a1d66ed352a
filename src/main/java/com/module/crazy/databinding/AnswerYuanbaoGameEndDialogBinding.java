/*
 * Binds the answer_yuanbao_game_end_dialog layout: a RelativeLayout root and nine required
 * children, among them a FrameLayout, a Button, a nested RelativeLayout, a LinearLayout, an
 * ImageView and four TextViews. The inflate overloads produce the view tree and pass it to bind.
 * bind resolves every child by id in a fixed order, so either a fully populated binding is
 * returned or a NullPointerException names the first missing id. The binding has no behaviour of
 * its own beyond handing out these references.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerYuanbaoGameEndDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adMsgFrame;

  /**
   * The field and the id it is bound from are spelled as written in bind. The layout must declare
   * anser_yuanbao_game_no with exactly that spelling, or bind throws.
   */
  @NonNull
  public final TextView anserYuanbaoGameNo;

  /**
   * Typed as Button, unlike anserYuanbaoGameNo, which is a TextView. The layout element for
   * anser_yuanbao_game_yes must therefore be a Button or subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final Button anserYuanbaoGameYes;

  /**
   * A RelativeLayout inside the RelativeLayout root. It is held separately from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout answerBgLayout;

  @NonNull
  public final LinearLayout answerBottomHintMain;

  @NonNull
  public final ImageView answerTopIcon;

  @NonNull
  public final TextView answerYuanbaoGameNumber;

  @NonNull
  public final TextView answerYuanbaoGameTitle;

  @NonNull
  public final TextView answerYuanbaoGameYuan;

  private AnswerYuanbaoGameEndDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adMsgFrame, @NonNull TextView anserYuanbaoGameNo,
      @NonNull Button anserYuanbaoGameYes, @NonNull RelativeLayout answerBgLayout,
      @NonNull LinearLayout answerBottomHintMain, @NonNull ImageView answerTopIcon,
      @NonNull TextView answerYuanbaoGameNumber, @NonNull TextView answerYuanbaoGameTitle,
      @NonNull TextView answerYuanbaoGameYuan) {
    this.rootView = rootView;
    this.adMsgFrame = adMsgFrame;
    this.anserYuanbaoGameNo = anserYuanbaoGameNo;
    this.anserYuanbaoGameYes = anserYuanbaoGameYes;
    this.answerBgLayout = answerBgLayout;
    this.answerBottomHintMain = answerBottomHintMain;
    this.answerTopIcon = answerTopIcon;
    this.answerYuanbaoGameNumber = answerYuanbaoGameNumber;
    this.answerYuanbaoGameTitle = answerYuanbaoGameTitle;
    this.answerYuanbaoGameYuan = answerYuanbaoGameYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerYuanbaoGameEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerYuanbaoGameEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater, so true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.answer_yuanbao_game_end_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerYuanbaoGameEndDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in alphabetical order. For example, with answer_top_icon and
    // answer_yuanbao_game_yuan both missing, the loop stops at answer_top_icon, and the later ids
    // are never looked up.
    missingId: {
      id = R.id.ad_msg_frame;
      FrameLayout adMsgFrame = rootView.findViewById(id);
      if (adMsgFrame == null) {
        break missingId;
      }

      id = R.id.anser_yuanbao_game_no;
      TextView anserYuanbaoGameNo = rootView.findViewById(id);
      if (anserYuanbaoGameNo == null) {
        break missingId;
      }

      id = R.id.anser_yuanbao_game_yes;
      Button anserYuanbaoGameYes = rootView.findViewById(id);
      if (anserYuanbaoGameYes == null) {
        break missingId;
      }

      id = R.id.answer_bg_layout;
      RelativeLayout answerBgLayout = rootView.findViewById(id);
      if (answerBgLayout == null) {
        break missingId;
      }

      id = R.id.answer_bottom_hint_main;
      LinearLayout answerBottomHintMain = rootView.findViewById(id);
      if (answerBottomHintMain == null) {
        break missingId;
      }

      id = R.id.answer_top_icon;
      ImageView answerTopIcon = rootView.findViewById(id);
      if (answerTopIcon == null) {
        break missingId;
      }

      id = R.id.answer_yuanbao_game_number;
      TextView answerYuanbaoGameNumber = rootView.findViewById(id);
      if (answerYuanbaoGameNumber == null) {
        break missingId;
      }

      id = R.id.answer_yuanbao_game_title;
      TextView answerYuanbaoGameTitle = rootView.findViewById(id);
      if (answerYuanbaoGameTitle == null) {
        break missingId;
      }

      id = R.id.answer_yuanbao_game_yuan;
      TextView answerYuanbaoGameYuan = rootView.findViewById(id);
      if (answerYuanbaoGameYuan == null) {
        break missingId;
      }

      // All nine references are non-null at this point. The cast fails with ClassCastException if
      // the bound root is not a RelativeLayout.
      return new AnswerYuanbaoGameEndDialogBinding((RelativeLayout) rootView, adMsgFrame,
          anserYuanbaoGameNo, anserYuanbaoGameYes, answerBgLayout, answerBottomHintMain,
          answerTopIcon, answerYuanbaoGameNumber, answerYuanbaoGameTitle, answerYuanbaoGameYuan);
    }
    // Builds the message from the full resource name of the id that broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
