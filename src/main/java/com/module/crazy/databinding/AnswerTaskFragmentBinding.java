/*
 * Binds the answer_task_fragment layout, whose ConstraintLayout root contains a NestedScrollView
 * and five included sub-layouts. For each include, bind finds the include's root view by ID and
 * passes it to that sub-layout binding's own bind. The result therefore nests
 * AnswerLayoutClockBinding, AnswerNoNetworkLayoutBinding, AnswerTaskListLayoutBinding,
 * AnswerTopIngotsLayoutBinding and AnswerTopRedLayoutBinding. A failure can come from a check in
 * this class or from a nested bind, and either way it names the missing ID.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerTaskFragmentBinding implements ViewBinding {
  /**
   * Root of the layout; bind also stores this same object in answerTaskMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for an included layout; its own fields reach the views inside that include.
   */
  @NonNull
  public final AnswerLayoutClockBinding answerClockLayout;

  @NonNull
  public final AnswerNoNetworkLayoutBinding answerNoNetworkLayout;

  @NonNull
  public final AnswerTaskListLayoutBinding answerTaskList;

  @NonNull
  public final ConstraintLayout answerTaskMain;

  @NonNull
  public final NestedScrollView answerTaskScroll;

  @NonNull
  public final AnswerTopIngotsLayoutBinding answerTopIngotsMoney;

  @NonNull
  public final AnswerTopRedLayoutBinding answerTopRedMoney;

  private AnswerTaskFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnswerLayoutClockBinding answerClockLayout,
      @NonNull AnswerNoNetworkLayoutBinding answerNoNetworkLayout,
      @NonNull AnswerTaskListLayoutBinding answerTaskList,
      @NonNull ConstraintLayout answerTaskMain, @NonNull NestedScrollView answerTaskScroll,
      @NonNull AnswerTopIngotsLayoutBinding answerTopIngotsMoney,
      @NonNull AnswerTopRedLayoutBinding answerTopRedMoney) {
    this.rootView = rootView;
    this.answerClockLayout = answerClockLayout;
    this.answerNoNetworkLayout = answerNoNetworkLayout;
    this.answerTaskList = answerTaskList;
    this.answerTaskMain = answerTaskMain;
    this.answerTaskScroll = answerTaskScroll;
    this.answerTopIngotsMoney = answerTopIngotsMoney;
    this.answerTopRedMoney = answerTopRedMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_task_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTaskFragmentBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.answer_clock_layout;
      // Looked up as a plain View because only the include's root is needed here; the nested bind
      // resolves the views inside it.
      View answerClockLayout = rootView.findViewById(id);
      if (answerClockLayout == null) {
        break missingId;
      }
      // Runs before the next lookup, so a view missing inside the clock include makes
      // AnswerLayoutClockBinding.bind throw, and the remaining checks in this method never run.
      AnswerLayoutClockBinding binding_answerClockLayout = AnswerLayoutClockBinding.bind(answerClockLayout);

      id = R.id.answer_no_network_layout;
      View answerNoNetworkLayout = rootView.findViewById(id);
      if (answerNoNetworkLayout == null) {
        break missingId;
      }
      AnswerNoNetworkLayoutBinding binding_answerNoNetworkLayout = AnswerNoNetworkLayoutBinding.bind(answerNoNetworkLayout);

      id = R.id.answer_task_list;
      View answerTaskList = rootView.findViewById(id);
      if (answerTaskList == null) {
        break missingId;
      }
      AnswerTaskListLayoutBinding binding_answerTaskList = AnswerTaskListLayoutBinding.bind(answerTaskList);

      // The root itself, not a child; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout answerTaskMain = (ConstraintLayout) rootView;

      id = R.id.answer_task_scroll;
      NestedScrollView answerTaskScroll = rootView.findViewById(id);
      if (answerTaskScroll == null) {
        break missingId;
      }

      id = R.id.answer_top_ingots_money;
      View answerTopIngotsMoney = rootView.findViewById(id);
      if (answerTopIngotsMoney == null) {
        break missingId;
      }
      // AnswerTopIngotsLayoutBinding.bind requires the include's root to be a RelativeLayout with
      // its four required children inside it.
      AnswerTopIngotsLayoutBinding binding_answerTopIngotsMoney = AnswerTopIngotsLayoutBinding.bind(answerTopIngotsMoney);

      id = R.id.answer_top_red_money;
      View answerTopRedMoney = rootView.findViewById(id);
      if (answerTopRedMoney == null) {
        break missingId;
      }
      AnswerTopRedLayoutBinding binding_answerTopRedMoney = AnswerTopRedLayoutBinding.bind(answerTopRedMoney);

      return new AnswerTaskFragmentBinding((ConstraintLayout) rootView, binding_answerClockLayout,
          binding_answerNoNetworkLayout, binding_answerTaskList, answerTaskMain, answerTaskScroll,
          binding_answerTopIngotsMoney, binding_answerTopRedMoney);
    }
    // Reports only IDs checked in this method; nested bindings throw their own
    // NullPointerException with the same message format.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
