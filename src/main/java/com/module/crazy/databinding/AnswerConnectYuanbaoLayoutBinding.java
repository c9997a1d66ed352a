/*
 * Holds typed references to the six views of the answer_connect_yuanbao_layout layout, whose root
 * is a RelativeLayout. inflate builds the tree and passes the root to bind, which requires every
 * view and throws on the first one it cannot find. The web view field is typed as the WebView
 * class from the com.tencent.smtt.sdk package rather than the platform android.webkit.WebView.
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

import com.module.crazy.R;
import com.tencent.smtt.sdk.WebView;

public final class AnswerConnectYuanbaoLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the view it receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView answerGoldEggClose;

  @NonNull
  public final ImageView answerGoldEggEndClose;

  @NonNull
  public final LinearLayout goldDownEndMain;

  @NonNull
  public final LinearLayout goldDownTimerMain;

  @NonNull
  public final TextView goldDownTimerTv;

  /**
   * The element with this id must be that SDK's WebView or a subclass. A platform WebView here
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final WebView yuanbaoWebview;

  /**
   * Private, so instances exist only after bind has found all six views.
   */
  private AnswerConnectYuanbaoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView answerGoldEggClose, @NonNull ImageView answerGoldEggEndClose,
      @NonNull LinearLayout goldDownEndMain, @NonNull LinearLayout goldDownTimerMain,
      @NonNull TextView goldDownTimerTv, @NonNull WebView yuanbaoWebview) {
    this.rootView = rootView;
    this.answerGoldEggClose = answerGoldEggClose;
    this.answerGoldEggEndClose = answerGoldEggEndClose;
    this.goldDownEndMain = goldDownEndMain;
    this.goldDownTimerMain = goldDownTimerMain;
    this.goldDownTimerTv = goldDownTimerTv;
    this.yuanbaoWebview = yuanbaoWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerConnectYuanbaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerConnectYuanbaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. When attachToParent is true, the addView below attaches
    // the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.answer_connect_yuanbao_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerConnectYuanbaoLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // A failed lookup breaks out with id naming the missing view. Success returns from inside the
    // block.
    missingId: {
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

      id = R.id.gold_down_end_main;
      LinearLayout goldDownEndMain = rootView.findViewById(id);
      if (goldDownEndMain == null) {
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

      id = R.id.yuanbao_webview;
      WebView yuanbaoWebview = rootView.findViewById(id);
      if (yuanbaoWebview == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException instead
      // of the missing-view error.
      return new AnswerConnectYuanbaoLayoutBinding((RelativeLayout) rootView, answerGoldEggClose,
          answerGoldEggEndClose, goldDownEndMain, goldDownTimerMain, goldDownTimerTv,
          yuanbaoWebview);
    }
    // Reports the first view missing in lookup order. For example, with only yuanbao_webview
    // absent, the message ends with package:id/yuanbao_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
