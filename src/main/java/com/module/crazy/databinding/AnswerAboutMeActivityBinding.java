/*
 * Gives typed access to the four named child views of the answer_about_me_activity layout, whose
 * root is a LinearLayout. inflate creates the layout and passes the root to bind. bind finds each
 * child by id in field order and throws with the resource name of the first one missing, so a
 * built binding holds no null view. Code that already has the inflated view can call bind
 * directly.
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

/**
 * Binds answer_about_me_activity: back, the version and the two agreement links.
 */
public final class AnswerAboutMeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerAboutMeAppValue;

  @NonNull
  public final ImageView answerSettingBack;

  @NonNull
  public final TextView answerStringPrivacyAgreementTv;

  @NonNull
  public final TextView answerStringUserAgreementTv;

  private AnswerAboutMeActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView answerAboutMeAppValue, @NonNull ImageView answerSettingBack, @NonNull TextView answerStringPrivacyAgreementTv, @NonNull TextView answerStringUserAgreementTv) {
    this.rootView = rootView;
    this.answerAboutMeAppValue = answerAboutMeAppValue;
    this.answerSettingBack = answerSettingBack;
    this.answerStringPrivacyAgreementTv = answerStringPrivacyAgreementTv;
    this.answerStringUserAgreementTv = answerStringUserAgreementTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerAboutMeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML are dropped, because there is no
    // container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerAboutMeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate. The root is added to parent by hand below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.answer_about_me_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerAboutMeActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the shared throw after the block names the first
    // missing view. If answer_about_me_app_value is found but answer_setting_back is not, the
    // message carries answer_setting_back's resource name.
    missingId: {
      id = R.id.answer_about_me_app_value;
      TextView answerAboutMeAppValue = rootView.findViewById(id);
      if (answerAboutMeAppValue == null) {
        break missingId;
      }

      id = R.id.answer_setting_back;
      // Typed as ImageView: a view of another type with this id makes the assignment throw
      // ClassCastException.
      ImageView answerSettingBack = rootView.findViewById(id);
      if (answerSettingBack == null) {
        break missingId;
      }

      id = R.id.answer_string_privacy_agreement_tv;
      TextView answerStringPrivacyAgreementTv = rootView.findViewById(id);
      if (answerStringPrivacyAgreementTv == null) {
        break missingId;
      }

      id = R.id.answer_string_user_agreement_tv;
      TextView answerStringUserAgreementTv = rootView.findViewById(id);
      if (answerStringUserAgreementTv == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AnswerAboutMeActivityBinding((LinearLayout) rootView, answerAboutMeAppValue, answerSettingBack, answerStringPrivacyAgreementTv, answerStringUserAgreementTv);
    }
    // getResourceName returns the id's full package:type/entry name. It throws instead if the id
    // does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
