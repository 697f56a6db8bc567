/*
 * Holds typed references to the parts of a deep data outline row, which are two images, a text
 * view and three linear layouts. It offers static entry points that inflate
 * market_item_deep_data_outline or attach to a view built from it. Overloads without a component
 * pass DataBindingUtil's default component to deprecated overloads, which call the base class with
 * this layout's id and cast the result. The subclass fills the fields through the protected
 * constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class MarketItemDeepDataOutlineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTrailing;

  @NonNull
  public final ImageView ivLeading;

  @NonNull
  public final LinearLayout layoutOutline;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvOutline;

  @NonNull
  public final LinearLayout llLinesSpace;

  /**
   * The argument order differs from the subclass's slot order. For example, layoutOutline comes
   * from slot 0 but is the third view argument here, so changes must keep the casts in step.
   */
  protected MarketItemDeepDataOutlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTrailing, ImageView ivLeading, LinearLayout layoutOutline,
      LinearLayout layoutContent, TextView tvOutline, LinearLayout llLinesSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTrailing = ivTrailing;
    this.ivLeading = ivLeading;
    this.layoutOutline = layoutOutline;
    this.layoutContent = layoutContent;
    this.tvOutline = tvOutline;
    this.llLinesSpace = llLinesSpace;
  }

  public static MarketItemDeepDataOutlineBinding bind(@NonNull View view) {
    // Attaches to an existing outline view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemDeepDataOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. Whether the view is added to root depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemDeepDataOutlineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from market_item_deep_data_outline.
    return (MarketItemDeepDataOutlineBinding)bind(component, view, R.layout.market_item_deep_data_outline);
  }

  @Deprecated
  @NonNull
  public static MarketItemDeepDataOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout's id. The root may be null.
    return (MarketItemDeepDataOutlineBinding)inflateInternal(inflater, R.layout.market_item_deep_data_outline, root, attachToRoot, component);
  }

  @NonNull
  public static MarketItemDeepDataOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as the three-argument form with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemDeepDataOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view has no parent until the caller adds it.
    return (MarketItemDeepDataOutlineBinding)inflateInternal(inflater, R.layout.market_item_deep_data_outline, null, false, component);
  }
}
