/*
 * Exposes the header row of the industry rank list as typed references to its value bar and two
 * text views, plus one nullable list item. Static inflate and bind entry points create or attach a
 * binding for the layout and return it typed as this class. The abstract setData is implemented by
 * the concrete subclass, which records the item and schedules a rebind; getData only reads back
 * the stored item.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.header_industry_rank_current_stock: the industry rank list's header for the current stock: its value bar, value and rank label. */
public abstract class HeaderIndustryRankCurrentStockBinding extends ViewDataBinding {
  @NonNull
  public final com.melritec.market.mvp.ui.widget.ValuePercentView percentView;

  @NonNull
  public final android.widget.TextView tvRankLabel;

  @NonNull
  public final android.widget.TextView tvValue;

  /**
   * Holds the last item passed to setData, or null if none has been set; null stays a legal value
   * afterwards.
   */
  @Bindable
  protected com.melritec.market.mvvm.entity.IndustryIndicatorListItem mData;

  protected HeaderIndustryRankCurrentStockBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.market.mvp.ui.widget.ValuePercentView percentView, android.widget.TextView tvRankLabel, android.widget.TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.percentView = percentView;
    this.tvRankLabel = tvRankLabel;
    this.tvValue = tvValue;
  }

  public abstract void setData(@Nullable com.melritec.market.mvvm.entity.IndustryIndicatorListItem data);

  @Nullable
  public com.melritec.market.mvvm.entity.IndustryIndicatorListItem getData() {
    return mData;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters; with true, the inflated
   * root is added to it.
   */
  @NonNull
  public static HeaderIndustryRankCurrentStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HeaderIndustryRankCurrentStockBinding>inflateInternal(inflater, R.layout.header_industry_rank_current_stock, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderIndustryRankCurrentStockBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HeaderIndustryRankCurrentStockBinding>inflateInternal(inflater, R.layout.header_industry_rank_current_stock, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated header_industry_rank_current_stock layout, and the
   * binding found for it is cast to this type.
   */
  public static HeaderIndustryRankCurrentStockBinding bind(@NonNull View view) {
    return (HeaderIndustryRankCurrentStockBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_industry_rank_current_stock);
  }
}
