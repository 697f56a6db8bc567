/*
 * Holds the four id-bearing views of the header_unlisted_stock_related_list layout and offers
 * static inflate and bind entry points for it. Each entry point goes through ViewDataBinding with
 * this layout's id and casts the result to this type. The protected constructor is the only place
 * the view fields are set.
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

/**
 * The concrete subclass looks up the views and passes them into the constructor.
 */
public abstract class HeaderUnlistedStockRelatedListBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpDownTitle;

  /**
   * Argument order is emptyView, tvPriceTitle, tvTitle, tvUpDownTitle, and the subclass must pass
   * the views in exactly that order.
   */
  protected HeaderUnlistedStockRelatedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, TextView tvPriceTitle, TextView tvTitle,
      TextView tvUpDownTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTitle = tvTitle;
    this.tvUpDownTitle = tvUpDownTitle;
  }

  /**
   * Resolves the default DataBindingComponent and delegates to the four-argument overload.
   */
  public static @NonNull HeaderUnlistedStockRelatedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull HeaderUnlistedStockRelatedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HeaderUnlistedStockRelatedListBinding)ViewDataBinding.<HeaderUnlistedStockRelatedListBinding>inflateInternal(inflater, R.layout.header_unlisted_stock_related_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is created detached and must be added by the caller.
   */
  public static @NonNull HeaderUnlistedStockRelatedListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull HeaderUnlistedStockRelatedListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (HeaderUnlistedStockRelatedListBinding)ViewDataBinding.<HeaderUnlistedStockRelatedListBinding>inflateInternal(inflater, R.layout.header_unlisted_stock_related_list, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static HeaderUnlistedStockRelatedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderUnlistedStockRelatedListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HeaderUnlistedStockRelatedListBinding)bind(component, view, R.layout.header_unlisted_stock_related_list);
  }
}
