/*
 * Declares a data-binding class for the fund list layout. It exposes its error view, sort switch,
 * rate and price texts, refresh layout, list, tip bar and title as public fields. It declares no
 * bindable variables, so callers only read views. The abstract class leaves binding logic to its
 * concrete subclass. The inflate overloads end in inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both using this layout; the plain overloads supply the default binding
 * component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MarketFragmentFundListBinding extends ViewDataBinding {
  @NonNull
  public final DataErrorView dataErrorView;

  @NonNull
  public final SilentCheckBox descSwitch;

  @NonNull
  public final TextView rateTextView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final TextView sortPriceView;

  @NonNull
  public final RelativeLayout tipView;

  @NonNull
  public final TextView titleView;

  /**
   * The subclass passes the views from its mapped array, in this parameter order, after the local
   * field count.
   */
  protected MarketFragmentFundListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DataErrorView dataErrorView, SilentCheckBox descSwitch,
      TextView rateTextView, SmartRefreshLayout refreshLayout, RecyclerView newsList,
      TextView sortPriceView, RelativeLayout tipView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataErrorView = dataErrorView;
    this.descSwitch = descSwitch;
    this.rateTextView = rateTextView;
    this.refreshLayout = refreshLayout;
    this.newsList = newsList;
    this.sortPriceView = sortPriceView;
    this.tipView = tipView;
    this.titleView = titleView;
  }

  @NonNull
  public static MarketFragmentFundListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because this path passes no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketFragmentFundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentFundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fund list layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<MarketFragmentFundListBinding>inflateInternal(inflater, R.layout.market_fragment_fund_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketFragmentFundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentFundListBinding>inflateInternal(inflater, R.layout.market_fragment_fund_list, null, false, component);
  }

  public static MarketFragmentFundListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketFragmentFundListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from market_fragment_fund_list.
    return (MarketFragmentFundListBinding)bind(component, view, R.layout.market_fragment_fund_list);
  }
}
