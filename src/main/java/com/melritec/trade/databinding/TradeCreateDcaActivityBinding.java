/*
 * Declares the typed handle for the DCA creation screen's data-binding layout: four view fields,
 * filled by a subclass through the protected constructor, plus static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id. Both bind overloads
 * end in ViewDataBinding.bind. When no component is passed, DataBindingUtil's default component is
 * used.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.marquee.MarqueTextView;
import com.melritec.trade.R;

public abstract class TradeCreateDcaActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCreateDcaContainer;

  @NonNull
  public final ImageView titleBarLeftBak;

  @NonNull
  public final ImageView titleBarRight;

  @NonNull
  public final MarqueTextView titleBarTitle;

  /**
   * The subclass passes in views it has already found. _localFieldCount tells the base class how
   * many observable fields to track; TradeCreateDcaActivityBindingImpl passes zero.
   */
  protected TradeCreateDcaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCreateDcaContainer, ImageView titleBarLeftBak, ImageView titleBarRight,
      MarqueTextView titleBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCreateDcaContainer = flCreateDcaContainer;
    this.titleBarLeftBak = titleBarLeftBak;
    this.titleBarRight = titleBarRight;
    this.titleBarTitle = titleBarTitle;
  }

  /**
   * Inflates with no parent, going through the overload that takes a component and using the
   * default component.
   */
  @NonNull
  public static TradeCreateDcaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeCreateDcaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through unchanged and may be null. With attachToRoot true the inflated
   * tree is added to root; with false, root only shapes the layout params.
   */
  @NonNull
  @Deprecated
  public static TradeCreateDcaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeCreateDcaActivityBinding>inflateInternal(inflater, R.layout.trade_create_dca_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TradeCreateDcaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeCreateDcaActivityBinding>inflateInternal(inflater, R.layout.trade_create_dca_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static TradeCreateDcaActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeCreateDcaActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library finds the binding for this layout id; the cast narrows its general
    // ViewDataBinding result to this type.
    return (TradeCreateDcaActivityBinding)bind(component, view, R.layout.trade_create_dca_activity);
  }
}
