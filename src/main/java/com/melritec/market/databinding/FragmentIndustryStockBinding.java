/*
 * Declares the data-binding base type for the fragment_industry_stock layout, giving direct fields
 * for its ConstraintLayout, an Epoxy list, two time choosers, a stock row container and a tip
 * view. All static methods reduce to the library's bind or inflateInternal with this layout's id,
 * followed by a cast to this type. The non-deprecated overloads supply DataBindingUtil's default
 * component; the deprecated ones let a caller pass its own.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.StockIndustryTipView;
import com.melritec.market.mvp.ui.widget.market.FinancialTimeChoseView;

public abstract class FragmentIndustryStockBinding extends ViewDataBinding {
  /**
   * An ordinary public field set from the constructor argument; getRoot comes from the base class
   * instead.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView dataList;

  @NonNull
  public final FinancialTimeChoseView ftvChose;

  @NonNull
  public final FinancialTimeChoseView ftvChoseUpdown;

  @NonNull
  public final LinearLayout llStockPk;

  @NonNull
  public final StockIndustryTipView vTip;

  /**
   * Arguments after _localFieldCount are assigned to fields by position; the two
   * FinancialTimeChoseView parameters share a type and would still compile if swapped, so their
   * order must be kept.
   */
  protected FragmentIndustryStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, EpoxyRecyclerView dataList, FinancialTimeChoseView ftvChose,
      FinancialTimeChoseView ftvChoseUpdown, LinearLayout llStockPk, StockIndustryTipView vTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.dataList = dataList;
    this.ftvChose = ftvChose;
    this.ftvChoseUpdown = ftvChoseUpdown;
    this.llStockPk = llStockPk;
    this.vTip = vTip;
  }

  public static FragmentIndustryStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIndustryStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates through the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndustryStockBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentIndustryStockBinding) bind(component, view, R.layout.fragment_industry_stock);
  }

  @NonNull
  @Deprecated
  public static FragmentIndustryStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through to the library's inflation unchanged.
    return (FragmentIndustryStockBinding) inflateInternal(inflater, R.layout.fragment_industry_stock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndustryStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndustryStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must attach the resulting root itself.
    return (FragmentIndustryStockBinding) inflateInternal(inflater, R.layout.fragment_industry_stock, null, false, component);
  }
}
