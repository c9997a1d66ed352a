/*
 * Binds answer_splash_fragment without resolving any child views, so an instance holds only the
 * FrameLayout root. The inflate overloads inflate the layout and pass its root to bind, which
 * checks it and wraps it.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

/**
 * Binds answer_splash_fragment, the splash screen's background; only its root is used.
 */
public final class AnswerSplashFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AnswerSplashFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerSplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerSplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned; the addView below attaches it when asked,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_splash_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerSplashFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, this explicit check is what rejects a null
    // root; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new AnswerSplashFragmentBinding((FrameLayout) rootView);
  }
}
