/*
 * Holds one row of the market select list: the market icon, its name and the selected image, as
 * final fields set by a subclass. The static inflate and bind methods go through the library with
 * the market_popwindow_market_select_item layout id and the default binding component.
 */
package com.melritec.android.mdmarket.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.android.mdmarket.export.R;

/** Binding for R.layout.market_popwindow_market_select_item: a market's icon, name and selected mark. */
public abstract class MarketPopwindowMarketSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMarketIcon;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Parameters map to the fields in the same order. Because two of them are ImageViews, swapping
   * them would still compile but would wire the wrong views.
   */
  protected MarketPopwindowMarketSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMarketIcon,
      TextView tvMarketName,
      ImageView ivSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarketIcon = ivMarketIcon;
    this.tvMarketName = tvMarketName;
    this.ivSelected = ivSelected;
  }

  @NonNull
  public static MarketPopwindowMarketSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false keeps root for layout params only; true adds the row to root.
    return ViewDataBinding.<MarketPopwindowMarketSelectItemBinding>inflateInternal(inflater, R.layout.market_popwindow_market_select_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketPopwindowMarketSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no parent layout params until it is added to a view
    // tree.
    return inflate(inflater, null, false);
  }

  public static MarketPopwindowMarketSelectItemBinding bind(@NonNull View view) {
    // The cast assumes the view came from market_popwindow_market_select_item.
    return (MarketPopwindowMarketSelectItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_popwindow_market_select_item);
  }
}
