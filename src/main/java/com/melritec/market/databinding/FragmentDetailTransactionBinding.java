/*
 * Declares typed access to the transaction layout's twelve views, plus two bindable references: a
 * TransactionViewModel in data and its RefreshHelper in proxy. The setters are abstract, so the
 * concrete subclass decides how assigning them affects the views, and the getters return whatever
 * was last stored. The inflate and bind factories all pass R.layout.fragment_detail_transaction to
 * the ViewDataBinding helpers and differ only in parent handling and in which component they use.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;
import com.melritec.market.mvvm.viewmodel.TransactionViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.longbridge.libpierui.performance.PContainerLinearLayout;

public abstract class FragmentDetailTransactionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flScrollBottom;

  @NonNull
  public final FrameLayout groupTitleLayout;

  /**
   * Root view of the layout; the subclass passes slot 0 of its bindings array here and later
   * clears its tag.
   */
  @NonNull
  public final PContainerLinearLayout rootLayout;

  @NonNull
  public final ImageView scrollBottomIcon;

  @NonNull
  public final CapsuleMenuView optionCapsule;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tradesList;

  @NonNull
  public final View topMarginBg;

  @NonNull
  public final TextView exchangeCodeTitle;

  @NonNull
  public final TextView exchangePrice;

  @NonNull
  public final TextView exchangeSize;

  @NonNull
  public final TextView tradesDirection;

  /**
   * Current view model; it is null until setData, or setVariable with BR.data, assigns one.
   */
  @Bindable
  protected TransactionViewModel data;

  /**
   * Refresh helper type nested in TransactionViewModel; it is assigned through setProxy or through
   * setVariable with BR.proxy.
   */
  @Bindable
  protected TransactionViewModel.RefreshHelper proxy;

  /**
   * Stores the twelve views already located by the subclass. The parameter order must match the
   * casts in the subclass's super call, because each argument is taken from a fixed array slot.
   */
  protected FragmentDetailTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flScrollBottom, FrameLayout groupTitleLayout,
      PContainerLinearLayout rootLayout, ImageView scrollBottomIcon, CapsuleMenuView optionCapsule,
      SmartRefreshLayout refreshLayout, RecyclerView tradesList, View topMarginBg,
      TextView exchangeCodeTitle, TextView exchangePrice, TextView exchangeSize,
      TextView tradesDirection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flScrollBottom = flScrollBottom;
    this.groupTitleLayout = groupTitleLayout;
    this.rootLayout = rootLayout;
    this.scrollBottomIcon = scrollBottomIcon;
    this.optionCapsule = optionCapsule;
    this.refreshLayout = refreshLayout;
    this.tradesList = tradesList;
    this.topMarginBg = topMarginBg;
    this.exchangeCodeTitle = exchangeCodeTitle;
    this.exchangePrice = exchangePrice;
    this.exchangeSize = exchangeSize;
    this.tradesDirection = tradesDirection;
  }

  /**
   * Abstract so that the subclass decides what assignment does; the subclass in this document only
   * stores the reference.
   */
  public abstract void setData(@Nullable TransactionViewModel data);

  @Nullable
  public TransactionViewModel getData() {
    return data;
  }

  public abstract void setProxy(@Nullable TransactionViewModel.RefreshHelper proxy);

  @Nullable
  public TransactionViewModel.RefreshHelper getProxy() {
    return proxy;
  }

  @NonNull
  public static FragmentDetailTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds the result. With attachToRoot true the root view is added to
    // root during inflation; with false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentDetailTransactionBinding>inflateInternal(inflater, R.layout.fragment_detail_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until the
    // caller adds it to one.
    return ViewDataBinding.<FragmentDetailTransactionBinding>inflateInternal(inflater, R.layout.fragment_detail_transaction, null, false, component);
  }

  public static FragmentDetailTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDetailTransactionBinding)bind(component, view, R.layout.fragment_detail_transaction);
  }
}
