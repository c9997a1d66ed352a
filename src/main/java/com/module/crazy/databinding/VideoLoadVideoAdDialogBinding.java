/*
 * Binds video_load_video_ad_dialog, checking that its one required text view exists and that the
 * root is a LinearLayout. inflate creates the tree and delegates to bind.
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
 * Holds the root of video_load_video_ad_dialog and its loading text.
 */
public final class VideoLoadVideoAdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoLoadMain;

  private VideoLoadVideoAdDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView videoLoadMain) {
    this.rootView = rootView;
    this.videoLoadMain = videoLoadMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLoadVideoAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLoadVideoAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the value handed to bind is always the layout's root.
    // Attaching is the separate addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.video_load_video_ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLoadVideoAdDialogBinding bind(@NonNull View rootView) {
    int id;
    // One lookup only: success returns from inside the block, and a null falls out of it to the
    // throw with id still set to video_load_main.
    missingId: {
      id = R.id.video_load_main;
      TextView videoLoadMain = rootView.findViewById(id);
      if (videoLoadMain == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a LinearLayout.
      return new VideoLoadVideoAdDialogBinding((LinearLayout) rootView, videoLoadMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
