/*
 * Declares the abstract data binding for the stock_contrast_k_line_title layout. It holds final
 * references to the layout's views and four bindable values: index, industry and stock rate
 * strings plus a showAll flag. It also offers static factories that inflate or bind that layout.
 * Callers get an instance through inflate or bind, which pass the layout resource to
 * ViewDataBinding so the data binding library builds the concrete binding. Values are then pushed
 * in through the abstract setters, which a subclass turns into view updates, while the getters
 * only return the stored fields.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;

/**
 * Views are public final fields set once in the constructor, so the references stay fixed for the
 * binding's lifetime and never need null checks after construction.
 */
public abstract class StockContrastKLineTitleBinding extends ViewDataBinding {
  @NonNull
  public final Group groupAllInfo;

  @NonNull
  public final Group groupNormalInfo;

  @NonNull
  public final View groupPopIndex;

  @NonNull
  public final ConstraintLayout groupTitleInfo;

  @NonNull
  public final ImageView imgCurrentPeriodArrow;

  @NonNull
  public final ImageView imgIndexArrow;

  @NonNull
  public final LinearLayout layoutCurrentPeriod;

  @NonNull
  public final View lineHori;

  @NonNull
  public final Space spaceTitle;

  @NonNull
  public final CommonStockTitleBarView titleBar;

  @NonNull
  public final TextView tvCurrentPeriod;

  @NonNull
  public final TextView tvIndexName;

  /**
   * Rate, unit and sign views come in triples for index, industry and stock; in the implementation
   * each triple is driven by a single rate string.
   */
  @NonNull
  public final TextView tvIndexRate;

  @NonNull
  public final TextView tvIndexRateUnit;

  @NonNull
  public final TextView tvIndexRateSign;

  @NonNull
  public final TextView tvIndustryName;

  @NonNull
  public final TextView tvIndustryRate;

  @NonNull
  public final TextView tvIndustryRateUnit;

  @NonNull
  public final TextView tvIndustryRateSign;

  @NonNull
  public final TextView tvLongpressDate;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStockRate;

  @NonNull
  public final TextView tvStockRateUnit;

  @NonNull
  public final TextView tvStockRateSign;

  /**
   * Backing fields for the bindable variables. They are protected so subclass setters can write
   * them, and each may hold null.
   */
  @Bindable
  protected String indexRate;

  @Bindable
  protected String industryRate;

  @Bindable
  protected Boolean showAll;

  @Bindable
  protected String stockRate;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The other arguments are the resolved views,
   * assigned in declaration order. Most share the TextView type, so passing two of them in swapped
   * order would still compile but wire the wrong views.
   */
  protected StockContrastKLineTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupAllInfo, Group groupNormalInfo, View groupPopIndex, ConstraintLayout groupTitleInfo,
      ImageView imgCurrentPeriodArrow, ImageView imgIndexArrow, LinearLayout layoutCurrentPeriod,
      View lineHori, Space spaceTitle, CommonStockTitleBarView titleBar, TextView tvCurrentPeriod,
      TextView tvIndexName, TextView tvIndexRate, TextView tvIndexRateUnit, TextView tvIndexRateSign,
      TextView tvIndustryName, TextView tvIndustryRate, TextView tvIndustryRateUnit,
      TextView tvIndustryRateSign, TextView tvLongpressDate, TextView tvStockName,
      TextView tvStockRate, TextView tvStockRateUnit, TextView tvStockRateSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAllInfo = groupAllInfo;
    this.groupNormalInfo = groupNormalInfo;
    this.groupPopIndex = groupPopIndex;
    this.groupTitleInfo = groupTitleInfo;
    this.imgCurrentPeriodArrow = imgCurrentPeriodArrow;
    this.imgIndexArrow = imgIndexArrow;
    this.layoutCurrentPeriod = layoutCurrentPeriod;
    this.lineHori = lineHori;
    this.spaceTitle = spaceTitle;
    this.titleBar = titleBar;
    this.tvCurrentPeriod = tvCurrentPeriod;
    this.tvIndexName = tvIndexName;
    this.tvIndexRate = tvIndexRate;
    this.tvIndexRateUnit = tvIndexRateUnit;
    this.tvIndexRateSign = tvIndexRateSign;
    this.tvIndustryName = tvIndustryName;
    this.tvIndustryRate = tvIndustryRate;
    this.tvIndustryRateUnit = tvIndustryRateUnit;
    this.tvIndustryRateSign = tvIndustryRateSign;
    this.tvLongpressDate = tvLongpressDate;
    this.tvStockName = tvStockName;
    this.tvStockRate = tvStockRate;
    this.tvStockRateUnit = tvStockRateUnit;
    this.tvStockRateSign = tvStockRateSign;
  }

  /**
   * Setters are abstract so the subclass decides which views to refresh and when; the matching
   * getter only returns the last stored value.
   */
  public abstract void setIndexRate(@Nullable String indexRate);

  @Nullable
  public String getIndexRate() {
    return indexRate;
  }

  public abstract void setIndustryRate(@Nullable String industryRate);

  @Nullable
  public String getIndustryRate() {
    return industryRate;
  }

  public abstract void setShowAll(@Nullable Boolean showAll);

  @Nullable
  public Boolean getShowAll() {
    return showAll;
  }

  public abstract void setStockRate(@Nullable String stockRate);

  @Nullable
  public String getStockRate() {
    return stockRate;
  }

  /**
   * Convenience overload that uses whatever default component DataBindingUtil currently holds.
   */
  @NonNull
  public static StockContrastKLineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates stock_contrast_k_line_title under root. With attachToRoot true the new hierarchy is
   * added to root; otherwise root only supplies layout params.
   */
  @Deprecated
  @NonNull
  public static StockContrastKLineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockContrastKLineTitleBinding>inflateInternal(inflater, R.layout.stock_contrast_k_line_title, root, attachToRoot, component);
  }

  @NonNull
  public static StockContrastKLineTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockContrastKLineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root gets no layout params from
    // a container.
    return ViewDataBinding.<StockContrastKLineTitleBinding>inflateInternal(inflater, R.layout.stock_contrast_k_line_title, null, false, component);
  }

  /**
   * Binds an already inflated view instead of creating one.
   */
  public static StockContrastKLineTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockContrastKLineTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from stock_contrast_k_line_title.
    return (StockContrastKLineTitleBinding)bind(component, view, R.layout.stock_contrast_k_line_title);
  }
}
