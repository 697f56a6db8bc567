/*
 * Gives callers typed access to the attached-order row's four OrderItemView fields, with static
 * factories that inflate or wrap that layout. The inflate and bind forms without a component pass
 * DataBindingUtil's default component to their component-taking overloads. Those overloads hand
 * R.layout.item_order_addition_view to data binding's lookup, which builds the implementation that
 * calls the protected constructor.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.mdtrade.widget.order.OrderItemView;
import com.melritec.trade.R;

/**
 * Data binding of one attached order row of an order (item_order_addition_view): its profit/loss
 * type, trigger price, filled/total quantity and status; ItemOrderAdditionViewBindingImpl supplies the views.
 */
public abstract class ItemOrderAdditionViewBinding extends ViewDataBinding {
  @NonNull
  public final OrderItemView oivProfitType;

  @NonNull
  public final OrderItemView oivQuantity;

  @NonNull
  public final OrderItemView oivStatus;

  @NonNull
  public final OrderItemView oivTriggerPrice;

  /**
   * Arguments arrive in alphabetical id order (profit type, quantity, status, trigger price),
   * matching slots 1 to 4 of the implementation's mapping. All four share one type, so the
   * compiler cannot catch a swap.
   */
  protected ItemOrderAdditionViewBinding(Object _bindingComponent, View _root, int _localFieldCount, OrderItemView oivProfitType, OrderItemView oivQuantity, OrderItemView oivStatus, OrderItemView oivTriggerPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oivProfitType = oivProfitType;
    this.oivQuantity = oivQuantity;
    this.oivStatus = oivStatus;
    this.oivTriggerPrice = oivTriggerPrice;
  }

  @NonNull
  public static ItemOrderAdditionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderAdditionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the lookup picks the binding class registered for this layout id.
    return (ItemOrderAdditionViewBinding) inflateInternal(inflater, R.layout.item_order_addition_view, root, attachToRoot, component);
  }

  public static ItemOrderAdditionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderAdditionViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderAdditionViewBinding) bind(component, view, R.layout.item_order_addition_view);
  }
}
