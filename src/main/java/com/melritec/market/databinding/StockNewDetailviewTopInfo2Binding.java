/*
 * Holds final references to the eleven views of the second top-info layout and declares six
 * binding variables: four nullable Boolean flags, a StockDetailDataViewModel and a
 * CompanyOneWordData. Each variable has a concrete getter here and an abstract setter, so how
 * values reach the views is left to the subclass. The static inflate and bind methods supply
 * R.layout.stock_new_detailview_top_info_2. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking ones.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.IndustryMapRankView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailOneWordView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockMarketValueView;
import com.melritec.market.mvvm.entity.CompanyOneWordData;
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel;

public abstract class StockNewDetailviewTopInfo2Binding extends ViewDataBinding {
  @NonNull
  public final IndustryMapRankView rankView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final StockMarketValueView marketValueView;

  @NonNull
  public final StockDetailOneWordView oneWordView;

  @NonNull
  public final RecyclerView industryRecyclerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final AppCompatTextView rankText;

  @NonNull
  public final View emptyView;

  /**
   * The four Boolean flags are boxed and nullable, and each reads back null until its setter
   * stores something.
   */
  @Bindable
  protected Boolean mShowRankArrow;

  @Bindable
  protected Boolean mShowIndustryDetail;

  @Bindable
  protected Boolean mShowIndustryChart;

  @Bindable
  protected Boolean mExpand;

  /**
   * The getters for the view model and the data object return whatever the subclass setters last
   * stored in these fields, or null before that.
   */
  @Bindable
  protected StockDetailDataViewModel mViewModel;

  @Bindable
  protected CompanyOneWordData mData;

  /**
   * The eleven view parameters must arrive in declared order: dividerView and emptyView are both
   * View, and nameText and changeText are both TextView, so a swapped pair would still compile and
   * bind the wrong views.
   */
  protected StockNewDetailviewTopInfo2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, IndustryMapRankView rankView, ImageView arrowImage, View dividerView,
      ConstraintLayout contentLayout, StockMarketValueView marketValueView,
      StockDetailOneWordView oneWordView, RecyclerView industryRecyclerView, TextView nameText,
      TextView changeText, AppCompatTextView rankText, View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankView = rankView;
    this.arrowImage = arrowImage;
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    this.marketValueView = marketValueView;
    this.oneWordView = oneWordView;
    this.industryRecyclerView = industryRecyclerView;
    this.nameText = nameText;
    this.changeText = changeText;
    this.rankText = rankText;
    this.emptyView = emptyView;
  }

  public abstract void setShowRankArrow(@Nullable Boolean showRankArrow);

  @Nullable
  public Boolean getShowRankArrow() {
    return mShowRankArrow;
  }

  public abstract void setShowIndustryDetail(@Nullable Boolean showIndustryDetail);

  @Nullable
  public Boolean getShowIndustryDetail() {
    return mShowIndustryDetail;
  }

  public abstract void setShowIndustryChart(@Nullable Boolean showIndustryChart);

  @Nullable
  public Boolean getShowIndustryChart() {
    return mShowIndustryChart;
  }

  public abstract void setExpand(@Nullable Boolean expand);

  @Nullable
  public Boolean getExpand() {
    return mExpand;
  }

  /**
   * Abstract like every setter in this class; the subclass alone decides whether a new view model
   * marks the binding dirty.
   */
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
   * With a null root, LayoutInflater ignores attachToRoot, and the layout comes back detached.
   */
  @NonNull
  public static StockNewDetailviewTopInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockNewDetailviewTopInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id handed on is fixed, so the view is bound as stock_new_detailview_top_info_2.
   */
  public static StockNewDetailviewTopInfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts a null component, and both component-free inflate overloads end up here or in the
   * two-argument form below.
   */
  @Deprecated
  @NonNull
  public static StockNewDetailviewTopInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockNewDetailviewTopInfo2Binding>inflateInternal(inflater, R.layout.stock_new_detailview_top_info_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StockNewDetailviewTopInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must add the binding's root to a
    // hierarchy itself.
    return ViewDataBinding.<StockNewDetailviewTopInfo2Binding>inflateInternal(inflater, R.layout.stock_new_detailview_top_info_2, null, false, component);
  }

  @Deprecated
  public static StockNewDetailviewTopInfo2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (StockNewDetailviewTopInfo2Binding)bind(component, view, R.layout.stock_new_detailview_top_info_2);
  }
}
