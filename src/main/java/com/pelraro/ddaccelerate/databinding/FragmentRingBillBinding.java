/*
 * Gives typed access to the fragment_ring_bill layout, whose only looked-up child is one
 * RecyclerView. The inflate overloads create the view tree and pass its root to bind. bind either
 * finds the list and wraps it with the LinearLayout root, or throws naming the missing id.
 */
package com.pelraro.ddaccelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelraro.ddaccelerate.R;

public final class FragmentRingBillBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBellList;

  public FragmentRingBillBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewBellList) {
    this.rootView = rootView;
    this.recyclerViewBellList = recyclerViewBellList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ring_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRingBillBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // With a single lookup, id always holds this value if the error path is reached.
      id = R.id.recyclerViewBellList;
      RecyclerView recyclerViewBellList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBellList == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout for this cast to succeed.
      return new FragmentRingBillBinding((LinearLayout) rootView, recyclerViewBellList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
