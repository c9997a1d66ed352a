/*
 * Holds the inflated answer_setting_activity tree as a LinearLayout root, an ImageView and a
 * RecyclerView. Creation runs through bind, either directly or via an inflate overload, and bind
 * throws if either child is absent.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

/**
 * Binds answer_setting_activity: back and the settings rows.
 */
public final class AnswerSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView answerSettingBack;

  /**
   * bind only looks this view up; nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView answerSettingRcyc;

  private AnswerSettingActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView answerSettingBack, @NonNull RecyclerView answerSettingRcyc) {
    this.rootView = rootView;
    this.answerSettingBack = answerSettingBack;
    this.answerSettingRcyc = answerSettingRcyc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attach is false; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.answer_setting_activity, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view the break leaves id at the failed lookup; e.g. with answer_setting_back
    // present but answer_setting_rcyc absent, the message names answer_setting_rcyc.
    missingId: {
      id = R.id.answer_setting_back;
      ImageView answerSettingBack = rootView.findViewById(id);
      if (answerSettingBack == null) {
        break missingId;
      }

      id = R.id.answer_setting_rcyc;
      RecyclerView answerSettingRcyc = rootView.findViewById(id);
      if (answerSettingRcyc == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AnswerSettingActivityBinding((LinearLayout) rootView, answerSettingBack, answerSettingRcyc);
    }
    // The id's resource name is put into the message so the missing view can be read by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
