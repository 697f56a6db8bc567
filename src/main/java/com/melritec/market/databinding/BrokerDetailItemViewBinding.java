/*
 * Exposes the title TextView and the BrokerDetailScrollItem scroller of one broker detail row. The
 * layout declares no variables, so callers only inflate or bind it and then fill these two fields
 * themselves.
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

/** Data binding of R.layout.broker_detail_item_view: one broker row: its title and horizontal scroller. */
public abstract class BrokerDetailItemViewBinding extends ViewDataBinding {
  /**
   * Kept as its concrete BrokerDetailScrollItem type so callers can use that widget's own methods
   * without a cast.
   */
  @NonNull
  public final com.melritec.market.mvp.ui.widget.stockDetail.broker.BrokerDetailScrollItem scroller;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Both views are supplied already found in the inflated tree and are fixed for the life of the
   * binding.
   */
  protected BrokerDetailItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.market.mvp.ui.widget.stockDetail.broker.BrokerDetailScrollItem scroller, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scroller = scroller;
    this.title = title;
  }

  @NonNull
  public static BrokerDetailItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the row is added to it.
    return ViewDataBinding.<BrokerDetailItemViewBinding>inflateInternal(inflater, R.layout.broker_detail_item_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrokerDetailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, as is common for rows the caller adds itself.
    return ViewDataBinding.<BrokerDetailItemViewBinding>inflateInternal(inflater, R.layout.broker_detail_item_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BrokerDetailItemViewBinding bind(@NonNull View view) {
    // The view must be the root of a broker_detail_item_view hierarchy, since the result is cast
    // to this type.
    return (BrokerDetailItemViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.broker_detail_item_view);
  }
}
