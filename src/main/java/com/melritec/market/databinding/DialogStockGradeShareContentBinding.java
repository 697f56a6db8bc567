/*
 * Declares the data-binding type for dialog_stock_grade_share_content, a share view with a title
 * area, tab segment, two RecyclerViews, a performance forecast view and an included grade header
 * whose own binding is exposed as header. Two nullable Boolean variables, showIndustryRank and
 * showGradeContent, are held here; only their getters are concrete, while the generated subclass
 * supplies setters that store the value and schedule a rebind. The static factories inflate or
 * bind this layout through ViewDataBinding, using DataBindingUtil's default component unless one
 * is given.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.android.mdmarket.export.view.CommonStockShareTitleView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailPerformanceForecastView;

public abstract class DialogStockGradeShareContentBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout, not a plain view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final ItemStockDetailGradeHeaderBinding header;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final StockDetailPerformanceForecastView performanceForecast;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView subRecyclerView;

  @NonNull
  public final LBTabSegment tabSegment;

  @NonNull
  public final CommonStockShareTitleView shareTitle;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tvTitle;

  /**
   * May be null; the subclass unboxes null as false when bindings run.
   */
  @Bindable
  protected Boolean showIndustryRank;

  /**
   * Also treated as false when null; the subclass uses it to choose between contentLayout and
   * performanceForecast.
   */
  @Bindable
  protected Boolean showGradeContent;

  /**
   * The subclass passes 1 as _localFieldCount because the included header is its only observed
   * field.
   */
  protected DialogStockGradeShareContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemStockDetailGradeHeaderBinding header, LinearLayout contentLayout,
      StockDetailPerformanceForecastView performanceForecast, RecyclerView recyclerView,
      RecyclerView subRecyclerView, LBTabSegment tabSegment, CommonStockShareTitleView shareTitle,
      TextView subtitleText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.contentLayout = contentLayout;
    this.performanceForecast = performanceForecast;
    this.recyclerView = recyclerView;
    this.subRecyclerView = subRecyclerView;
    this.tabSegment = tabSegment;
    this.shareTitle = shareTitle;
    this.subtitleText = subtitleText;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass can also set its dirty bit and notify listeners; assigning the field
   * directly would skip the rebind.
   */
  public abstract void setShowIndustryRank(@Nullable Boolean showIndustryRank);

  @Nullable
  public Boolean getShowIndustryRank() {
    return showIndustryRank;
  }

  public abstract void setShowGradeContent(@Nullable Boolean showGradeContent);

  @Nullable
  public Boolean getShowGradeContent() {
    return showGradeContent;
  }

  @NonNull
  public static DialogStockGradeShareContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStockGradeShareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStockGradeShareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the layout id, and the returned object is the subclass the
    // data-binding mapper builds for it.
    return ViewDataBinding.<DialogStockGradeShareContentBinding>inflateInternal(inflater, R.layout.dialog_stock_grade_share_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogStockGradeShareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStockGradeShareContentBinding>inflateInternal(inflater, R.layout.dialog_stock_grade_share_content, null, false, component);
  }

  public static DialogStockGradeShareContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStockGradeShareContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (DialogStockGradeShareContentBinding)bind(component, view, R.layout.dialog_stock_grade_share_content);
  }
}
