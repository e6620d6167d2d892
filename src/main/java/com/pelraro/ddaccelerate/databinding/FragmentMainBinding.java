/*
 * Typed handle for the main fragment layout: a bottom play include, a search row, a tab strip, two
 * text labels, a plain view and a ViewPager2. bind resolves the include first and wraps it in
 * LayoutBottomPlayBinding, then looks up the rest in order. Any missing ID throws a
 * NullPointerException naming it, so callers get either a full binding or none.
 */
package com.pelraro.ddaccelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.pelraro.ddaccelerate.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;
  /**
   * Nested binding for the included bottom play layout.
   */
  @NonNull public final LayoutBottomPlayBinding includeBottom;
  @NonNull public final ImageView ivRed;
  @NonNull public final LinearLayout llSearch;
  @NonNull public final TabLayout tabLayout;
  @NonNull public final TextView tvCrbt;
  @NonNull public final TextView tvRing;
  /**
   * A plain View field whose name and ID are both view, with no narrower type.
   */
  @NonNull public final View view;
  @NonNull public final ViewPager2 viewPager2;

  public FragmentMainBinding(RelativeLayout rootView, LayoutBottomPlayBinding includeBottom,
      ImageView ivRed, LinearLayout llSearch, TabLayout tabLayout, TextView tvCrbt, TextView tvRing,
      View view, ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.includeBottom = includeBottom;
    this.ivRed = ivRed;
    this.llSearch = llSearch;
    this.tabLayout = tabLayout;
    this.tvCrbt = tvCrbt;
    this.tvRing = tvRing;
    this.view = view;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. When attachToParent is true, the root is added below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Holds the ID being searched so the thrown message names it.
    int id;
    missingId: {
      id = R.id.includeBottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) break missingId;
      // Binding the include checks its own required views and can throw before ivRed is searched.
      LayoutBottomPlayBinding binding_includeBottom = LayoutBottomPlayBinding.bind(includeBottom);
      id = R.id.ivRed;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) break missingId;
      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) break missingId;
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) break missingId;
      id = R.id.tvCrbt;
      TextView tvCrbt = ViewBindings.findChildViewById(rootView, id);
      if (tvCrbt == null) break missingId;
      id = R.id.tvRing;
      TextView tvRing = ViewBindings.findChildViewById(rootView, id);
      if (tvRing == null) break missingId;
      // Looked up as a plain View, so no type cast applies to it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) break missingId;
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) break missingId;
      // The root must be a RelativeLayout, or the cast throws.
      return new FragmentMainBinding((RelativeLayout) rootView, binding_includeBottom, ivRed,
          llSearch, tabLayout, tvCrbt, tvRing, view, viewPager2);
    }
    // Only a failed lookup gets here; e.g. a missing viewPager2 yields a name ending in
    // id/viewPager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
