/*
 * Turns the answer_withdrawal_detail_activity layout into typed references. inflate builds the
 * tree, then bind finds the back button, the empty-state container and the record list by id and
 * fails fast if any is absent. Instances come only from these static methods, since the
 * constructor is private.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.common.widget.LoadMoreRecyclerView;
import com.module.crazy.R;

/**
 * Binds answer_withdrawal_detail_activity: back button, the paged record list and its empty view.
 */
public final class AnswerWithdrawalDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView answerSettingBack;

  @NonNull
  public final LinearLayout withdrawalNoDataMain;

  @NonNull
  public final LoadMoreRecyclerView withdrwalRecordRecyc;

  private AnswerWithdrawalDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView answerSettingBack, @NonNull LinearLayout withdrawalNoDataMain,
      @NonNull LoadMoreRecyclerView withdrwalRecordRecyc) {
    this.rootView = rootView;
    this.answerSettingBack = answerSettingBack;
    this.withdrawalNoDataMain = withdrawalNoDataMain;
    this.withdrwalRecordRecyc = withdrwalRecordRecyc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerWithdrawalDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerWithdrawalDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the returned root is always the layout's own
    // root and never the parent. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.answer_withdrawal_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerWithdrawalDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view, and the later views are never searched.
    missingId: {
      id = R.id.answer_setting_back;
      ImageView answerSettingBack = rootView.findViewById(id);
      if (answerSettingBack == null) {
        break missingId;
      }

      id = R.id.withdrawal_no_data_main;
      LinearLayout withdrawalNoDataMain = rootView.findViewById(id);
      if (withdrawalNoDataMain == null) {
        break missingId;
      }

      id = R.id.withdrwal_record_recyc;
      LoadMoreRecyclerView withdrwalRecordRecyc = rootView.findViewById(id);
      if (withdrwalRecordRecyc == null) {
        break missingId;
      }

      // Needs the layout's root to be a LinearLayout; any other root view throws
      // ClassCastException.
      return new AnswerWithdrawalDetailActivityBinding((LinearLayout) rootView, answerSettingBack,
          withdrawalNoDataMain, withdrwalRecordRecyc);
    }
    // getResourceName gives the package:id/name form, so a missing list would be reported by the
    // name withdrwal_record_recyc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
