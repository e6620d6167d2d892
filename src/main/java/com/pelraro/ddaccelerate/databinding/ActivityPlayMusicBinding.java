/*
 * Typed handle for the music playback layout. It exposes the transport buttons, the two time
 * labels, the seek bar, the back button and an included music layout. bind walks the IDs in
 * declaration order, and the first missing view throws a NullPointerException naming it. Callers
 * that need fields must read them after bind returns, since a partial binding is never built.
 */
package com.pelraro.ddaccelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.ddaccelerate.R;

public final class ActivityPlayMusicBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;
  @NonNull public final ImageView btMenu;
  @NonNull public final ImageView btModel;
  @NonNull public final ImageView btNext;
  @NonNull public final ImageView btPlay;
  @NonNull public final ImageView btPrevious;
  @NonNull public final ImageView btSetting;
  @NonNull public final TextView currentTime;
  @NonNull public final TextView endTime;
  /**
   * A nested binding for the layout included under fragmentMusic, giving typed access to that
   * layout's views.
   */
  @NonNull public final FragmentMusicBinding fragmentMusic;
  @NonNull public final ImageView ivBack;
  /**
   * Typed as SeekBar, so it accepts drags as well as displaying a position.
   */
  @NonNull public final SeekBar progressBar;

  public ActivityPlayMusicBinding(RelativeLayout rootView, ImageView btMenu, ImageView btModel,
      ImageView btNext, ImageView btPlay, ImageView btPrevious, ImageView btSetting,
      TextView currentTime, TextView endTime, FragmentMusicBinding fragmentMusic, ImageView ivBack,
      SeekBar progressBar) {
    this.rootView = rootView;
    this.btMenu = btMenu;
    this.btModel = btModel;
    this.btNext = btNext;
    this.btPlay = btPlay;
    this.btPrevious = btPrevious;
    this.btSetting = btSetting;
    this.currentTime = currentTime;
    this.endTime = endTime;
    this.fragmentMusic = fragmentMusic;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment: the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so this method controls attachment. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_play_music, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ActivityPlayMusicBinding bind(@NonNull View rootView) {
    // Updated before every lookup. When a lookup fails, it still holds the ID that failed.
    int id;
    // Lookups stop at the first absent view. For example, if btPlay is missing, btPrevious and
    // later views are never searched.
    missingId: {
      id = R.id.btMenu;
      ImageView btMenu = ViewBindings.findChildViewById(rootView, id);
      if (btMenu == null) break missingId;
      id = R.id.btModel;
      ImageView btModel = ViewBindings.findChildViewById(rootView, id);
      if (btModel == null) break missingId;
      id = R.id.btNext;
      ImageView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) break missingId;
      id = R.id.btPlay;
      ImageView btPlay = ViewBindings.findChildViewById(rootView, id);
      if (btPlay == null) break missingId;
      id = R.id.btPrevious;
      ImageView btPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btPrevious == null) break missingId;
      id = R.id.btSetting;
      ImageView btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) break missingId;
      id = R.id.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) break missingId;
      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) break missingId;
      id = R.id.fragmentMusic;
      View fragmentMusic = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMusic == null) break missingId;
      // Binding the included layout checks that layout's own required views, which can throw
      // before ivBack is reached.
      FragmentMusicBinding binding_fragmentMusic = FragmentMusicBinding.bind(fragmentMusic);
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) break missingId;
      id = R.id.progressBar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) break missingId;
      // Reached only after all eleven lookups succeed. The root must be a RelativeLayout, or the
      // cast throws.
      return new ActivityPlayMusicBinding((RelativeLayout) rootView, btMenu, btModel, btNext,
          btPlay, btPrevious, btSetting, currentTime, endTime, binding_fragmentMusic, ivBack,
          progressBar);
    }
    // Turns the failed ID into its resource name for the message, e.g. one ending in
    // id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
