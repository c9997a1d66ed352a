/*
 * Holds the views of the splash_activity layout so callers reach them as typed fields instead of
 * looking each one up. Either inflate overload creates the layout and passes its root to bind.
 * bind finds the three child views by id and builds the binding through the private constructor,
 * and it can also be called on a view inflated elsewhere. Any id that is not found makes bind
 * throw, so a built binding never holds a null view.
 */
package com.module.app.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.app.core.app.R;

/**
 * Binds splash_activity: the background fragment's frame, the ad container and the skip text.
 */
public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout splashBg;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView startTime;

  private SplashActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout splashBg,
      @NonNull FrameLayout splashContainer, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.splashBg = splashBg;
    this.splashContainer = splashContainer;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is inflated against parent so that
    // parent's layout params apply, then added by hand below. With attachToParent true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared throw. id always holds the
    // last id tried, so the message names the first missing view: if splash_bg is found but
    // splash_container is not, the message names splash_container.
    missingId: {
      id = R.id.splash_bg;
      FrameLayout splashBg = rootView.findViewById(id);
      if (splashBg == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new SplashActivityBinding((FrameLayout) rootView, splashBg, splashContainer, startTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
