/*
 * Typed handle for the about-screen layout. inflate builds the view tree and passes it to bind,
 * which looks up every required child by ID and stops at the first absent one. The included
 * toolbar is wrapped in its own LayoutToolbarBinding, so its views are reached through the toolbar
 * field rather than raw lookups. Once construction succeeds, every field is final and non-null.
 */
package com.pelraro.ddaccelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.ddaccelerate.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView aboutIvIcon;
  @NonNull public final LinearLayout llKefu;
  @NonNull public final LinearLayout llUserLicense;
  @NonNull public final LinearLayout llUserPrivate;
  /**
   * Nested binding for the included toolbar layout, not a bare view.
   */
  @NonNull public final LayoutToolbarBinding toolbar;
  @NonNull public final TextView tvAppVersion;

  public ActivityAboutBinding(LinearLayout rootView, ImageView aboutIvIcon, LinearLayout llKefu,
      LinearLayout llUserLicense, LinearLayout llUserPrivate, LayoutToolbarBinding toolbar,
      TextView tvAppVersion) {
    this.rootView = rootView;
    this.aboutIvIcon = aboutIvIcon;
    this.llKefu = llKefu;
    this.llUserLicense = llUserLicense;
    this.llUserPrivate = llUserPrivate;
    this.toolbar = toolbar;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent: the view is not attached and gets no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself; attaching,
    // if requested, happens on the next line. Passing true for attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being searched, so the error below names the first view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block. Only a complete pass reaches the return.
    missingId: {
      id = R.id.aboutIvIcon;
      ImageView aboutIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutIvIcon == null) break missingId;
      id = R.id.llKefu;
      LinearLayout llKefu = ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) break missingId;
      id = R.id.llUserLicense;
      LinearLayout llUserLicense = ViewBindings.findChildViewById(rootView, id);
      if (llUserLicense == null) break missingId;
      id = R.id.llUserPrivate;
      LinearLayout llUserPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llUserPrivate == null) break missingId;
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;
      // Binding the include checks the toolbar's own required views and can throw for one of them.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);
      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) break missingId;
      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, aboutIvIcon, llKefu, llUserLicense,
          llUserPrivate, binding_toolbar, tvAppVersion);
    }
    // Converts the numeric ID to its full resource name. If llKefu is absent, the message ends
    // with a name of the form package:id/llKefu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
