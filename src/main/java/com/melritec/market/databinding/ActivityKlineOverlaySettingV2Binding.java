/*
 * Exposes the two views with ids in activity_kline_overlay_setting_v2, a CustomTitleBar and a
 * StockOverlayResultView, as final fields. Each static bind or inflate method passes this layout's
 * resource id to the ViewDataBinding helpers. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills both fields through the
 * protected constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.view.StockOverlayResultView;

public abstract class ActivityKlineOverlaySettingV2Binding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar customTitleBar;
  @NonNull
  public final StockOverlayResultView idOverlayResultView;

  /**
   * Argument order is title bar first, then result view. Both fields are final and assigned only
   * here.
   */
  protected ActivityKlineOverlaySettingV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleBar customTitleBar,
      StockOverlayResultView idOverlayResultView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitleBar = customTitleBar;
    this.idOverlayResultView = idOverlayResultView;
  }

  public static ActivityKlineOverlaySettingV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKlineOverlaySettingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKlineOverlaySettingV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts because the inherited bind helper returns the general ViewDataBinding type; the view
    // must come from this v2 layout.
    return (ActivityKlineOverlaySettingV2Binding) bind(component, view, R.layout.activity_kline_overlay_setting_v2);
  }

  @Deprecated
  @NonNull
  public static ActivityKlineOverlaySettingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal infers the return type, so no cast is needed here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_kline_overlay_setting_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKlineOverlaySettingV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into the view
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKlineOverlaySettingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's own layout params unresolved until
    // it is added to a container.
    return (ActivityKlineOverlaySettingV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_kline_overlay_setting_v2, null, false, component);
  }
}
