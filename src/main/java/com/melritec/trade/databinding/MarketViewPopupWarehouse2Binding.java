/*
 * Declares the data-binding type for R.layout.market_view_popup_warehouse2. It exposes a title, a
 * settings image, a divider, a frame, and a fractional-shares row with its SilentCheckBox, all
 * inside a ConstraintLayout root. MarketViewPopupWarehouse2BindingImpl extends it and supplies
 * these views from the mapped tree. The non-deprecated inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding with
 * this layout ID and narrow the result.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.trade.R;

public abstract class MarketViewPopupWarehouse2Binding extends ViewDataBinding {
  @NonNull
  public final SilentCheckBox cbFractionalShares;

  @NonNull
  public final ConstraintLayout clFractionalShares;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivSetting;

  /**
   * The layout's root view, which the subclass takes from the root slot of its mapped array.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * The parameter order differs from the field order: rootLayout comes second, right after
   * cbFractionalShares. A subclass must pass its views in exactly this order, or the casts land on
   * the wrong fields.
   */
  protected MarketViewPopupWarehouse2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, SilentCheckBox cbFractionalShares, ConstraintLayout rootLayout,
      ConstraintLayout clFractionalShares, FrameLayout frameLayout, ImageView ivSetting,
      TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFractionalShares = cbFractionalShares;
    this.clFractionalShares = clFractionalShares;
    this.frameLayout = frameLayout;
    this.ivSetting = ivSetting;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static MarketViewPopupWarehouse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketViewPopupWarehouse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view inflated elsewhere, using the default component.
   */
  public static MarketViewPopupWarehouse2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketViewPopupWarehouse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and builds its binding together; attachToRoot decides whether the tree
    // is added to root.
    return ViewDataBinding.<MarketViewPopupWarehouse2Binding>inflateInternal(inflater, R.layout.market_view_popup_warehouse2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MarketViewPopupWarehouse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<MarketViewPopupWarehouse2Binding>inflateInternal(inflater, R.layout.market_view_popup_warehouse2, null, false, component);
  }

  @Deprecated
  public static MarketViewPopupWarehouse2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's general ViewDataBinding result to this layout's type.
    return (MarketViewPopupWarehouse2Binding)bind(component, view, R.layout.market_view_popup_warehouse2);
  }
}
