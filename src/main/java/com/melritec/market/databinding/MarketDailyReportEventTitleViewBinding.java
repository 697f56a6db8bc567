/*
 * Abstract binding for the daily report event title layout, exposing an icon ImageView and a title
 * TextView set once in the constructor. The inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * inflateInternal with R.layout.market_daily_report_event_title_view. The bind overloads follow
 * the same pattern with the library bind call. No root field is kept here.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class MarketDailyReportEventTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleIcon;
  @NonNull
  public final TextView titleText;

  protected MarketDailyReportEventTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView titleIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleIcon = titleIcon;
    this.titleText = titleText;
  }

  @NonNull
  public static MarketDailyReportEventTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketDailyReportEventTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketDailyReportEventTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type directly, so no cast is
    // written, unlike the bind overload below.
    return ViewDataBinding.<MarketDailyReportEventTitleViewBinding>inflateInternal(inflater, R.layout.market_daily_report_event_title_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketDailyReportEventTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view is not added to any
    // container.
    return ViewDataBinding.<MarketDailyReportEventTitleViewBinding>inflateInternal(inflater, R.layout.market_daily_report_event_title_view, null, false, component);
  }

  public static MarketDailyReportEventTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketDailyReportEventTitleViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout and casts it to this type.
    return (MarketDailyReportEventTitleViewBinding)bind(component, view, R.layout.market_daily_report_event_title_view);
  }
}
