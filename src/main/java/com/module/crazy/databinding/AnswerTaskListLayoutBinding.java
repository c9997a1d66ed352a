/*
 * Wraps the inflated answer_task_list_layout tree as a LinearLayout root and one required
 * RecyclerView. The inflate overloads inflate the layout and pass its root to bind, which throws
 * when the RecyclerView is absent; nothing here configures that list.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

/**
 * Holds the root and the task RecyclerView of answer_task_list_layout.
 */
public final class AnswerTaskListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView answerTaskListRecyc;

  private AnswerTaskListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView answerTaskListRecyc) {
    this.rootView = rootView;
    this.answerTaskListRecyc = answerTaskListRecyc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned; parent only supplies layout params.
    View root = inflater.inflate(R.layout.answer_task_list_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerTaskListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If answer_task_list_recyc is missing, id still holds it at the break and the exception names
    // it.
    missingId: {
      id = R.id.answer_task_list_recyc;
      RecyclerView answerTaskListRecyc = rootView.findViewById(id);
      if (answerTaskListRecyc == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AnswerTaskListLayoutBinding((LinearLayout) rootView, answerTaskListRecyc);
    }
    // getResourceName gives the package:id/name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
