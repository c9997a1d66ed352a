/*
 * Binds the answer_yuanbao_webview_layout layout, a RelativeLayout root with ten required
 * children. These include three ImageViews, three TextViews, two LinearLayouts, a nested
 * RelativeLayout and a GameView from com.module.answer.ui.yuanbao. Either inflate overload builds
 * the tree and hands it to bind, which resolves each id once in alphabetical order. bind returns a
 * binding only when all ten exist, so callers can use every field without null checks. The binding
 * adds no state or logic of its own.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.answer.ui.yuanbao.GameView;
import com.module.crazy.R;

public final class AnswerYuanbaoWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView answerGameTitle;

  @NonNull
  public final ImageView answerGoldEggClose;

  @NonNull
  public final ImageView answerGoldEggEndClose;

  @NonNull
  public final TextView countdownYuanbaoTv;

  /**
   * The layout must place GameView, or a subclass, under the gameView id. The binding depends on
   * that class's package being on the classpath.
   */
  @NonNull
  public final GameView gameView;

  @NonNull
  public final LinearLayout goldDownEndMain;

  /**
   * goldDownMain is a RelativeLayout, while goldDownEndMain and goldDownTimerMain are
   * LinearLayouts. Changing a container type in the layout requires changing the field type here.
   */
  @NonNull
  public final RelativeLayout goldDownMain;

  @NonNull
  public final LinearLayout goldDownTimerMain;

  @NonNull
  public final TextView goldDownTimerTv;

  @NonNull
  public final TextView yuanbaoTv;

  private AnswerYuanbaoWebviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView answerGameTitle, @NonNull ImageView answerGoldEggClose,
      @NonNull ImageView answerGoldEggEndClose, @NonNull TextView countdownYuanbaoTv,
      @NonNull GameView gameView, @NonNull LinearLayout goldDownEndMain,
      @NonNull RelativeLayout goldDownMain, @NonNull LinearLayout goldDownTimerMain,
      @NonNull TextView goldDownTimerTv, @NonNull TextView yuanbaoTv) {
    this.rootView = rootView;
    this.answerGameTitle = answerGameTitle;
    this.answerGoldEggClose = answerGoldEggClose;
    this.answerGoldEggEndClose = answerGoldEggEndClose;
    this.countdownYuanbaoTv = countdownYuanbaoTv;
    this.gameView = gameView;
    this.goldDownEndMain = goldDownEndMain;
    this.goldDownMain = goldDownMain;
    this.goldDownTimerMain = goldDownTimerMain;
    this.goldDownTimerTv = goldDownTimerTv;
    this.yuanbaoTv = yuanbaoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerYuanbaoWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller adds the returned
    // root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerYuanbaoWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds LayoutParams to the inflated root. Attaching is done by addView below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.answer_yuanbao_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerYuanbaoWebviewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The order of the checks fixes which id is reported: if countdown_yuanbao_tv and yuanbao_tv
    // were both absent, countdown_yuanbao_tv is checked first and named alone.
    missingId: {
      id = R.id.answer_game_title;
      ImageView answerGameTitle = rootView.findViewById(id);
      if (answerGameTitle == null) {
        break missingId;
      }

      id = R.id.answer_gold_egg_close;
      ImageView answerGoldEggClose = rootView.findViewById(id);
      if (answerGoldEggClose == null) {
        break missingId;
      }

      id = R.id.answer_gold_egg_end_close;
      ImageView answerGoldEggEndClose = rootView.findViewById(id);
      if (answerGoldEggEndClose == null) {
        break missingId;
      }

      id = R.id.countdown_yuanbao_tv;
      TextView countdownYuanbaoTv = rootView.findViewById(id);
      if (countdownYuanbaoTv == null) {
        break missingId;
      }

      // This id is written as gameView, not in the underscore form the other ids use. The layout
      // must use exactly that name.
      id = R.id.gameView;
      GameView gameView = rootView.findViewById(id);
      if (gameView == null) {
        break missingId;
      }

      id = R.id.gold_down_end_main;
      LinearLayout goldDownEndMain = rootView.findViewById(id);
      if (goldDownEndMain == null) {
        break missingId;
      }

      id = R.id.gold_down_main;
      RelativeLayout goldDownMain = rootView.findViewById(id);
      if (goldDownMain == null) {
        break missingId;
      }

      id = R.id.gold_down_timer_main;
      LinearLayout goldDownTimerMain = rootView.findViewById(id);
      if (goldDownTimerMain == null) {
        break missingId;
      }

      id = R.id.gold_down_timer_tv;
      TextView goldDownTimerTv = rootView.findViewById(id);
      if (goldDownTimerTv == null) {
        break missingId;
      }

      id = R.id.yuanbao_tv;
      TextView yuanbaoTv = rootView.findViewById(id);
      if (yuanbaoTv == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The root must be a RelativeLayout, matching the
      // return type of getRoot.
      return new AnswerYuanbaoWebviewLayoutBinding((RelativeLayout) rootView, answerGameTitle,
          answerGoldEggClose, answerGoldEggEndClose, countdownYuanbaoTv, gameView, goldDownEndMain,
          goldDownMain, goldDownTimerMain, goldDownTimerTv, yuanbaoTv);
    }
    // getResourceName turns the saved id into its full resource name for the message, so the
    // failure points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
