/*
 * Gives typed access to the views of the fragment_rank layout. The inflate overloads create the
 * view tree and hand its root to bind. bind resolves nine child views in a fixed order and throws
 * at the first one missing, naming it. The root must be a FrameLayout, because the constructor
 * call in bind casts it to that type.
 */
package com.pelraro.ddaccelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeLinearLayout;
import com.pelraro.ddaccelerate.R;

public final class FragmentRankBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot, taken by bind from the view it was given.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds a LinearLayoutCompat, as the lookup in bind types it.
   */
  @NonNull
  public final LinearLayoutCompat flContent;

  @NonNull
  public final ShapeLinearLayout llHot;

  @NonNull
  public final ShapeLinearLayout llNew;

  @NonNull
  public final ShapeLinearLayout llTiktok;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHot;

  @NonNull
  public final View viewNew;

  @NonNull
  public final View viewTiktok;

  @NonNull
  public final ViewPager2 vp2;

  public FragmentRankBinding(@NonNull FrameLayout rootView, @NonNull LinearLayoutCompat flContent,
      @NonNull ShapeLinearLayout llHot, @NonNull ShapeLinearLayout llNew,
      @NonNull ShapeLinearLayout llTiktok, @NonNull TextView tvTitle, @NonNull View viewHot,
      @NonNull View viewNew, @NonNull View viewTiktok, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llHot = llHot;
    this.llNew = llNew;
    this.llTiktok = llTiktok;
    this.tvTitle = tvTitle;
    this.viewHot = viewHot;
    this.viewNew = viewNew;
    this.viewTiktok = viewTiktok;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root rather than parent.
    // parent, when present, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The layout ids are snake_case, such as fl_content and view_hot, while the fields are
    // camelCase. Renaming an id in the layout means changing the matching R.id reference below.
    missingId: {
      id = R.id.fl_content;
      LinearLayoutCompat flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      ShapeLinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.ll_new;
      ShapeLinearLayout llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.ll_tiktok;
      ShapeLinearLayout llTiktok = ViewBindings.findChildViewById(rootView, id);
      if (llTiktok == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_hot;
      View viewHot = ViewBindings.findChildViewById(rootView, id);
      if (viewHot == null) {
        break missingId;
      }

      id = R.id.view_new;
      View viewNew = ViewBindings.findChildViewById(rootView, id);
      if (viewNew == null) {
        break missingId;
      }

      id = R.id.view_tiktok;
      View viewTiktok = ViewBindings.findChildViewById(rootView, id);
      if (viewTiktok == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Runs only after all nine lookups return non-null. A root that is not a FrameLayout fails
      // this cast.
      return new FragmentRankBinding((FrameLayout) rootView, flContent, llHot, llNew, llTiktok,
          tvTitle, viewHot, viewNew, viewTiktok, vp2);
    }
    // Names the id of the first absent view, for example the name ending in id/vp2 when only vp2
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
