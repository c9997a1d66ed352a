/*
 * Exposes the views of answer_private_activity as typed final fields, with a LinearLayout root and
 * a web view typed as the com.tencent.smtt.sdk class rather than the platform WebView. inflate
 * produces the view tree and delegates to bind. bind resolves the children in the order title,
 * back, web view, and stops with a NullPointerException naming the first one it cannot find.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds answer_private_activity, the agreement page: back icon, title and the X5 web view.
 */
public final class AnswerPrivateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerAgreementTitle;

  @NonNull
  public final ImageView answerSettingBack;

  /**
   * Declared as the com.tencent.smtt.sdk WebView, so the view under x5_web_view must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final WebView x5WebView;

  private AnswerPrivateActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerAgreementTitle, @NonNull ImageView answerSettingBack,
      @NonNull WebView x5WebView) {
    this.rootView = rootView;
    this.answerAgreementTitle = answerAgreementTitle;
    this.answerSettingBack = answerSettingBack;
    this.x5WebView = x5WebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerPrivateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerPrivateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not parent, is returned; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.answer_private_activity, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerPrivateActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names the failing view; e.g. a tree with
    // the title but no answer_setting_back yields a message naming answer_setting_back, and the
    // web view is never looked up.
    missingId: {
      id = R.id.answer_agreement_title;
      TextView answerAgreementTitle = rootView.findViewById(id);
      if (answerAgreementTitle == null) {
        break missingId;
      }

      id = R.id.answer_setting_back;
      ImageView answerSettingBack = rootView.findViewById(id);
      if (answerSettingBack == null) {
        break missingId;
      }

      id = R.id.x5_web_view;
      WebView x5WebView = rootView.findViewById(id);
      if (x5WebView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AnswerPrivateActivityBinding((LinearLayout) rootView, answerAgreementTitle,
          answerSettingBack, x5WebView);
    }
    // The resource name gives a readable package:id/name in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
