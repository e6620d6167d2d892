/*
 * Binds the person screen layout, whose only required child is the included toolbar. Inflation
 * returns the layout root. bind wraps the toolbar in its own binding or throws a
 * NullPointerException naming the missing ID.
 */
package com.pelraro.ddaccelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.ddaccelerate.R;

public final class ActivityPersonBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  /**
   * Nested binding for the included toolbar.
   */
  @NonNull public final LayoutToolbarBinding toolbar;

  public ActivityPersonBinding(LinearLayout rootView, LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person, parent, false);
    // Adding to the parent here requires parent to be non-null.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ActivityPersonBinding bind(@NonNull View rootView) {
    // Holds the toolbar ID, the only ID checked, for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;
      // Also validates the toolbar layout's own required views.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);
      // Casts the root, which must be a LinearLayout.
      return new ActivityPersonBinding((LinearLayout) rootView, binding_toolbar);
    }
    // Reached only when the toolbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
