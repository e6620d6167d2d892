/*
 * Gives typed access to the views of the fragment_music layout, so callers avoid repeated id
 * lookups. Callers either inflate the layout through one of the two inflate overloads, both of
 * which end in bind, or pass an already inflated root straight to bind. bind looks up the
 * twenty-three child views by id in a fixed order and stops at the first one that is absent,
 * throwing an exception that names it. Only when every lookup succeeds does it build the binding,
 * whose final fields keep referring to that one view tree.
 */
package com.pelraro.ddaccelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CircleImageView;
import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.pelraro.ddaccelerate.R;

/**
 * Implements ViewBinding so that code written against that interface can reach the top-level view
 * through getRoot without knowing this layout.
 */
public final class FragmentMusicBinding implements ViewBinding {
  /**
   * Top-level view of the layout. getRoot returns it, and bind obtains it by casting the view it
   * was given to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLyrics;

  @NonNull
  public final ConstraintLayout clLyrics2;

  @NonNull
  public final ShapeFrameLayout flContent;

  @NonNull
  public final ShapeFrameLayout flCover;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CircleImageView ivAvatar2;

  @NonNull
  public final CircleImageView ivCover;

  @NonNull
  public final AppCompatImageView ivCrbt;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivDownloadAd;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivSetAd;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ShapeLinearLayout ll100;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvArtist;

  @NonNull
  public final AppCompatTextView tvArtist2;

  @NonNull
  public final AppCompatTextView tvLyrics;

  @NonNull
  public final AppCompatTextView tvLyrics2;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final View vStatusBar;

  /**
   * Only stores the views it is given. The lookups and null checks happen in bind, which is the
   * path both inflate overloads take.
   */
  public FragmentMusicBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clLyrics,
      @NonNull ConstraintLayout clLyrics2, @NonNull ShapeFrameLayout flContent,
      @NonNull ShapeFrameLayout flCover, @NonNull CircleImageView ivAvatar,
      @NonNull CircleImageView ivAvatar2, @NonNull CircleImageView ivCover,
      @NonNull AppCompatImageView ivCrbt, @NonNull AppCompatImageView ivDownload,
      @NonNull AppCompatImageView ivDownloadAd, @NonNull AppCompatImageView ivFavorite,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivSetAd,
      @NonNull AppCompatImageView ivShare, @NonNull ShapeLinearLayout ll100,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView tvArtist,
      @NonNull AppCompatTextView tvArtist2, @NonNull AppCompatTextView tvLyrics,
      @NonNull AppCompatTextView tvLyrics2, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitle2, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.clLyrics = clLyrics;
    this.clLyrics2 = clLyrics2;
    this.flContent = flContent;
    this.flCover = flCover;
    this.ivAvatar = ivAvatar;
    this.ivAvatar2 = ivAvatar2;
    this.ivCover = ivCover;
    this.ivCrbt = ivCrbt;
    this.ivDownload = ivDownload;
    this.ivDownloadAd = ivDownloadAd;
    this.ivFavorite = ivFavorite;
    this.ivMore = ivMore;
    this.ivSetAd = ivSetAd;
    this.ivShare = ivShare;
    this.ll100 = ll100;
    this.scrollView = scrollView;
    this.tvArtist = tvArtist;
    this.tvArtist2 = tvArtist2;
    this.tvLyrics = tvLyrics;
    this.tvLyrics2 = tvLyrics2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning parent in place of the layout's own root,
    // which bind needs. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_music, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before it searches. The labelled block lets any failed lookup jump past
   * the constructor call to the error path, so the constructor runs only once all twenty-three
   * views are found.
   */
  @NonNull
  public static FragmentMusicBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.clLyrics;
      // Searches the views below rootView. A null result leaves the block with id still naming
      // this view.
      ConstraintLayout clLyrics = ViewBindings.findChildViewById(rootView, id);
      if (clLyrics == null) {
        break missingId;
      }

      id = R.id.clLyrics2;
      ConstraintLayout clLyrics2 = ViewBindings.findChildViewById(rootView, id);
      if (clLyrics2 == null) {
        break missingId;
      }

      id = R.id.flContent;
      ShapeFrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.flCover;
      ShapeFrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      CircleImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivCover;
      CircleImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivCrbt;
      AppCompatImageView ivCrbt = ViewBindings.findChildViewById(rootView, id);
      if (ivCrbt == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivDownloadAd;
      AppCompatImageView ivDownloadAd = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadAd == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSetAd;
      AppCompatImageView ivSetAd = ViewBindings.findChildViewById(rootView, id);
      if (ivSetAd == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll100;
      ShapeLinearLayout ll100 = ViewBindings.findChildViewById(rootView, id);
      if (ll100 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvArtist;
      AppCompatTextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      // Example: if the tree contains tvArtist but not tvArtist2, the lookups stop here with id
      // equal to R.id.tvArtist2, and the exception message ends in id/tvArtist2.
      id = R.id.tvArtist2;
      AppCompatTextView tvArtist2 = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist2 == null) {
        break missingId;
      }

      id = R.id.tvLyrics;
      AppCompatTextView tvLyrics = ViewBindings.findChildViewById(rootView, id);
      if (tvLyrics == null) {
        break missingId;
      }

      id = R.id.tvLyrics2;
      AppCompatTextView tvLyrics2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLyrics2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      // The lookup is typed only as View, so any view class carrying this id is accepted.
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after every child has been found.
      return new FragmentMusicBinding((LinearLayout) rootView, clLyrics, clLyrics2, flContent,
          flCover, ivAvatar, ivAvatar2, ivCover, ivCrbt, ivDownload, ivDownloadAd, ivFavorite,
          ivMore, ivSetAd, ivShare, ll100, scrollView, tvArtist, tvArtist2, tvLyrics, tvLyrics2,
          tvTitle, tvTitle2, vStatusBar);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
