/*
 * Gives typed access to a filter list and a title text inside the
 * market_view_warrant_filter_custom_view layout. Its root must be a ConstraintLayout, because bind
 * casts the root to that type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.recyclerview.MaxHeightRecyclerView;
import com.melritec.market.R;

public final class MarketViewWarrantFilterCustomViewBinding implements ViewBinding {
  /**
   * bind casts the root to this type only after both child lookups succeed, so a root of another
   * class throws ClassCastException rather than a missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView rvFilter;

  @NonNull
  public final TextView tvTitleType;

  private MarketViewWarrantFilterCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxHeightRecyclerView rvFilter, @NonNull TextView tvTitleType) {
    this.rootView = rootView;
    this.rvFilter = rvFilter;
    this.tvTitleType = tvTitleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewWarrantFilterCustomViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root then has no layout params from a container, and the caller
    // must attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketViewWarrantFilterCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the inflater build layout params for the root
    // from parent. Attaching is done manually below so that bind receives the new root and not
    // parent.
    View root = inflater.inflate(R.layout.market_view_warrant_filter_custom_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewWarrantFilterCustomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_filter;
      MaxHeightRecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      // Both child views were found, so the root is cast and wrapped. getRoot later returns this
      // same ConstraintLayout.
      return new MarketViewWarrantFilterCustomViewBinding((ConstraintLayout) rootView, rvFilter,
          tvTitleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
