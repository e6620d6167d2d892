/*
 * Binds the login screen layout. The two login buttons, the included toolbar and the agreement
 * text are resolved in that order. The first ID that is not found aborts binding with a
 * NullPointerException naming it.
 */
package com.pelraro.ddaccelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.ddaccelerate.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final Button btSmsLogin;
  @NonNull public final Button btWxLogin;
  /**
   * Wraps the included toolbar's views in their own binding.
   */
  @NonNull public final LayoutToolbarBinding toolbar;
  @NonNull public final TextView tvAgreement;

  public ActivityLoginBinding(LinearLayout rootView, Button btSmsLogin, Button btWxLogin,
      LayoutToolbarBinding toolbar, TextView tvAgreement) {
    this.rootView = rootView;
    this.btSmsLogin = btSmsLogin;
    this.btWxLogin = btWxLogin;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added below only when asked. That step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Always the ID of the latest lookup, so the error after the block reports where binding
    // stopped.
    int id;
    missingId: {
      id = R.id.btSmsLogin;
      Button btSmsLogin = ViewBindings.findChildViewById(rootView, id);
      if (btSmsLogin == null) break missingId;
      id = R.id.btWxLogin;
      Button btWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (btWxLogin == null) break missingId;
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;
      // Wrapping happens before tvAgreement is checked, so a fault inside the toolbar surfaces
      // first.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);
      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) break missingId;
      // Reached only when every lookup succeeded. The root must be a LinearLayout, or the cast
      // throws.
      return new ActivityLoginBinding((LinearLayout) rootView, btSmsLogin, btWxLogin,
          binding_toolbar, tvAgreement);
    }
    // Builds the message from the resource name, e.g. a missing tvAgreement yields one ending in
    // id/tvAgreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
