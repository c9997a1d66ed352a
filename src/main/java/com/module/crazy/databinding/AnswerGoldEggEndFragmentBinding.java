/*
 * Binds answer_gold_egg_end_fragment, which needs just one TextView beside its RelativeLayout
 * root; bind finds that view or throws.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

/**
 * Holds the root and the close button of answer_gold_egg_end_fragment.
 */
public final class AnswerGoldEggEndFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id answer_gold_egg_close; other bindings in this package look up an id of the same
   * name, each only within the root it is given.
   */
  @NonNull
  public final TextView answerGoldEggClose;

  private AnswerGoldEggEndFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView answerGoldEggClose) {
    this.rootView = rootView;
    this.answerGoldEggClose = answerGoldEggClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerGoldEggEndFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerGoldEggEndFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false; otherwise addView would be
    // called on null.
    View root = inflater.inflate(R.layout.answer_gold_egg_end_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerGoldEggEndFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that the failure path below can report it.
      id = R.id.answer_gold_egg_close;
      TextView answerGoldEggClose = rootView.findViewById(id);
      if (answerGoldEggClose == null) {
        break missingId;
      }

      return new AnswerGoldEggEndFragmentBinding((RelativeLayout) rootView, answerGoldEggClose);
    }
    // Only reached when answer_gold_egg_close is absent from rootView's tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
