/*
 * Binds the inflated answer_tab_mine_ingots_layout tree to a LinearLayout root, two TextViews and
 * one AnswerMoneyView from com.module.answer.widget. Both inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the three children in order and throws at the first missing
 * one, so all fields of a returned instance are non-null.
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

import com.module.answer.widget.AnswerMoneyView;
import com.module.crazy.R;

/**
 * Binds answer_tab_mine_ingots_layout: the ingot count, its value in yuan and the amount grid.
 */
public final class AnswerTabMineIngotsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ingotsMoney;

  @NonNull
  public final TextView ingotsNumber;

  /**
   * Typed as AnswerMoneyView, so the view under video_money_ingots_view must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AnswerMoneyView videoMoneyIngotsView;

  private AnswerTabMineIngotsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ingotsMoney, @NonNull TextView ingotsNumber,
      @NonNull AnswerMoneyView videoMoneyIngotsView) {
    this.rootView = rootView;
    this.ingotsMoney = ingotsMoney;
    this.ingotsNumber = ingotsNumber;
    this.videoMoneyIngotsView = videoMoneyIngotsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTabMineIngotsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTabMineIngotsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back; parent only provides layout params.
    View root = inflater.inflate(R.layout.answer_tab_mine_ingots_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTabMineIngotsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ingots_money, ingots_number, video_money_ingots_view; e.g. if only
    // the first is found, id is ingots_number at the break and the message names it.
    missingId: {
      id = R.id.ingots_money;
      TextView ingotsMoney = rootView.findViewById(id);
      if (ingotsMoney == null) {
        break missingId;
      }

      id = R.id.ingots_number;
      TextView ingotsNumber = rootView.findViewById(id);
      if (ingotsNumber == null) {
        break missingId;
      }

      id = R.id.video_money_ingots_view;
      AnswerMoneyView videoMoneyIngotsView = rootView.findViewById(id);
      if (videoMoneyIngotsView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AnswerTabMineIngotsLayoutBinding((LinearLayout) rootView, ingotsMoney,
          ingotsNumber, videoMoneyIngotsView);
    }
    // The message carries the id's resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
