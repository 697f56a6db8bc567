/*
 * Abstract data-binding class for the activity_option_list layout. It holds final references to
 * sixteen views of that layout, and a subclass passes them in through the protected constructor.
 * The static factories that take no component argument look up DataBindingUtil's default component
 * and forward to the deprecated overloads. Those overloads call the ViewDataBinding helpers with
 * R.layout.activity_option_list and cast whatever the helper returns to this type.
 * ActivityOptionListBindingImpl is a subclass of this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.mdmarket.export.view.CommonBannerView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.BuySellPercentView;
import com.melritec.market.mvp.ui.widget.option.OptionListView;

public abstract class ActivityOptionListBinding extends ViewDataBinding {

  @NonNull
  public final CommonBannerView bannerView;

  @NonNull
  public final TabPageIndicator dateIndicatorView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout guideLayout;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final ConstraintLayout volumeStatsLayout;

  @NonNull
  public final TabPageIndicator optionChainTypeIndicator;

  @NonNull
  public final TextView callPutRatioView;

  @NonNull
  public final TextView callTitleView;

  @NonNull
  public final TextView callVolValueView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView orderTitleView;

  @NonNull
  public final TextView putTitleView;

  @NonNull
  public final TextView putVolValueView;

  @NonNull
  public final BuySellPercentView buySellPercentView;

  @NonNull
  public final OptionListView optionListView;

  /**
   * Each view reference is assigned exactly once here, and the subclass supplies the views
   * positionally in this parameter order. Reordering or adding parameters must be mirrored in the
   * subclass's super call, or views land in the wrong fields or fail their casts. _localFieldCount
   * goes straight to the base class; ActivityOptionListBindingImpl passes 0 because it observes no
   * fields.
   */
  protected ActivityOptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBannerView bannerView, TabPageIndicator dateIndicatorView, View divider,
      FrameLayout guideLayout, LinearLayout settingLayout, ConstraintLayout volumeStatsLayout,
      TabPageIndicator optionChainTypeIndicator, TextView callPutRatioView,
      TextView callTitleView, TextView callVolValueView, TextView emptyView,
      ImageView orderTitleView, TextView putTitleView, TextView putVolValueView,
      BuySellPercentView buySellPercentView, OptionListView optionListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.dateIndicatorView = dateIndicatorView;
    this.divider = divider;
    this.guideLayout = guideLayout;
    this.settingLayout = settingLayout;
    this.volumeStatsLayout = volumeStatsLayout;
    this.optionChainTypeIndicator = optionChainTypeIndicator;
    this.callPutRatioView = callPutRatioView;
    this.callTitleView = callTitleView;
    this.callVolValueView = callVolValueView;
    this.emptyView = emptyView;
    this.orderTitleView = orderTitleView;
    this.putTitleView = putTitleView;
    this.putVolValueView = putVolValueView;
    this.buySellPercentView = buySellPercentView;
    this.optionListView = optionListView;
  }

  /**
   * Uses the default component so callers need not supply one; the result is whatever the
   * two-argument bind returns.
   */
  public static ActivityOptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same forwarding as bind: the root and attachToRoot arguments pass through unchanged to the
    // component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOptionListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id with the view so the base helper can produce the binding for this
    // layout; the cast assumes the helper returns an ActivityOptionListBinding subclass.
    return (ActivityOptionListBinding) bind(bindingComponent, view, R.layout.activity_option_list);
  }

  @Deprecated
  @NonNull
  public static ActivityOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal both inflates the layout and builds the binding, honouring root and
    // attachToRoot as given.
    return (ActivityOptionListBinding) inflateInternal(inflater, R.layout.activity_option_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches the inflated view to a parent; the caller must place getRoot()
    // somewhere, for example via setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false attachToRoot mean the inflated view gets no parent layout params from
    // a container.
    return (ActivityOptionListBinding) inflateInternal(inflater, R.layout.activity_option_list, null, false, bindingComponent);
  }
}
