/*
 * Typed data binding for the market_item_notice_detail_dec_item layout, with public references to
 * its description text and its dot view. The public overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those inflate through
 * inflateInternal or wrap an existing view through the inherited bind. In both cases the module's
 * binder mapper checks the root tag and constructs MarketItemNoticeDetailDecItemBindingImpl, so
 * the static factories are how an instance is obtained.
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

public abstract class MarketItemNoticeDetailDecItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDec;

  @NonNull
  public final View vDot;

  protected MarketItemNoticeDetailDecItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDec, View vDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDec = tvDec;
    this.vDot = vDot;
  }

  public static MarketItemNoticeDetailDecItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketItemNoticeDetailDecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemNoticeDetailDecItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Fails when the view's tag names another layout, since the mapper rejects a mismatched tag.
    return (MarketItemNoticeDetailDecItemBinding)bind(bindingComponent, view, R.layout.market_item_notice_detail_dec_item);
  }

  @Deprecated
  @NonNull
  public static MarketItemNoticeDetailDecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MarketItemNoticeDetailDecItemBinding)inflateInternal(inflater, R.layout.market_item_notice_detail_dec_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MarketItemNoticeDetailDecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemNoticeDetailDecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attaches nothing, so the root's layout params from the XML
    // parent are ignored.
    return (MarketItemNoticeDetailDecItemBinding)inflateInternal(inflater, R.layout.market_item_notice_detail_dec_item, null, false, bindingComponent);
  }
}
