/*
 * Wraps the common_view_stock_flag layout, whose root is itself a RecyclerView with no child IDs
 * to look up. bind casts the root and exposes it through both getRoot and the recyclerView field,
 * which refer to the same object.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melritec.common.R;

public final class CommonViewStockFlagBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private CommonViewStockFlagBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewStockFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewStockFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. Attaching, if requested, happens next and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.common_view_stock_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewStockFlagBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root would pass the cast unnoticed and produce a
    // binding holding null, so it is rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new CommonViewStockFlagBinding((RecyclerView) rootView, recyclerView);
  }
}
