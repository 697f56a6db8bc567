/*
 * Declares the data-binding base class for item_industry_child. It holds a MinutesChartView, five
 * Group views, a jumpStock view and eleven text views, plus one bindable variable, data, of type
 * IndustryChildItem. Subclasses implement setData to store the item and schedule a rebind. getData
 * reads the stored item back. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's ID. Every bind overload ends in the inherited bind. Both fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.market.R;
import com.melritec.market.mvvm.entity.IndustryChildItem;

public abstract class ItemIndustryChildBinding extends ViewDataBinding {
  @NonNull
  public final MinutesChartView chartMinute;

  @NonNull
  public final Group groupIndustryInfo;

  @NonNull
  public final Group groupIndustryPopularity;

  @NonNull
  public final Group groupIndustryRate;

  @NonNull
  public final Group groupMinute;

  @NonNull
  public final Group groupStockInfo;

  @NonNull
  public final View jumpStock;

  @NonNull
  public final TextView peopleNum;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvStockValue;

  @NonNull
  public final TextView tvTextInflow;

  @NonNull
  public final TextView tvTextValue;

  @NonNull
  public final TextView tvTextValue2;

  @NonNull
  public final TextView tvValuePrice;

  @NonNull
  public final TextView tvValueRate;

  @NonNull
  public final TextView tvValueStockName;

  @NonNull
  public final TextView tvValueStockRate;

  @Bindable
  protected IndustryChildItem mData;

  /**
   * The view arguments arrive by position from the subclass's bindings array. Reordering these
   * parameters requires the same change to the subclass's super call.
   */
  protected ItemIndustryChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MinutesChartView chartMinute, Group groupIndustryInfo, Group groupIndustryPopularity,
      Group groupIndustryRate, Group groupMinute, Group groupStockInfo, View jumpStock,
      TextView peopleNum, AppCompatTextView tvName, TextView tvStockValue, TextView tvTextInflow,
      TextView tvTextValue, TextView tvTextValue2, TextView tvValuePrice, TextView tvValueRate,
      TextView tvValueStockName, TextView tvValueStockRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartMinute = chartMinute;
    this.groupIndustryInfo = groupIndustryInfo;
    this.groupIndustryPopularity = groupIndustryPopularity;
    this.groupIndustryRate = groupIndustryRate;
    this.groupMinute = groupMinute;
    this.groupStockInfo = groupStockInfo;
    this.jumpStock = jumpStock;
    this.peopleNum = peopleNum;
    this.tvName = tvName;
    this.tvStockValue = tvStockValue;
    this.tvTextInflow = tvTextInflow;
    this.tvTextValue = tvTextValue;
    this.tvTextValue2 = tvTextValue2;
    this.tvValuePrice = tvValuePrice;
    this.tvValueRate = tvValueRate;
    this.tvValueStockName = tvValueStockName;
    this.tvValueStockRate = tvValueStockRate;
  }

  /**
   * Accepts null. In ItemIndustryChildBindingImpl a null item leads to null values being written
   * into every bound view.
   */
  public abstract void setData(@Nullable IndustryChildItem data);

  @Nullable
  public IndustryChildItem getData() {
    // Null until setData has been called, and afterwards the last value passed, including null.
    return mData;
  }

  @NonNull
  public static ItemIndustryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndustryChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndustryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for the layout root, whether or not that root was added
    // to the parent.
    return ViewDataBinding.<ItemIndustryChildBinding>inflateInternal(inflater, R.layout.item_industry_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemIndustryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.<ItemIndustryChildBinding>inflateInternal(inflater, R.layout.item_industry_child, null, false, component);
  }

  public static ItemIndustryChildBinding bind(@NonNull View view) {
    // The view must have been inflated from item_indicator_child's layout, item_industry_child,
    // for the cast in the next overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndustryChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view's root tag when there is one; otherwise the
    // library builds a new one.
    return (ItemIndustryChildBinding)bind(component, view, R.layout.item_industry_child);
  }
}
