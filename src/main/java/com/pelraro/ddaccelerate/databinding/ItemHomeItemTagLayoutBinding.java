/*
 * Binds the home tag item layout: a LinearLayout root holding one text view. bind looks up
 * tvHomeTag and either returns the binding or throws a NullPointerException naming the missing ID.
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

public final class ItemHomeItemTagLayoutBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView tvHomeTag;

  public ItemHomeItemTagLayoutBinding(LinearLayout rootView, TextView tvHomeTag) {
    this.rootView = rootView;
    this.tvHomeTag = tvHomeTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached separately, and only when asked; that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_item_tag_layout, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ItemHomeItemTagLayoutBinding bind(@NonNull View rootView) {
    // Holds tvHomeTag's ID, the only one checked, for the error message.
    int id;
    missingId: {
      id = R.id.tvHomeTag;
      TextView tvHomeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTag == null) break missingId;
      // The root must be a LinearLayout, or the cast throws.
      return new ItemHomeItemTagLayoutBinding((LinearLayout) rootView, tvHomeTag);
    }
    // Reached only when tvHomeTag is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
