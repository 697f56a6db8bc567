/*
 * Binds the layout market_dialog_stock_filter_arg_tech_indicator_item, a FrameLayout root holding
 * one required TextView, to typed fields. inflate hands the inflated root to bind, which either
 * finds that TextView or throws an exception that names its id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketDialogStockFilterArgTechIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTechIndicatorName;

  private MarketDialogStockFilterArgTechIndicatorItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvTechIndicatorName) {
    this.rootView = rootView;
    this.tvTechIndicatorName = tvTechIndicatorName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDialogStockFilterArgTechIndicatorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDialogStockFilterArgTechIndicatorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflated root is returned. It is added to parent
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.market_dialog_stock_filter_arg_tech_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDialogStockFilterArgTechIndicatorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tech_indicator_name;
      TextView tvTechIndicatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvTechIndicatorName == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new MarketDialogStockFilterArgTechIndicatorItemBinding((FrameLayout) rootView,
          tvTechIndicatorName);
    }
    // Reached only when tv_tech_indicator_name is not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
