/*
 * Wraps the inflated answer_tab_mine_attention_layout tree as a LinearLayout root and one required
 * TextView. The inflate overloads inflate the layout and delegate to bind, which throws if that
 * view is missing, so anttentionContent is never null in a returned binding.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

/**
 * Binds answer_tab_mine_attention_layout, the withdrawal notes below the amount grids.
 */
public final class AnswerTabMineAttentionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anttentionContent;

  private AnswerTabMineAttentionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anttentionContent) {
    this.rootView = rootView;
    this.anttentionContent = anttentionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTabMineAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTabMineAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate hands back the layout root rather than parent.
    View root = inflater.inflate(R.layout.answer_tab_mine_attention_layout, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTabMineAttentionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If anttention_content is absent, id still holds it at the break, so the exception names that
    // view.
    missingId: {
      id = R.id.anttention_content;
      TextView anttentionContent = rootView.findViewById(id);
      if (anttentionContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AnswerTabMineAttentionLayoutBinding((LinearLayout) rootView, anttentionContent);
    }
    // getResourceName yields the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
