/*
 * Gives typed access to the row's four text views and holds the bound StockHold in mVm. Unlike the
 * other bindings, only one inflate/bind path per shape is offered, each with DataBindingUtil's
 * default component. The subclass implements setVm and supplies the views through the protected
 * constructor.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.common.global.entity.StockHold;
import com.melritec.wealth.R;

/**
 * A stock row of the position list share page: name, holding amount, last price and P&L.
 */
public abstract class WealthItemShareSummaryPositionListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvIncome;

  /**
   * Written only by the subclass's setVm. getVm returns whatever was last set, which may be null.
   */
  @Bindable
  protected StockHold mVm;

  /**
   * The generated subclass passes slots 1 to 4 in the order tvName, tvMarket, tvLastPrice,
   * tvIncome. All four are TextViews, so a reorder would still compile.
   */
  protected WealthItemShareSummaryPositionListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvMarket, TextView tvLastPrice, TextView tvIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvMarket = tvMarket;
    this.tvLastPrice = tvLastPrice;
    this.tvIncome = tvIncome;
  }

  /**
   * Implementations must store the holding in mVm and mark it dirty, so getVm and a pending rebind
   * stay consistent.
   */
  public abstract void setVm(@Nullable StockHold vm);

  @Nullable
  public StockHold getVm() {
    return mVm;
  }

  @NonNull
  public static WealthItemShareSummaryPositionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given with attachToRoot false, root only supplies layout params for the row.
    return ViewDataBinding.<WealthItemShareSummaryPositionListBinding>inflateInternal(inflater, R.layout.wealth_item_share_summary_position_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WealthItemShareSummaryPositionListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<WealthItemShareSummaryPositionListBinding>inflateInternal(inflater, R.layout.wealth_item_share_summary_position_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WealthItemShareSummaryPositionListBinding bind(@NonNull View view) {
    // view must be the root of an inflated wealth_item_share_summary_position_list layout.
    return (WealthItemShareSummaryPositionListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wealth_item_share_summary_position_list);
  }
}
