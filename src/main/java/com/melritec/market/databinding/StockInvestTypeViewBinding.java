/*
 * Declares the typed view fields for the stock_invest_type_view layout, an icon plus two
 * RadioGroups of three RadioButtons each, and the static factories that create them. The shorter
 * overloads fetch DataBindingUtil's default component and delegate to the component overloads.
 * Those call ViewDataBinding's bind or inflateInternal with this layout id and cast the result to
 * this type, while a subclass supplies the constructor arguments.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class StockInvestTypeViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RadioButton rbMarket1;

  @NonNull
  public final RadioButton rbMarket2;

  @NonNull
  public final RadioButton rbMarket3;

  @NonNull
  public final RadioButton rbType1;

  @NonNull
  public final RadioButton rbType2;

  @NonNull
  public final RadioButton rbType3;

  @NonNull
  public final RadioGroup marketGroup;

  @NonNull
  public final RadioGroup typeGroup;

  /**
   * Stores each view once; the fields are final, so a binding always refers to the views it was
   * built with.
   */
  protected StockInvestTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RadioButton rbMarket1, RadioButton rbMarket2, RadioButton rbMarket3,
      RadioButton rbType1, RadioButton rbType2, RadioButton rbType3, RadioGroup marketGroup,
      RadioGroup typeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.rbMarket1 = rbMarket1;
    this.rbMarket2 = rbMarket2;
    this.rbMarket3 = rbMarket3;
    this.rbType1 = rbType1;
    this.rbType2 = rbType2;
    this.rbType3 = rbType3;
    this.marketGroup = marketGroup;
    this.typeGroup = typeGroup;
  }

  /**
   * Binds an already inflated view rather than creating one; the cast in the two-argument overload
   * expects a view from stock_invest_type_view.
   */
  public static StockInvestTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockInvestTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockInvestTypeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StockInvestTypeViewBinding)bind(component, view, R.layout.stock_invest_type_view);
  }

  @Deprecated
  @NonNull
  public static StockInvestTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StockInvestTypeViewBinding)inflateInternal(inflater, R.layout.stock_invest_type_view, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attachToRoot, so the inflated views are returned without
   * being added to any container.
   */
  @NonNull
  public static StockInvestTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockInvestTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StockInvestTypeViewBinding)inflateInternal(inflater, R.layout.stock_invest_type_view, null, false, component);
  }
}
