/*
 * Plain view binding with no variables or rebinding. inflate builds the layout tree, attaches it
 * to the parent if asked, and hands the root to bind. bind looks up the filter view by id and
 * wraps both views in a holder whose fields never change.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.warrant.WarrantFilterView;

/**
 * View binding for R.layout.market_view_warrant_list_filter_bottom_sheet_dialog: the warrant
 * filter sheet, which holds the filter view.
 */
public final class MarketViewWarrantListFilterBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WarrantFilterView filterView;

  private MarketViewWarrantListFilterBottomSheetDialogBinding(@NonNull View rootView,
      @NonNull WarrantFilterView filterView) {
    this.rootView = rootView;
    this.filterView = filterView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewWarrantListFilterBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the new root, not the parent, is returned; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.market_view_warrant_list_filter_bottom_sheet_dialog,
        parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketViewWarrantListFilterBottomSheetDialogBinding bind(@NonNull View rootView) {
    // The root is kept as a plain View, and findViewById searches only its subtree for
    // filter_view.
    return new MarketViewWarrantListFilterBottomSheetDialogBinding(rootView,
        rootView.findViewById(R.id.filter_view));
  }
}
