/*
 * Binds the answer_main_tab_item layout, whose RelativeLayout root holds a clock text, a label
 * text and selected and unselected icons, all exposed as final fields. The inflate overloads lead
 * into bind, which looks up the four child ids in order and throws a NullPointerException naming
 * the first one that is absent. answerTabMain and getRoot both return the root itself.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerMainTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerMainClockTv;

  @NonNull
  public final ImageView answerMainItemSelectedIcon;

  @NonNull
  public final TextView answerMainItemTv;

  @NonNull
  public final ImageView answerMainItemUnselectIcon;

  /**
   * This is not a child view: bind assigns the cast root to it, so this field and getRoot refer to
   * one view.
   */
  @NonNull
  public final RelativeLayout answerTabMain;

  private AnswerMainTabItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answerMainClockTv, @NonNull ImageView answerMainItemSelectedIcon,
      @NonNull TextView answerMainItemTv, @NonNull ImageView answerMainItemUnselectIcon,
      @NonNull RelativeLayout answerTabMain) {
    this.rootView = rootView;
    this.answerMainClockTv = answerMainClockTv;
    this.answerMainItemSelectedIcon = answerMainItemSelectedIcon;
    this.answerMainItemTv = answerMainItemTv;
    this.answerMainItemUnselectIcon = answerMainItemUnselectIcon;
    this.answerTabMain = answerTabMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerMainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): the root is neither attached nor given
    // LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching with addView afterwards keeps the returned view as
    // the tab's root rather than the parent, which bind needs in order to cast it.
    View root = inflater.inflate(R.layout.answer_main_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerMainTabItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id pointing at the missing view for the
    // message below.
    missingId: {
      id = R.id.answer_main_clock_tv;
      TextView answerMainClockTv = rootView.findViewById(id);
      if (answerMainClockTv == null) {
        break missingId;
      }

      id = R.id.answer_main_item_selected_icon;
      ImageView answerMainItemSelectedIcon = rootView.findViewById(id);
      if (answerMainItemSelectedIcon == null) {
        break missingId;
      }

      id = R.id.answer_main_item_tv;
      TextView answerMainItemTv = rootView.findViewById(id);
      if (answerMainItemTv == null) {
        break missingId;
      }

      id = R.id.answer_main_item_unselect_icon;
      ImageView answerMainItemUnselectIcon = rootView.findViewById(id);
      if (answerMainItemUnselectIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. bind accepts any
      // View, so a view from another layout fails here or at an earlier lookup.
      RelativeLayout answerTabMain = (RelativeLayout) rootView;

      return new AnswerMainTabItemBinding((RelativeLayout) rootView, answerMainClockTv,
          answerMainItemSelectedIcon, answerMainItemTv, answerMainItemUnselectIcon, answerTabMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
