/*
 * Binding for the more-actions sheet: a RecyclerView for the action list and a cancel TextView
 * under a LinearLayout root. inflate never attaches during inflation but may add the root to the
 * parent afterwards. bind then resolves recyclerView and tvCancel by id and throws
 * NullPointerException naming whichever is absent first.
 */
package com.pelraro.ddaccelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelraro.ddaccelerate.R;

public final class MoreBottomSheetDialogBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView tvCancel;

  public MoreBottomSheetDialogBinding(LinearLayout rootView, RecyclerView recyclerView,
      TextView tvCancel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_bottom_sheet_dialog, parent, false);
    // Because a parent was passed to inflate, the root already carries layout params generated by
    // that parent, and addView keeps them.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static MoreBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matters only for the error: with both views missing, the message names
      // recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) break missingId;
      return new MoreBottomSheetDialogBinding((LinearLayout) rootView, recyclerView, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
