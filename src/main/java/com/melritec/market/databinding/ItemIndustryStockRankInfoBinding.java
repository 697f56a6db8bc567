/*
 * Exposes three TextViews of the item_industry_stock_rank_info layout as final fields, with static
 * factories that either inflate that layout or attach to a view already inflated from it. Both
 * routes go through ViewDataBinding with DataBindingUtil's default component. The subclass
 * ItemIndustryStockRankInfoBindingImpl finds the views and passes them into the protected
 * constructor.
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

/** Data binding of R.layout.item_industry_stock_rank_info: its readers' views. */
public abstract class ItemIndustryStockRankInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvRanking;

  @NonNull
  public final android.widget.TextView tvValue;

  /**
   * Each field is assigned once here from the subclass's lookup by id, so the references stay
   * fixed for the binding's life.
   */
  protected ItemIndustryStockRankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, android.widget.TextView tvRanking, android.widget.TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvRanking = tvRanking;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemIndustryStockRankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<ItemIndustryStockRankInfoBinding>inflateInternal(inflater, R.layout.item_industry_stock_rank_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndustryStockRankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemIndustryStockRankInfoBinding>inflateInternal(inflater, R.layout.item_industry_stock_rank_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemIndustryStockRankInfoBinding bind(@NonNull View view) {
    // The layout id tells DataBindingUtil which binding class to build for the given view, and the
    // result is cast to this type.
    return (ItemIndustryStockRankInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_industry_stock_rank_info);
  }
}
