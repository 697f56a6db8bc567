/*
 * Typed data binding for the market_item_notice_dec_item layout, exposing its text view and dot
 * view. Every static factory ends in one of two calls: inflateInternal, which inflates the layout,
 * or the inherited bind with the layout id, which wraps an existing view. The overloads without a
 * component pass DataBindingUtil's default component. Both calls reach the module's binder mapper,
 * which builds the Impl subclass after checking the root view's tag.
 */
package com.melritec.android.mdnews.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdnews.export.R;

public abstract class MarketItemNoticeDecItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDec;

  @NonNull
  public final View vDot;

  protected MarketItemNoticeDecItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDec, View vDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDec = tvDec;
    this.vDot = vDot;
  }

  public static MarketItemNoticeDecItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemNoticeDecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemNoticeDecItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Throws if the view's tag does not match this layout, because the mapper checks the tag
    // before building the binding.
    return (MarketItemNoticeDecItemBinding)bind(bindingComponent, view, R.layout.market_item_notice_dec_item);
  }

  @Deprecated
  @NonNull
  public static MarketItemNoticeDecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MarketItemNoticeDecItemBinding)inflateInternal(inflater, R.layout.market_item_notice_dec_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MarketItemNoticeDecItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, so layout params that a parent would supply are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemNoticeDecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MarketItemNoticeDecItemBinding)inflateInternal(inflater, R.layout.market_item_notice_dec_item, null, false, bindingComponent);
  }
}
