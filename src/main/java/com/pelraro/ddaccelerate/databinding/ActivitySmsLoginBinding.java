/*
 * Binds the SMS login layout, which needs the included toolbar and the agreement text. Inflation
 * produces an unattached root unless asked otherwise. bind resolves the toolbar first, wraps it in
 * its own binding, then looks up tvAgreement. The first absent ID ends in a NullPointerException
 * naming it.
 */
package com.pelraro.ddaccelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.ddaccelerate.R;

public final class ActivitySmsLoginBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  /**
   * Toolbar views wrapped in their own binding.
   */
  @NonNull public final LayoutToolbarBinding toolbar;
  @NonNull public final TextView tvAgreement;

  public ActivitySmsLoginBinding(LinearLayout rootView, LayoutToolbarBinding toolbar,
      TextView tvAgreement) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens on the next line rather than inside inflate. A null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_sms_login, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ActivitySmsLoginBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup so the failure message can report it.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;
      // This can throw for a missing view inside the toolbar layout, before tvAgreement is
      // checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);
      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) break missingId;
      // The root must be a LinearLayout, or the cast throws.
      return new ActivitySmsLoginBinding((LinearLayout) rootView, binding_toolbar, tvAgreement);
    }
    // Reached only on a failed lookup; e.g. a missing tvAgreement yields a name ending in
    // id/tvAgreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
