/*
 * Exposes the follow button, the name-and-code view and the change text of one recommended-stock
 * row, plus the RecommendStockBean tied to it. The subclass implements setItem; getItem reads the
 * same mItem field, so whatever was last set through setItem, or through setVariable with BR.item,
 * is what getItem returns. The static methods inflate or wrap item_recommend_invest_style_stock
 * through DataBindingUtil.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import com.melritec.android.mdmarket.export.view.CommonStockNameCodeView;
import com.melritec.common.uiLib.CommonChgTextView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.StockFollowView;
import com.melritec.market.mvvm.entity.RecommendStockBean;

/** Data binding of R.layout.item_recommend_invest_style_stock: a recommended style stock row (the follow button, the name and code, the day's change; the item). */
public abstract class ItemRecommendInvestStyleStockBinding extends ViewDataBinding {
  @NonNull
  public final StockFollowView btnFollow;

  @NonNull
  public final CommonStockNameCodeView stockNameCodeView;

  @NonNull
  public final CommonChgTextView tvUpDown;

  @Bindable
  protected RecommendStockBean mItem;

  /**
   * The three views arrive cast from slots 1 to 3 of the subclass's id array, in this order.
   */
  protected ItemRecommendInvestStyleStockBinding(Object _bindingComponent, View _root, int _localFieldCount, StockFollowView btnFollow,
      CommonStockNameCodeView stockNameCodeView, CommonChgTextView tvUpDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.stockNameCodeView = stockNameCodeView;
    this.tvUpDown = tvUpDown;
  }

  /**
   * Null is accepted and leaves the binding with no item.
   */
  public abstract void setItem(@Nullable RecommendStockBean item);

  /**
   * Null until an item has been set, or after null was set.
   */
  @Nullable
  public RecommendStockBean getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false the parent only lends layout params, so the caller adds the row itself
   * later.
   */
  @NonNull
  public static ItemRecommendInvestStyleStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRecommendInvestStyleStockBinding>inflateInternal(inflater, R.layout.item_recommend_invest_style_stock, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent the root's layout_ attributes are dropped.
   */
  @NonNull
  public static ItemRecommendInvestStyleStockBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemRecommendInvestStyleStockBinding>inflateInternal(inflater, R.layout.item_recommend_invest_style_stock, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout and casts the library's result to this type.
   */
  public static ItemRecommendInvestStyleStockBinding bind(@NonNull View view) {
    return (ItemRecommendInvestStyleStockBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recommend_invest_style_stock);
  }
}
