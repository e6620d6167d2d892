/*
 * Binds the settings screen layout: four clickable rows, three switches and the included toolbar.
 * inflate returns the layout root and hands it to bind. bind checks each ID in order and throws a
 * NullPointerException for the first missing one, so a returned binding always has every field
 * set.
 */
package com.pelraro.ddaccelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.ddaccelerate.R;

public final class ActivitySetBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final RelativeLayout rlAbout;
  @NonNull public final RelativeLayout rlAccountSet;
  @NonNull public final RelativeLayout rlClearCache;
  @NonNull public final RelativeLayout rlFeedback;
  /**
   * The three switches are SwitchCompat widgets, so checked state is read and set through that
   * type.
   */
  @NonNull public final SwitchCompat swCdSound;
  @NonNull public final SwitchCompat swPlayContinuously;
  @NonNull public final SwitchCompat swTimedStop;
  /**
   * Nested binding for the included toolbar, reached as toolbar rather than as a raw view.
   */
  @NonNull public final LayoutToolbarBinding toolbar;

  public ActivitySetBinding(LinearLayout rootView, RelativeLayout rlAbout,
      RelativeLayout rlAccountSet, RelativeLayout rlClearCache, RelativeLayout rlFeedback,
      SwitchCompat swCdSound, SwitchCompat swPlayContinuously, SwitchCompat swTimedStop,
      LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rlAbout = rlAbout;
    this.rlAccountSet = rlAccountSet;
    this.rlClearCache = rlClearCache;
    this.rlFeedback = rlFeedback;
    this.swCdSound = swCdSound;
    this.swPlayContinuously = swPlayContinuously;
    this.swTimedStop = swTimedStop;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Carries the ID of the lookup in progress so the failure message can name it.
    int id;
    // Every lookup breaks here on a null result. The return inside the block runs only after all
    // eight succeed.
    missingId: {
      id = R.id.rlAbout;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) break missingId;
      id = R.id.rlAccountSet;
      RelativeLayout rlAccountSet = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountSet == null) break missingId;
      id = R.id.rlClearCache;
      RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) break missingId;
      id = R.id.rlFeedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) break missingId;
      id = R.id.swCdSound;
      SwitchCompat swCdSound = ViewBindings.findChildViewById(rootView, id);
      if (swCdSound == null) break missingId;
      id = R.id.swPlayContinuously;
      SwitchCompat swPlayContinuously = ViewBindings.findChildViewById(rootView, id);
      if (swPlayContinuously == null) break missingId;
      id = R.id.swTimedStop;
      SwitchCompat swTimedStop = ViewBindings.findChildViewById(rootView, id);
      if (swTimedStop == null) break missingId;
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;
      // The toolbar's own bind can throw for a view inside the include.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySetBinding((LinearLayout) rootView, rlAbout, rlAccountSet, rlClearCache,
          rlFeedback, swCdSound, swPlayContinuously, swTimedStop, binding_toolbar);
    }
    // Names the first absent view, e.g. a message ending in id/swTimedStop when only that switch
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
