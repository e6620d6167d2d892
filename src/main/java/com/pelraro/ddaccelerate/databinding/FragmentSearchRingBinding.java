/*
 * Binds the ring search fragment layout, whose root is itself a SmartRefreshLayout holding a
 * RecyclerView. bind needs only one lookup, for the list. The refresh layout is taken directly
 * from the root, so rootView and fragmentSmartRefresh refer to the same object.
 */
package com.pelraro.ddaccelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.ddaccelerate.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchRingBinding implements ViewBinding {
  @NonNull public final SmartRefreshLayout rootView;
  /**
   * The same object as rootView, since the layout root is the refresh layout.
   */
  @NonNull public final SmartRefreshLayout fragmentSmartRefresh;
  @NonNull public final RecyclerView recycleView;

  public FragmentSearchRingBinding(SmartRefreshLayout rootView,
      SmartRefreshLayout fragmentSmartRefresh, RecyclerView recycleView) {
    this.rootView = rootView;
    this.fragmentSmartRefresh = fragmentSmartRefresh;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_ring, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A plain cast rather than a lookup: a root of another type throws ClassCastException here,
      // outside the missing-ID handling.
      SmartRefreshLayout fragmentSmartRefresh = (SmartRefreshLayout) rootView;
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) break missingId;
      // Reached once recycleView is found; both refresh-layout fields receive the root.
      return new FragmentSearchRingBinding((SmartRefreshLayout) rootView, fragmentSmartRefresh,
          recycleView);
    }
    // Only recycleView can fail, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
