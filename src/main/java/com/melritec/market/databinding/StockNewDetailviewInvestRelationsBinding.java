/*
 * Gives typed fields for the investment relations layout: a RecyclerView, a share title TextView
 * and a CommonStockTitleBarView. Instances come from inflate, which builds the views, or from
 * bind, which wraps views already inflated. Both pass this layout id and the default component to
 * ViewDataBinding, and the concrete subclass fills the fields.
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

/** Data binding of R.layout.stock_new_detailview_invest_relations: the stock page's investment relations: title bar, share title and list. */
public abstract class StockNewDetailviewInvestRelationsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView shareTitleView;

  @NonNull
  public final com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView titleBar;

  /**
   * The subclass passes slots 1, 2 and 3 in this order: the recycler view, the share title, then
   * the title bar.
   */
  protected StockNewDetailviewInvestRelationsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView shareTitleView, com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.shareTitleView = shareTitleView;
    this.titleBar = titleBar;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout params.
   */
  @NonNull
  public static StockNewDetailviewInvestRelationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<StockNewDetailviewInvestRelationsBinding>inflateInternal(inflater, R.layout.stock_new_detailview_invest_relations, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view is left detached.
   */
  @NonNull
  public static StockNewDetailviewInvestRelationsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<StockNewDetailviewInvestRelationsBinding>inflateInternal(inflater, R.layout.stock_new_detailview_invest_relations, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static StockNewDetailviewInvestRelationsBinding bind(@NonNull View view) {
    return (StockNewDetailviewInvestRelationsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stock_new_detailview_invest_relations);
  }
}
