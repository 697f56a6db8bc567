/*
 * Declares the typed view references for the live trading transaction layout: two containers, an
 * icon, two skin-aware lists, a refresh layout, another list and a text view. It extends the data
 * binding base class rather than the plain view binding interface, so instances come from
 * ViewDataBinding's inflateInternal and bind helpers, which pick the concrete subclass for this
 * layout. The non-deprecated overloads fill in DataBindingUtil's default component and forward to
 * the deprecated ones that take the component explicitly.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import skin.support.recycle.SkinCompatRecyclerView;

/**
 * Abstract because it only declares the fields and factory methods; the object the factories
 * return is a subclass that maps the layout's views into these fields.
 */
public abstract class LiveTradingTransactionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ImageView ivHandleIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SkinCompatRecyclerView rvBuyHandicap;

  @NonNull
  public final SkinCompatRecyclerView rvSellHandicap;

  @NonNull
  public final RecyclerView rvTransaction;

  @NonNull
  public final TextView tvHandicapLevel;

  /**
   * The local field count handed to the base class is the number of observable fields the subclass
   * tracks.
   */
  protected LiveTradingTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout linearContainer, ImageView ivHandleIcon,
      SmartRefreshLayout refreshLayout, SkinCompatRecyclerView rvBuyHandicap,
      SkinCompatRecyclerView rvSellHandicap, RecyclerView rvTransaction,
      TextView tvHandicapLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.linearContainer = linearContainer;
    this.ivHandleIcon = ivHandleIcon;
    this.refreshLayout = refreshLayout;
    this.rvBuyHandicap = rvBuyHandicap;
    this.rvSellHandicap = rvSellHandicap;
    this.rvTransaction = rvTransaction;
    this.tvHandicapLevel = tvHandicapLevel;
  }

  @NonNull
  public static LiveTradingTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveTradingTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from live_trading_transaction; the base bind selects the
   * implementation by that layout ID.
   */
  public static LiveTradingTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveTradingTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveTradingTransactionBinding>inflateInternal(inflater, R.layout.live_trading_transaction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveTradingTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveTradingTransactionBinding>inflateInternal(inflater, R.layout.live_trading_transaction, null, false, component);
  }

  @Deprecated
  public static LiveTradingTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding type, chosen here for
    // R.layout.live_trading_transaction.
    return (LiveTradingTransactionBinding)bind(component, view, R.layout.live_trading_transaction);
  }
}
