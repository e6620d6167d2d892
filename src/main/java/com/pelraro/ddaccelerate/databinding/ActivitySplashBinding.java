/*
 * Binds the splash layout: two FrameLayout containers, a ConstraintLayout, a horizontal progress
 * bar and a text view. bind checks each ID in turn and throws a NullPointerException naming the
 * first one not found. The text view is located with a different lookup from the others.
 */
package com.pelraro.ddaccelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.ddaccelerate.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot.
   */
  @NonNull public final FrameLayout rootView;
  @NonNull public final FrameLayout adContainerBlock;
  @NonNull public final ConstraintLayout clRefresh;
  @NonNull public final ProgressBar progressBarH;
  @NonNull public final FrameLayout splashAdContainer;
  @NonNull public final TextView tvRefresh;

  public ActivitySplashBinding(FrameLayout rootView, FrameLayout adContainerBlock,
      ConstraintLayout clRefresh, ProgressBar progressBarH, FrameLayout splashAdContainer,
      TextView tvRefresh) {
    this.rootView = rootView;
    this.adContainerBlock = adContainerBlock;
    this.clRefresh = clRefresh;
    this.progressBarH = progressBarH;
    this.splashAdContainer = splashAdContainer;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached separately, and only on request; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup so a failure can be named.
    int id;
    missingId: {
      id = R.id.adContainerBlock;
      FrameLayout adContainerBlock = ViewBindings.findChildViewById(rootView, id);
      if (adContainerBlock == null) break missingId;
      id = R.id.clRefresh;
      ConstraintLayout clRefresh = ViewBindings.findChildViewById(rootView, id);
      if (clRefresh == null) break missingId;
      id = R.id.progressBarH;
      ProgressBar progressBarH = ViewBindings.findChildViewById(rootView, id);
      if (progressBarH == null) break missingId;
      id = R.id.splashAdContainer;
      FrameLayout splashAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashAdContainer == null) break missingId;
      id = R.id.tvRefresh;
      // Unlike ViewBindings.findChildViewById, which searches only beneath the root, findViewById
      // also tests the root itself, so a root carrying this ID would match.
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) break missingId;
      // Reached only when all five lookups succeed. The root must be a FrameLayout, or the cast
      // throws.
      return new ActivitySplashBinding((FrameLayout) rootView, adContainerBlock, clRefresh,
          progressBarH, splashAdContainer, tvRefresh);
    }
    // Builds the message from the failed ID's resource name, e.g. one ending in id/clRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
