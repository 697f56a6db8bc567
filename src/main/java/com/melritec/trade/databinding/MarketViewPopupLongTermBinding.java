/*
 * Declares the data-binding type for R.layout.market_view_popup_long_term, exposing its
 * RecyclerView, root LinearLayout and title TextView to callers.
 * MarketViewPopupLongTermBindingImpl extends it and supplies these views from the mapped tree. The
 * non-deprecated inflate and bind overloads fetch DataBindingUtil's default component and forward
 * to the deprecated overloads that take a component. Those overloads ask ViewDataBinding to
 * inflate or bind against this layout ID and narrow the result to this type.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.trade.R;

public abstract class MarketViewPopupLongTermBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ctvRv;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the view arguments as given, with no null checks; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected MarketViewPopupLongTermBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ctvRv, LinearLayout rootLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvRv = ctvRv;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MarketViewPopupLongTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketViewPopupLongTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated. The layout ID passed further down tells the library
   * which binding to create for it.
   */
  public static MarketViewPopupLongTermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketViewPopupLongTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step; attachToRoot decides whether the
    // inflated tree is added to root.
    return ViewDataBinding.<MarketViewPopupLongTermBinding>inflateInternal(inflater, R.layout.market_view_popup_long_term, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketViewPopupLongTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, like the single-argument inflate above.
    return ViewDataBinding.<MarketViewPopupLongTermBinding>inflateInternal(inflater, R.layout.market_view_popup_long_term, null, false, component);
  }

  @Deprecated
  public static MarketViewPopupLongTermBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, so this cast narrows it to this
    // layout's type.
    return (MarketViewPopupLongTermBinding)bind(component, view, R.layout.market_view_popup_long_term);
  }
}
