/*
 * Holds the views of feed_back_activity: two TextViews, an EditText and a nested ToolbarBinding
 * for the included toolbar, under a LinearLayout root. inflate builds the tree and passes it to
 * bind, which finds each id in order and stops at the first one missing with a
 * NullPointerException naming it. The toolbar is found as a plain View and its own children are
 * bound by ToolbarBinding, so the fields mix direct views with a sub-binding.
 */
package com.module.app.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.res.databinding.ToolbarBinding;
import com.module.app.core.app.R;

/**
 * Binds feed_back_activity: the feedback text, the commit button and the service WeChat id.
 */
public final class FeedBackActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedBackCommitTv;

  @NonNull
  public final TextView feedBackCustomerWx;

  @NonNull
  public final EditText feedBackEt;

  /**
   * A binding rather than a View; the include's root itself is reachable through this binding, not
   * stored here.
   */
  @NonNull
  public final ToolbarBinding feedBackToolbar;

  private FeedBackActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView feedBackCommitTv, @NonNull TextView feedBackCustomerWx, @NonNull EditText feedBackEt, @NonNull ToolbarBinding feedBackToolbar) {
    this.rootView = rootView;
    this.feedBackCommitTv = feedBackCommitTv;
    this.feedBackCustomerWx = feedBackCustomerWx;
    this.feedBackEt = feedBackEt;
    this.feedBackToolbar = feedBackToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root; a non-null parent only
    // lends its layout params.
    View root = inflater.inflate(R.layout.feed_back_activity, parent, false);
    // True requires a non-null parent; the one-argument inflate passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feed_back_commit_tv;
      TextView feedBackCommitTv = rootView.findViewById(id);
      if (feedBackCommitTv == null) {
        break missingId;
      }

      id = R.id.feed_back_customer_wx;
      TextView feedBackCustomerWx = rootView.findViewById(id);
      if (feedBackCustomerWx == null) {
        break missingId;
      }

      id = R.id.feed_back_et;
      EditText feedBackEt = rootView.findViewById(id);
      if (feedBackEt == null) {
        break missingId;
      }

      id = R.id.feed_back_toolbar;
      // Looked up as a plain View, since only its presence is checked here before ToolbarBinding
      // takes over.
      View feedBackToolbar = rootView.findViewById(id);
      if (feedBackToolbar == null) {
        break missingId;
      }
      // Receives the found include root; only a null lookup of the include itself is caught by
      // missingId, and whatever ToolbarBinding.bind does with it happens outside that check.
      ToolbarBinding binding_feedBackToolbar = ToolbarBinding.bind(feedBackToolbar);

      // All four lookups succeeded; the root must be a LinearLayout for this cast.
      return new FeedBackActivityBinding((LinearLayout) rootView, feedBackCommitTv, feedBackCustomerWx, feedBackEt, binding_feedBackToolbar);
    }
    // id is the lookup that returned null, e.g. R.id.feed_back_et when the commit and customer
    // views exist but the EditText does not, and the toolbar is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
