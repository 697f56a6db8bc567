/*
 * Gives typed access to the two order-book item views of market_deal_option_order_book through the
 * data binding library. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with that layout id. When none is given, DataBindingUtil's default component is filled
 * in. The class is abstract, so the instance returned is the subclass the library maps to that
 * layout.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.mdtrade.widget.normal.OptionDealOrderBookSimpleItemView;
import com.melritec.trade.R;

public abstract class MarketDealOptionOrderBookBinding extends ViewDataBinding {
  @NonNull
  public final OptionDealOrderBookSimpleItemView orderBookFirst;

  @NonNull
  public final OptionDealOrderBookSimpleItemView orderBookSecond;

  /**
   * Subclasses pass in both order-book views already located. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected MarketDealOptionOrderBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OptionDealOrderBookSimpleItemView orderBookFirst,
      OptionDealOrderBookSimpleItemView orderBookSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderBookFirst = orderBookFirst;
    this.orderBookSecond = orderBookSecond;
  }

  @NonNull
  public static MarketDealOptionOrderBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketDealOptionOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded, so true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketDealOptionOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and binds the result. The cast relies on that id
    // resolving to this binding type.
    return ViewDataBinding.<MarketDealOptionOrderBookBinding>inflateInternal(inflater, R.layout.market_deal_option_order_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketDealOptionOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false applies no parent layout params. The caller attaches the root itself.
    return ViewDataBinding.<MarketDealOptionOrderBookBinding>inflateInternal(inflater, R.layout.market_deal_option_order_book, null, false, component);
  }

  public static MarketDealOptionOrderBookBinding bind(@NonNull View view) {
    // Binds a view already inflated from market_deal_option_order_book. No inflation happens here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketDealOptionOrderBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding for the layout id. A mismatched type
    // would throw ClassCastException at this cast.
    return (MarketDealOptionOrderBookBinding)bind(component, view, R.layout.market_deal_option_order_book);
  }
}
