/*
 * Wraps the invest style list item layout, holding its chart view and RecyclerView as final fields
 * that the concrete subclass fills. Callers get an instance by inflating the layout, with or
 * without a parent, or by binding an existing view tree. All three paths find the binding by the
 * layout id with the default component.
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

/** Data binding of R.layout.market_invest_style_list_item: an invest style row, its chart (the market tab's invest style item view) and its stocks. */
public abstract class MarketInvestStyleListItemBinding extends ViewDataBinding {
  /**
   * The subclass casts its slot to this custom view type, so the XML element with this id must be
   * this class or a subclass of it.
   */
  @NonNull
  public final com.melritec.market.mvp.ui.fragment.market.poxy.MarketInvestStyleItemModelView chartView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Both views arrive already cast from the subclass's binding array and are stored once in final
   * fields.
   */
  protected MarketInvestStyleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melritec.market.mvp.ui.fragment.market.poxy.MarketInvestStyleItemModelView chartView,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MarketInvestStyleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the returned binding's root is already added to root.
    return ViewDataBinding.<MarketInvestStyleListItemBinding>inflateInternal(inflater, R.layout.market_invest_style_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketInvestStyleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false.
    return ViewDataBinding.<MarketInvestStyleListItemBinding>inflateInternal(inflater, R.layout.market_invest_style_list_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketInvestStyleListItemBinding bind(@NonNull View view) {
    // Unlike inflate it carries no NonNull annotation; it returns whatever the mapper gives for
    // this layout id, cast to this type.
    return (MarketInvestStyleListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_invest_style_list_item);
  }
}
