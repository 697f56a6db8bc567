/*
 * Declares the typed handle for the DCA creation success layout. A subclass supplies its two
 * views, a title bar and a container frame, through the protected constructor. All inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout's id, and both bind overloads
 * end in ViewDataBinding.bind. When no component is passed, DataBindingUtil's default component is
 * used.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.trade.R;

public abstract class TradeCreateDcaSuccessActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final FrameLayout flCreateDcaSuccessContainer;

  /**
   * The views arrive already looked up. The fields are final, so each keeps the same view for the
   * life of the binding.
   */
  protected TradeCreateDcaSuccessActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleBar customTitleBar,
      FrameLayout flCreateDcaSuccessContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitleBar = customTitleBar;
    this.flCreateDcaSuccessContainer = flCreateDcaSuccessContainer;
  }

  @NonNull
  public static TradeCreateDcaSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root; with false, root only shapes the layout
   * params.
   */
  @NonNull
  public static TradeCreateDcaSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeCreateDcaSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeCreateDcaSuccessActivityBinding>inflateInternal(inflater, R.layout.trade_create_dca_success_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TradeCreateDcaSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeCreateDcaSuccessActivityBinding>inflateInternal(inflater, R.layout.trade_create_dca_success_activity, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static TradeCreateDcaSuccessActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeCreateDcaSuccessActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's general result for this layout id to this type.
    return (TradeCreateDcaSuccessActivityBinding)bind(component, view, R.layout.trade_create_dca_success_activity);
  }
}
