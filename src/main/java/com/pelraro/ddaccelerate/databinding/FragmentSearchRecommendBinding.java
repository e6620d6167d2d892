/*
 * Gives typed access to the views of the fragment_search_recommend layout: a TagFlowLayout, two
 * RecyclerViews, two ShapeConstraintLayouts and three TextViews under a NestedScrollView root.
 * Both inflate overloads inflate the layout and then call bind. bind resolves the eight children
 * in a fixed order, stops at the first one absent and throws with that view's resource name. Only
 * when all eight are found does it construct the binding around the cast root.
 */
package com.pelraro.ddaccelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.pelraro.ddaccelerate.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentSearchRecommendBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the given root to NestedScrollView, so a layout with
   * a different root type cannot be bound.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout2;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvSearchHistory;

  /**
   * Only assigns fields. Any check that the views exist is done in bind before this is called.
   */
  public FragmentSearchRecommendBinding(@NonNull NestedScrollView rootView,
      @NonNull TagFlowLayout flowLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull ShapeConstraintLayout shapeConstraintLayout,
      @NonNull ShapeConstraintLayout shapeConstraintLayout2, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvSearchHistory) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.shapeConstraintLayout = shapeConstraintLayout;
    this.shapeConstraintLayout2 = shapeConstraintLayout2;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvSearchHistory = tvSearchHistory;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root. Attaching happens
    // separately below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_search_recommend, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRecommendBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.flowLayout;
      // The first lookup. If the flow layout is absent, the error names flowLayout even when other
      // views are missing too, because the checks run in this order.
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.shapeConstraintLayout;
      ShapeConstraintLayout shapeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.shapeConstraintLayout2;
      ShapeConstraintLayout shapeConstraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeConstraintLayout2 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // Example: if every earlier view is present but this id is absent, id is left at
      // R.id.tv_search_history, and the message ends in id/tv_search_history.
      id = R.id.tv_search_history;
      TextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new FragmentSearchRecommendBinding((NestedScrollView) rootView, flowLayout,
          recyclerView, recyclerView2, shapeConstraintLayout, shapeConstraintLayout2, tv2, tv3,
          tvSearchHistory);
    }
    // Reached only through a break. id holds the resource id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
