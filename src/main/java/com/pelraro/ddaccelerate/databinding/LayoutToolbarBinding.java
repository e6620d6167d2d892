/*
 * Binding for the shared toolbar: a FrameLayout root holding a back ImageView and a title
 * TextView. PlainActivity and WebViewActivity call bind on the already-inflated view found by
 * R.id.toolbar, set the title text and make the back icon finish the screen. inflate builds a
 * toolbar from scratch instead.
 */
package com.pelraro.ddaccelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.ddaccelerate.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  @NonNull public final ImageView ivBack;
  @NonNull public final TextView tvTitle;

  public LayoutToolbarBinding(FrameLayout rootView, ImageView ivBack, TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // findChildViewById searches below rootView only, never rootView itself, so ivBack and tvTitle
    // may sit at any depth.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) break missingId;
      // The root is cast to FrameLayout, so the view passed to bind must be the toolbar root
      // itself, not a wrapper around it.
      return new LayoutToolbarBinding((FrameLayout) rootView, ivBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
