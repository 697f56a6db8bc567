/*
 * Holds final references to the fifteen views of the first top-info layout and declares five
 * binding variables: three nullable Boolean flags, a StockDetailDataViewModel and a
 * CompanyOneWordData. Every variable has a concrete getter and an abstract setter, so whether and
 * how a value reaches a view is decided by a subclass. Callers create instances through the static
 * inflate and bind methods, which name R.layout.stock_new_detailview_top_info. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.guideview.CommonGuidePopView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailOneWordView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockMarketValueView;
import com.melritec.market.mvvm.entity.CompanyOneWordData;
import com.melritec.market.mvvm.ui.widget.TopicStockDeclareRateView2;
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel;

public abstract class StockNewDetailviewTopInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CheckedTextView checkedText;

  @NonNull
  public final CommonGuidePopView guidePopView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final StockMarketValueView marketValueView;

  @NonNull
  public final StockDetailOneWordView oneWordView;

  /**
   * Two RecyclerView fields sit side by side, and nothing in their type tells them apart, so code
   * must pick recyclerView or pkRecyclerView by name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView pkRecyclerView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TopicStockDeclareRateView2 declareRateView;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Boxed and nullable: a caller that unboxes getShowRankArrow() directly gets a
   * NullPointerException while it is still null, and the same holds for the other two flags.
   */
  @Bindable
  protected Boolean mShowRankArrow;

  @Bindable
  protected Boolean mShowValueDesc;

  @Bindable
  protected Boolean mShowPK;

  /**
   * The getters for these two return the field as stored, or null before any setter has run.
   */
  @Bindable
  protected StockDetailDataViewModel mViewModel;

  @Bindable
  protected CompanyOneWordData mData;

  /**
   * The fifteen view parameters must arrive in declared order. recyclerView and pkRecyclerView
   * share a type, as do descText and valueText, so a swap would still compile and bind the wrong
   * views.
   */
  protected StockNewDetailviewTopInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, CheckedTextView checkedText,
      CommonGuidePopView guidePopView, ImageView arrowImage, RelativeLayout rootLayout,
      ConstraintLayout constraintLayout, View divider, StockMarketValueView marketValueView,
      StockDetailOneWordView oneWordView, RecyclerView recyclerView, RecyclerView pkRecyclerView,
      Space spacer, TopicStockDeclareRateView2 declareRateView, AppCompatTextView descText,
      AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.checkedText = checkedText;
    this.guidePopView = guidePopView;
    this.arrowImage = arrowImage;
    this.rootLayout = rootLayout;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.marketValueView = marketValueView;
    this.oneWordView = oneWordView;
    this.recyclerView = recyclerView;
    this.pkRecyclerView = pkRecyclerView;
    this.spacer = spacer;
    this.declareRateView = declareRateView;
    this.descText = descText;
    this.valueText = valueText;
  }

  public abstract void setShowRankArrow(@Nullable Boolean showRankArrow);

  @Nullable
  public Boolean getShowRankArrow() {
    return mShowRankArrow;
  }

  public abstract void setShowValueDesc(@Nullable Boolean showValueDesc);

  @Nullable
  public Boolean getShowValueDesc() {
    return mShowValueDesc;
  }

  /**
   * Abstract, as are all five setters here; only the subclass decides whether a call marks the
   * binding dirty or notifies observers.
   */
  public abstract void setShowPK(@Nullable Boolean showPK);

  @Nullable
  public Boolean getShowPK() {
    return mShowPK;
  }

  public abstract void setViewModel(@Nullable StockDetailDataViewModel viewModel);

  @Nullable
  public StockDetailDataViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setData(@Nullable CompanyOneWordData data);

  @Nullable
  public CompanyOneWordData getData() {
    return mData;
  }

  /**
   * With a null root, LayoutInflater ignores attachToRoot and returns the layout's own root
   * detached.
   */
  @NonNull
  public static StockNewDetailviewTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockNewDetailviewTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed on is fixed, so the view is bound as stock_new_detailview_top_info.
   */
  public static StockNewDetailviewTopInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Still the end point of the three-argument inflate, and it accepts a null component.
   */
  @Deprecated
  @NonNull
  public static StockNewDetailviewTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockNewDetailviewTopInfoBinding>inflateInternal(inflater, R.layout.stock_new_detailview_top_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StockNewDetailviewTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the binding's root to a view
    // hierarchy itself.
    return ViewDataBinding.<StockNewDetailviewTopInfoBinding>inflateInternal(inflater, R.layout.stock_new_detailview_top_info, null, false, component);
  }

  @Deprecated
  public static StockNewDetailviewTopInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StockNewDetailviewTopInfoBinding)bind(component, view, R.layout.stock_new_detailview_top_info);
  }
}
