/*
 * Holds the views of the US stock display setting page: the title bar, the imgKlineShow picture
 * and the three CommonListItemView rows itemHide, itemShowMerge and itemShowPage. Code that
 * handles the page reads these final fields to set up the title bar and the rows. All factories go
 * through the library's default binding component, and the generated subclass supplies the five
 * views found by id to the protected constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

/** Data binding of R.layout.market_us_stock_set_show_activity: the US stock display setting page (title bar, the mode's picture, the three mode rows). */
public abstract class MarketUsStockSetShowActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final ImageView imgKlineShow;

  @NonNull
  public final CommonListItemView itemHide;

  @NonNull
  public final CommonListItemView itemShowMerge;

  @NonNull
  public final CommonListItemView itemShowPage;

  /**
   * Only subclasses call this. The five views are fixed once assigned, so reading the fields never
   * gives a different view during the binding's life.
   */
  protected MarketUsStockSetShowActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleBar customTitleBar, ImageView imgKlineShow, CommonListItemView itemHide,
      CommonListItemView itemShowMerge, CommonListItemView itemShowPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitleBar = customTitleBar;
    this.imgKlineShow = imgKlineShow;
    this.itemHide = itemHide;
    this.itemShowMerge = itemShowMerge;
    this.itemShowPage = itemShowPage;
  }

  @NonNull
  public static MarketUsStockSetShowActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller is responsible
    // for adding the returned root.
    return ViewDataBinding.<MarketUsStockSetShowActivityBinding>inflateInternal(inflater, R.layout.market_us_stock_set_show_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketUsStockSetShowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, as the three-argument form does with null and
    // false.
    return ViewDataBinding.<MarketUsStockSetShowActivityBinding>inflateInternal(inflater, R.layout.market_us_stock_set_show_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Requires a view inflated from market_us_stock_set_show_activity, because the cast assumes the
   * binding type the library builds for that layout id.
   */
  public static MarketUsStockSetShowActivityBinding bind(@NonNull View view) {
    return (MarketUsStockSetShowActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_us_stock_set_show_activity);
  }
}
