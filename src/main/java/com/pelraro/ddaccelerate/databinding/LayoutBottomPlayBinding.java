/*
 * Binding for the bottom player bar: three ImageView buttons, a CircleImageView cover and a title
 * text, all children of a LinearLayout root. inflate creates the view tree and bind resolves the
 * five ids in declaration order. A binding exists only once every view has been found.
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
import com.allen.library.CircleImageView;
import com.pelraro.ddaccelerate.R;

public final class LayoutBottomPlayBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ImageView btDownload;
  @NonNull public final ImageView btNext;
  @NonNull public final ImageView btPlay;
  @NonNull public final CircleImageView ivCover;
  @NonNull public final TextView tvMusic;

  public LayoutBottomPlayBinding(LinearLayout rootView, ImageView btDownload, ImageView btNext,
      ImageView btPlay, CircleImageView ivCover, TextView tvMusic) {
    this.rootView = rootView;
    this.btDownload = btDownload;
    this.btNext = btNext;
    this.btPlay = btPlay;
    this.ivCover = ivCover;
    this.tvMusic = tvMusic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's XML
    // layout_ attributes take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_play, parent, false);
    // attachToParent true requires the parent passed above to be non-null.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static LayoutBottomPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btDownload;
      ImageView btDownload = ViewBindings.findChildViewById(rootView, id);
      if (btDownload == null) break missingId;
      id = R.id.btNext;
      ImageView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) break missingId;
      id = R.id.btPlay;
      ImageView btPlay = ViewBindings.findChildViewById(rootView, id);
      if (btPlay == null) break missingId;
      id = R.id.ivCover;
      // findChildViewById is generic, so this lookup is typed as CircleImageView. A view with this
      // id but of another type fails with ClassCastException rather than the missing-id exception.
      CircleImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) break missingId;
      id = R.id.tvMusic;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) break missingId;
      return new LayoutBottomPlayBinding((LinearLayout) rootView, btDownload, btNext, btPlay,
          ivCover, tvMusic);
    }
    // This line is reached only through a break, with id still naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
