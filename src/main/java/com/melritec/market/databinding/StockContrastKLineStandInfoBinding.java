/*
 * Plain ViewBinding, not data binding, for the stock_contrast_k_line_stand_info layout. Its root
 * view is itself the StockDetailStandInfo widget, so rootView and standInfo refer to the same
 * object.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailStandInfo;

public final class StockContrastKLineStandInfoBinding implements ViewBinding {

  @NonNull
  private final StockDetailStandInfo rootView;

  @NonNull
  public final StockDetailStandInfo standInfo;

  private StockContrastKLineStandInfoBinding(@NonNull StockDetailStandInfo rootView,
      @NonNull StockDetailStandInfo standInfo) {
    this.rootView = rootView;
    this.standInfo = standInfo;
  }

  @Override
  @NonNull
  public StockDetailStandInfo getRoot() {
    return rootView;
  }

  @NonNull
  public static StockContrastKLineStandInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockContrastKLineStandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.stock_contrast_k_line_stand_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockContrastKLineStandInfoBinding bind(@NonNull View rootView) {
    // A null view fails at once with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a StockDetailStandInfo, or this cast throws ClassCastException.
    StockDetailStandInfo standInfo = (StockDetailStandInfo) rootView;

    return new StockContrastKLineStandInfoBinding((StockDetailStandInfo) rootView, standInfo);
  }
}
