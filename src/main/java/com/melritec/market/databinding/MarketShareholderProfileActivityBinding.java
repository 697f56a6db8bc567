/*
 * Holds typed references to the views of the market_shareholder_profile_activity layout and offers
 * static inflate and bind entry points that return a binding for that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's resource id. Every bind
 * overload wraps a view that is already inflated. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants that take one.
 * The concrete subclass finds each view and passes it to the protected constructor, which stores
 * it in a public final field.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.mdmarket.export.chart.LBShareholderChart;
import com.melritec.android.mdmarket.export.view.MarketChartEmptyView;
import com.melritec.android.mdmarket.export.view.MarketHorizontalVerticalScrollTableView;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.common.uiLib.UserAvatarImageView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.ShareholderChartDotView;
import com.melritec.market.mvvm.ui.widget.ShareholderHoldingChangeView;

public abstract class MarketShareholderProfileActivityBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LBShareholderChart chart;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final CapsuleMenuView clTitleView;

  @NonNull
  public final MarketChartEmptyView emptyChartView;

  @NonNull
  public final ShareholderChartDotView flCircleDot;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final UserAvatarImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShareholderHoldingChangeView shareholderChangeView;

  @NonNull
  public final MarketHorizontalVerticalScrollTableView tableView;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvHoldingsChanges;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order and are matched by position only; seven arguments are
   * TextViews and three are ImageViews, so swapping two of the same type would still compile but
   * wire the wrong view to the field.
   */
  protected MarketShareholderProfileActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, LBShareholderChart chart,
      ConstraintLayout clTab, CapsuleMenuView clTitleView, MarketChartEmptyView emptyChartView,
      ShareholderChartDotView flCircleDot, ImageView imgShare, ImageView imgTips,
      UserAvatarImageView ivAvatar, ImageView ivBack,
      ShareholderHoldingChangeView shareholderChangeView,
      MarketHorizontalVerticalScrollTableView tableView, ConstraintLayout titleBarLayout,
      TextView tvAvatar, TextView tvDec, TextView tvHoldingsChanges, TextView tvName,
      TextView tvPeriod, TextView tvTag, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the base class tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.chart = chart;
    this.clTab = clTab;
    this.clTitleView = clTitleView;
    this.emptyChartView = emptyChartView;
    this.flCircleDot = flCircleDot;
    this.imgShare = imgShare;
    this.imgTips = imgTips;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.shareholderChangeView = shareholderChangeView;
    this.tableView = tableView;
    this.titleBarLayout = titleBarLayout;
    this.tvAvatar = tvAvatar;
    this.tvDec = tvDec;
    this.tvHoldingsChanges = tvHoldingsChanges;
    this.tvName = tvName;
    this.tvPeriod = tvPeriod;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned root view
   * stays detached; a null root gives no parameters at all.
   */
  @NonNull
  public static MarketShareholderProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to the base class along with this layout's id; the non-deprecated
   * overloads reach here with the default component.
   */
  @Deprecated
  @NonNull
  public static MarketShareholderProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketShareholderProfileActivityBinding>inflateInternal(inflater, R.layout.market_shareholder_profile_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view has no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static MarketShareholderProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketShareholderProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketShareholderProfileActivityBinding>inflateInternal(inflater, R.layout.market_shareholder_profile_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static MarketShareholderProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketShareholderProfileActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build; the cast assumes the view really
    // came from market_shareholder_profile_activity.
    return (MarketShareholderProfileActivityBinding)bind(component, view, R.layout.market_shareholder_profile_activity);
  }
}
