/*
 * Exposes the views of the fragment_depth_order_detail layout as typed final fields, so callers
 * reach them without looking them up by id. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The concrete
 * subclass that the library returns fills the fields through the protected constructor, so callers
 * get instances from these factories rather than constructing them.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.BuySellPercentView;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.DepthOrderBookView;

public abstract class FragmentDepthOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final DepthOrderBookView depthBidOrderBook;

  @NonNull
  public final LinearLayout groupTitle;

  @NonNull
  public final TextView buyPercent;

  @NonNull
  public final TextView sellPercent;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View bottomMargin;

  @NonNull
  public final BuySellPercentView buySellPercent;

  /**
   * Receives each view already located in the inflated tree by the subclass and keeps it for the
   * life of the binding; _localFieldCount tells the base class how many observable fields it must
   * track.
   */
  protected FragmentDepthOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DepthOrderBookView depthBidOrderBook, LinearLayout groupTitle, TextView buyPercent,
      TextView sellPercent, TextView emptyText, View bottomMargin, BuySellPercentView buySellPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.depthBidOrderBook = depthBidOrderBook;
    this.groupTitle = groupTitle;
    this.buyPercent = buyPercent;
    this.sellPercent = sellPercent;
    this.emptyText = emptyText;
    this.bottomMargin = bottomMargin;
    this.buySellPercent = buySellPercent;
  }

  @NonNull
  public static FragmentDepthOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false still uses root to build layout parameters for the inflated root
    // view, but the view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepthOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDepthOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_depth_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepthOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
    // from a container, and the caller must add it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepthOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDepthOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_depth_order_detail, null, false, component);
  }

  public static FragmentDepthOrderDetailBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_depth_order_detail; this overload
    // uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepthOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDepthOrderDetailBinding)bind(component, view, R.layout.fragment_depth_order_detail);
  }
}
