/*
 * Gives typed access to a search-result row: four text views for title, singer, duration and play
 * count, found under a LinearLayout root. HomeRingFragment reaches it through getBinding, which
 * calls bind reflectively and caches the result in the row's tag, so a row is searched only once.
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

public final class ItemSearchRingBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView tvDuration;
  @NonNull public final TextView tvPlayCount;
  @NonNull public final TextView tvSinger;
  @NonNull public final TextView tvTitle;

  public ItemSearchRingBinding(LinearLayout rootView, TextView tvDuration, TextView tvPlayCount,
      TextView tvSinger, TextView tvTitle) {
    this.rootView = rootView;
    this.tvDuration = tvDuration;
    this.tvPlayCount = tvPlayCount;
    this.tvSinger = tvSinger;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_ring, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ItemSearchRingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of the labelled block reports the first
    // missing view. If tvSinger is absent, the message names tvSinger even when tvTitle is also
    // missing.
    missingId: {
      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) break missingId;
      id = R.id.tvPlayCount;
      TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) break missingId;
      id = R.id.tvSinger;
      TextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) break missingId;
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) break missingId;
      // The root cast assumes the layout's top view is a LinearLayout.
      return new ItemSearchRingBinding((LinearLayout) rootView, tvDuration, tvPlayCount, tvSinger,
          tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
