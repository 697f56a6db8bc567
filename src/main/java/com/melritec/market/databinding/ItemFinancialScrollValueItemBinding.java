/*
 * Binds the item_financial_scroll_value_item layout to a FinancialReportIndicatorsModel through
 * the androidx data binding framework. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and
 * DataBindingUtil's default component is used when no component is given. The object returned is a
 * concrete subclass that implements setItem. Three views are exposed as final fields, set once in
 * the constructor. The model is held in mItem, which the subclass setter writes and getItem reads.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvvm.entity.FinancialReportIndicatorsModel;

public abstract class ItemFinancialScrollValueItemBinding extends ViewDataBinding {

  @Bindable
  protected FinancialReportIndicatorsModel mItem;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final TextView yoyText;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the subclass tracks, and the shown subclass passes zero.
   */
  protected ItemFinancialScrollValueItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, AppCompatTextView valueText,
      TextView yoyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.valueText = valueText;
    this.yoyText = yoyText;
  }

  @NonNull
  public static ItemFinancialScrollValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFinancialScrollValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFinancialScrollValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters for the inflated root view, even when
    // attachToRoot is false.
    return ViewDataBinding
        .<ItemFinancialScrollValueItemBinding>inflateInternal(inflater, R.layout.item_financial_scroll_value_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFinancialScrollValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
        .<ItemFinancialScrollValueItemBinding>inflateInternal(inflater, R.layout.item_financial_scroll_value_item, null, false, component);
  }

  public static ItemFinancialScrollValueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFinancialScrollValueItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an item_financial_scroll_value_item layout.
    return (ItemFinancialScrollValueItemBinding)bind(component, view, R.layout.item_financial_scroll_value_item);
  }

  @Nullable
  public FinancialReportIndicatorsModel getItem() {
    return mItem;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so valueText is refreshed
   * on the next binding pass.
   */
  public abstract void setItem(@Nullable FinancialReportIndicatorsModel item);
}
