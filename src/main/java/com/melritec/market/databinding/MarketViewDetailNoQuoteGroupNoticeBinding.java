/*
 * Exposes the three views of the no-quote group notice layout: a close ImageView, the notice
 * container as a plain View, and the notice TextView. Static factories inflate the layout or wrap
 * an inflated root through ViewDataBinding and the default binding component. A subclass fills the
 * fields once.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.market_view_detail_no_quote_group_notice: its readers' views. */
public abstract class MarketViewDetailNoQuoteGroupNoticeBinding extends ViewDataBinding {
  /**
   * The image with id iv_close, which the subclass takes from slot 1.
   */
  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * Typed only as View, so any widget at id layout_notice satisfies the cast. Callers get only
   * View methods on it, such as setVisibility.
   */
  @NonNull
  public final android.view.View layoutNotice;

  /**
   * The text with id tv_notice, taken from slot 3.
   */
  @NonNull
  public final android.widget.TextView tvNotice;

  protected MarketViewDetailNoQuoteGroupNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.view.View layoutNotice, android.widget.TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutNotice = layoutNotice;
    this.tvNotice = tvNotice;
  }

  /**
   * root gives layout params, and attachToRoot decides whether the inflated views are added under
   * it.
   */
  @NonNull
  public static MarketViewDetailNoQuoteGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketViewDetailNoQuoteGroupNoticeBinding>inflateInternal(inflater, R.layout.market_view_detail_no_quote_group_notice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation with no parent.
   */
  @NonNull
  public static MarketViewDetailNoQuoteGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketViewDetailNoQuoteGroupNoticeBinding>inflateInternal(inflater, R.layout.market_view_detail_no_quote_group_notice, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a root of this notice layout.
   */
  public static MarketViewDetailNoQuoteGroupNoticeBinding bind(@NonNull View view) {
    return (MarketViewDetailNoQuoteGroupNoticeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_view_detail_no_quote_group_notice);
  }
}
