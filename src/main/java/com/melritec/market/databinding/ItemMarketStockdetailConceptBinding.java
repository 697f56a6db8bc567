/*
 * Gives typed access to the single IndustryMapItemNewView of the item_market_stockdetail_concept
 * layout. Static factories either inflate the layout or bind a view already inflated from it. All
 * three use the default DataBindingComponent, and ViewDataBinding picks the concrete subclass that
 * fills the field.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.IndustryMapItemNewView;

/** Data binding of R.layout.item_market_stockdetail_concept: a concept row of the stock page's dialogs (its industry item view). */
public abstract class ItemMarketStockdetailConceptBinding extends ViewDataBinding {
  @NonNull
  public final IndustryMapItemNewView industryMapItemView;

  /**
   * The subclass passes in the view it found by id. The field is final, so that view stays fixed
   * for the life of this binding.
   */
  protected ItemMarketStockdetailConceptBinding(Object _bindingComponent, View _root, int _localFieldCount, IndustryMapItemNewView industryMapItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.industryMapItemView = industryMapItemView;
  }

  @NonNull
  public static ItemMarketStockdetailConceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMarketStockdetailConceptBinding>inflateInternal(inflater, R.layout.item_market_stockdetail_concept, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMarketStockdetailConceptBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMarketStockdetailConceptBinding>inflateInternal(inflater, R.layout.item_market_stockdetail_concept, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from item_market_stockdetail_concept. The result is cast to this type,
   * so the view must come from this layout.
   */
  public static ItemMarketStockdetailConceptBinding bind(@NonNull View view) {
    return (ItemMarketStockdetailConceptBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_market_stockdetail_concept);
  }
}
