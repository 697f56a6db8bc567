/*
 * Holds typed references to the views of the wealth_fragment_option_hold layout: a LinearLayout
 * root with an arrow image, a RecyclerView and a sort header. Callers either inflate the layout,
 * which then runs bind on the new root, or pass an existing root to bind directly. In both paths
 * bind looks up each child by id, and it builds the binding only when all three children are
 * present. A missing child ends in a NullPointerException that names that id's resource.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.StockHoldListSortHeaderView;

public final class WealthFragmentOptionHoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final RecyclerView fundDistRecycler;

  @NonNull
  public final StockHoldListSortHeaderView sortHeader;

  private WealthFragmentOptionHoldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowRight, @NonNull RecyclerView fundDistRecycler,
      @NonNull StockHoldListSortHeaderView sortHeader) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.fundDistRecycler = fundDistRecycler;
    this.sortHeader = sortHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthFragmentOptionHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthFragmentOptionHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached here, and attaching is decided only by attachToParent below;
    // when that flag is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.wealth_fragment_option_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthFragmentOptionHoldBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break out of this block lets the code below report exactly
    // which child was missing; for example, a layout lacking sort_header gives a message ending in
    // :id/sort_header.
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.recycle_view_fund_dist;
      RecyclerView fundDistRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fundDistRecycler == null) {
        break missingId;
      }

      id = R.id.sort_header;
      StockHoldListSortHeaderView sortHeader = ViewBindings.findChildViewById(rootView, id);
      if (sortHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout and throws ClassCastException
      // otherwise.
      return new WealthFragmentOptionHoldBinding((LinearLayout) rootView, arrowRight,
          fundDistRecycler, sortHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
