/*
 * Declares the typed view fields and the static entry points for the evicted guide layout, which
 * goes through the data binding library rather than plain view binding. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout's id, and the
 * library returns the concrete subclass that fills the four fields. The overloads without a
 * component argument pass DataBindingUtil's default component, while the ones that take a
 * component are deprecated.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class MarketViewOptionEvictedGuideBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the four views already resolved by the subclass; _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected MarketViewOptionEvictedGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, TextView tvContent, TextView tvAction, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvAction = tvAction;
    this.divider = divider;
  }

  @NonNull
  public static MarketViewOptionEvictedGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketViewOptionEvictedGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketViewOptionEvictedGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true; root may be null, in which
    // case nothing is attached.
    return ViewDataBinding.<MarketViewOptionEvictedGuideBinding>inflateInternal(inflater, R.layout.market_view_option_evicted_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketViewOptionEvictedGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new views stay detached and get no layout params from a parent.
    return ViewDataBinding.<MarketViewOptionEvictedGuideBinding>inflateInternal(inflater, R.layout.market_view_option_evicted_guide, null, false, component);
  }

  public static MarketViewOptionEvictedGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketViewOptionEvictedGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id, so
    // the view must come from that layout.
    return (MarketViewOptionEvictedGuideBinding)bind(component, view, R.layout.market_view_option_evicted_guide);
  }
}
