/*
 * Holds typed references to the views of the market_view_recent_information layout: one final
 * field per exposed view, each assigned once by the protected constructor from values a subclass
 * resolves. Callers get an instance through the static bind and inflate methods. Each of these
 * either supplies DataBindingUtil's default component or takes one explicitly, and all of them end
 * in the library's bind or inflateInternal with this layout's resource id. The result is cast to
 * this type, so it relies on the library returning the binding class for this same layout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import global.longbridge.libpierui.widget.DrawableCenterTextView;
import com.melritec.android.mdmarket.export.view.StockDetailRecentReportTabLayoutView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.FinancialRecentReportChartView;
import com.melritec.market.mvp.ui.widget.market.FinancialTimeChoseViewNew;
import com.melritec.market.mvp.ui.widget.stockDetail.StockPickerEntranceView;

import skin.support.widget.SkinCompatTextView;

public abstract class MarketViewRecentInformationBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierFinancial;

  @NonNull
  public final FinancialRecentReportChartView chartView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final View dline;

  @NonNull
  public final FrameLayout flCalendar;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivFinancialImage;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llRecent;

  @NonNull
  public final StockPickerEntranceView stockPickerView;

  @NonNull
  public final StockDetailRecentReportTabLayoutView tabView;

  @NonNull
  public final TextView tvCalendarTitle;

  @NonNull
  public final DrawableCenterTextView tvCommonMore;

  @NonNull
  public final TextView tvFinancialDec;

  @NonNull
  public final SkinCompatTextView tvFinancialTitle;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvReportCurrency;

  @NonNull
  public final TextView tvReportDesc;

  @NonNull
  public final FinancialTimeChoseViewNew tvReportPeriodChoose;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final TextView tvReportTitle;

  /**
   * Receives the views in a fixed parameter order that the subclass must match exactly.
   * _localFieldCount is the number of observed-field slots the base class allocates. Swapping two
   * arguments of the same type, such as any of the many TextViews, would still compile but would
   * wire the wrong view to the field.
   */
  protected MarketViewRecentInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierFinancial, FinancialRecentReportChartView chartView,
      ConstraintLayout cl, View dline, FrameLayout flCalendar, ImageView imgShare,
      ImageView imgTips, ImageView ivArrow, ImageView ivCalendar, ImageView ivFinancialImage,
      ImageView ivLiveStatus, LinearLayout llLive, LinearLayout llRecent,
      StockPickerEntranceView stockPickerView, StockDetailRecentReportTabLayoutView tabView,
      TextView tvCalendarTitle, DrawableCenterTextView tvCommonMore, TextView tvFinancialDec,
      SkinCompatTextView tvFinancialTitle, TextView tvLiveStatus, TextView tvLiveTitle,
      TextView tvReportCurrency, TextView tvReportDesc,
      FinancialTimeChoseViewNew tvReportPeriodChoose, TextView tvReportTime,
      TextView tvReportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierFinancial = barrierFinancial;
    this.chartView = chartView;
    this.cl = cl;
    this.dline = dline;
    this.flCalendar = flCalendar;
    this.imgShare = imgShare;
    this.imgTips = imgTips;
    this.ivArrow = ivArrow;
    this.ivCalendar = ivCalendar;
    this.ivFinancialImage = ivFinancialImage;
    this.ivLiveStatus = ivLiveStatus;
    this.llLive = llLive;
    this.llRecent = llRecent;
    this.stockPickerView = stockPickerView;
    this.tabView = tabView;
    this.tvCalendarTitle = tvCalendarTitle;
    this.tvCommonMore = tvCommonMore;
    this.tvFinancialDec = tvFinancialDec;
    this.tvFinancialTitle = tvFinancialTitle;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLiveTitle = tvLiveTitle;
    this.tvReportCurrency = tvReportCurrency;
    this.tvReportDesc = tvReportDesc;
    this.tvReportPeriodChoose = tvReportPeriodChoose;
    this.tvReportTime = tvReportTime;
    this.tvReportTitle = tvReportTitle;
  }

  /**
   * Binds an already inflated view using the app-wide default component from DataBindingUtil, by
   * delegating to the two-argument overload below.
   */
  public static MarketViewRecentInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the returned binding's root is
   * not added to it; with true, the inflated root is added to root.
   */
  @NonNull
  public static MarketViewRecentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so the library can pick the binding class for the view; the cast
   * depends on that choice being this type.
   */
  @Deprecated
  public static MarketViewRecentInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketViewRecentInformationBinding)bind(component, view, R.layout.market_view_recent_information);
  }

  /**
   * Each inflate overload that takes a root ends here, handing inflateInternal this layout id
   * together with the caller's component.
   */
  @Deprecated
  @NonNull
  public static MarketViewRecentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MarketViewRecentInformationBinding)inflateInternal(inflater, R.layout.market_view_recent_information, root, attachToRoot, component);
  }

  /**
   * Shortcut with no parent and the default component; it forwards to the deprecated overload
   * below.
   */
  @NonNull
  public static MarketViewRecentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketViewRecentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree stands alone until the caller
    // adds getRoot() to a parent.
    return (MarketViewRecentInformationBinding)inflateInternal(inflater, R.layout.market_view_recent_information, null, false, component);
  }
}
