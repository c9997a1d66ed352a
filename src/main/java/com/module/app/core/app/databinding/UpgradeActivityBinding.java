/*
 * Gives typed access to the eleven named child views of the upgrade_activity layout, from cancel
 * through updateValue, under a LinearLayout root. inflate builds the layout and passes its root to
 * bind. bind looks the views up in field order and stops at the first one missing, throwing with
 * that view's resource name. Only bind calls the private constructor, so every field of a built
 * binding is non-null.
 */
package com.module.app.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.app.core.app.R;

/**
 * Binds upgrade_activity, the upgrade dialog: version, new features, buttons and download progress.
 */
public final class UpgradeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout clickMain;

  /**
   * Declared as plain View, so the layout may use any view type for this id; no narrower cast is
   * made.
   */
  @NonNull
  public final View clickMainLine;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView installEnd;

  /**
   * The element with id progress must be a ProgressBar or a subclass, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout progressMain;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView update;

  @NonNull
  public final View updateClickLine;

  @NonNull
  public final TextView updateValue;

  /**
   * Receives the views bind found, in the same order as the fields; nothing else creates a
   * binding.
   */
  private UpgradeActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel, @NonNull LinearLayout clickMain, @NonNull View clickMainLine, @NonNull TextView desc, @NonNull TextView installEnd, @NonNull ProgressBar progress, @NonNull LinearLayout progressMain, @NonNull TextView progressTv, @NonNull TextView update, @NonNull View updateClickLine, @NonNull TextView updateValue) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clickMain = clickMain;
    this.clickMainLine = clickMainLine;
    this.desc = desc;
    this.installEnd = installEnd;
    this.progress = progress;
    this.progressMain = progressMain;
    this.progressTv = progressTv;
    this.update = update;
    this.updateClickLine = updateClickLine;
    this.updateValue = updateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params. It is attached only by the
    // explicit addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.upgrade_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break id names exactly the view that was
    // missing. For example, if cancel and clickMain are found but click_main_line is not, the
    // message carries click_main_line's resource name.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.click_main;
      LinearLayout clickMain = rootView.findViewById(id);
      if (clickMain == null) {
        break missingId;
      }

      id = R.id.click_main_line;
      View clickMainLine = rootView.findViewById(id);
      if (clickMainLine == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.install_end;
      TextView installEnd = rootView.findViewById(id);
      if (installEnd == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_main;
      LinearLayout progressMain = rootView.findViewById(id);
      if (progressMain == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      id = R.id.update_click_line;
      View updateClickLine = rootView.findViewById(id);
      if (updateClickLine == null) {
        break missingId;
      }

      id = R.id.update_value;
      TextView updateValue = rootView.findViewById(id);
      if (updateValue == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new UpgradeActivityBinding((LinearLayout) rootView, cancel, clickMain, clickMainLine, desc, installEnd, progress, progressMain, progressTv, update, updateClickLine, updateValue);
    }
    // getResourceName gives the full package:type/entry name of the id, which makes the message
    // readable. It throws instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
