/*
 * Declares the data-binding holder for the kline_overlay_high_light layout: seven final view
 * references and static entry points for inflating or binding. Every entry point ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.kline_overlay_high_light.
 * The data-binding runtime then creates the concrete subclass, which fills the fields through the
 * protected constructor. Overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * while the deprecated overloads take an explicit component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class KlineOverlayHighLightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View highFirstLine;

  @NonNull
  public final View highSecondLine;

  @NonNull
  public final LinearLayout realBgView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView settingButton;

  @NonNull
  public final AppCompatTextView stockCodeText;

  /**
   * Subclasses must pass the views in this argument order: close, setting, stock code, first line,
   * second line, background, root. This order differs from the order of the field declarations.
   */
  protected KlineOverlayHighLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView settingButton, AppCompatTextView stockCodeText,
      View highFirstLine, View highSecondLine, LinearLayout realBgView, LinearLayout root) {
    // _localFieldCount tells the base class how many observable local fields it has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.settingButton = settingButton;
    this.stockCodeText = stockCodeText;
    this.highFirstLine = highFirstLine;
    this.highSecondLine = highSecondLine;
    this.realBgView = realBgView;
    this.root = root;
  }

  @NonNull
  public static KlineOverlayHighLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KlineOverlayHighLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static KlineOverlayHighLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KlineOverlayHighLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KlineOverlayHighLightBinding>inflateInternal(inflater, R.layout.kline_overlay_high_light, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KlineOverlayHighLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KlineOverlayHighLightBinding>inflateInternal(inflater, R.layout.kline_overlay_high_light, null, false, component);
  }

  @Deprecated
  public static KlineOverlayHighLightBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the runtime which binding to create for the view. The cast is needed
    // because the inherited bind returns a general ViewDataBinding.
    return (KlineOverlayHighLightBinding)bind(component, view, R.layout.kline_overlay_high_light);
  }
}
