/*
 * Binds the answer_feed_back_activity layout to typed references for its root LinearLayout and six
 * child views. Both inflate overloads create the view tree and pass its root to bind. bind looks
 * up each child by ID and builds the object only when all six are present, and getRoot hands back
 * that same root. The fields are final, so a binding refers only to the one tree it was built
 * from.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerFeedBackActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView answerSettingBack;

  @NonNull
  public final TextView feedBackCommitTv;

  @NonNull
  public final EditText feedBackEt;

  @NonNull
  public final EditText feedBackQqEdit;

  @NonNull
  public final TextView feedBackTv;

  @NonNull
  public final TextView serviceCode;

  private AnswerFeedBackActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView answerSettingBack, @NonNull TextView feedBackCommitTv,
      @NonNull EditText feedBackEt, @NonNull EditText feedBackQqEdit, @NonNull TextView feedBackTv,
      @NonNull TextView serviceCode) {
    this.rootView = rootView;
    this.answerSettingBack = answerSettingBack;
    this.feedBackCommitTv = feedBackCommitTv;
    this.feedBackEt = feedBackEt;
    this.feedBackQqEdit = feedBackQqEdit;
    this.feedBackTv = feedBackTv;
    this.serviceCode = serviceCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerFeedBackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerFeedBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent rather than
    // the layout root; parent only supplies layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.answer_feed_back_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerFeedBackActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id on the first view
    // not found; e.g. with feed_back_et absent, the two earlier lookups succeed and the exception
    // names feed_back_et.
    missingId: {
      id = R.id.answer_setting_back;
      ImageView answerSettingBack = rootView.findViewById(id);
      if (answerSettingBack == null) {
        break missingId;
      }

      id = R.id.feed_back_commit_tv;
      TextView feedBackCommitTv = rootView.findViewById(id);
      if (feedBackCommitTv == null) {
        break missingId;
      }

      id = R.id.feed_back_et;
      EditText feedBackEt = rootView.findViewById(id);
      if (feedBackEt == null) {
        break missingId;
      }

      id = R.id.feed_back_qq_edit;
      EditText feedBackQqEdit = rootView.findViewById(id);
      if (feedBackQqEdit == null) {
        break missingId;
      }

      id = R.id.feed_back_tv;
      TextView feedBackTv = rootView.findViewById(id);
      if (feedBackTv == null) {
        break missingId;
      }

      id = R.id.service_code;
      TextView serviceCode = rootView.findViewById(id);
      if (serviceCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AnswerFeedBackActivityBinding((LinearLayout) rootView, answerSettingBack,
          feedBackCommitTv, feedBackEt, feedBackQqEdit, feedBackTv, serviceCode);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
