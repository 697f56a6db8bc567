/*
 * Exposes the related stocks page's three views and two bindable variables, a RelatedStockFragment
 * and a NoQuoteStock, with factories to inflate or attach the layout. The getters here read the
 * variables from protected fields. The setters are abstract so the subclass can mark its dirty
 * flags, notify listeners and request a rebind whenever a variable changes.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.frag_related_stock: the related stocks page: capsule menu, list and refresh layout. */
public abstract class FragRelatedStockBinding extends ViewDataBinding {
  @NonNull
  public final com.melritec.common.uiLib.CapsuleMenuView capsuleMenu;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Announced under BR.self when it changes; stays null until setSelf is called.
   */
  @Bindable
  protected com.melritec.market.mvp.ui.fragment.RelatedStockFragment mSelf;

  /**
   * Announced under BR.vm when it changes; stays null until setVm is called.
   */
  @Bindable
  protected com.melritec.market.mvvm.entity.NoQuoteStock mVm;

  protected FragRelatedStockBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.CapsuleMenuView capsuleMenu, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capsuleMenu = capsuleMenu;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Assign through this setter rather than the field, so the subclass records the change and
   * notifies property listeners.
   */
  public abstract void setSelf(@Nullable com.melritec.market.mvp.ui.fragment.RelatedStockFragment self);

  @Nullable
  public com.melritec.market.mvp.ui.fragment.RelatedStockFragment getSelf() {
    // Returns the last value passed to setSelf, or null if none was.
    return mSelf;
  }

  public abstract void setVm(@Nullable com.melritec.market.mvvm.entity.NoQuoteStock vm);

  @Nullable
  public com.melritec.market.mvvm.entity.NoQuoteStock getVm() {
    // Returns the last value passed to setVm, or null if none was.
    return mVm;
  }

  @NonNull
  public static FragRelatedStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragRelatedStockBinding>inflateInternal(inflater, R.layout.frag_related_stock, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragRelatedStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so layout_* attributes on
    // the root tag are not applied.
    return ViewDataBinding.<FragRelatedStockBinding>inflateInternal(inflater, R.layout.frag_related_stock, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragRelatedStockBinding bind(@NonNull View view) {
    // Wraps a view already inflated from frag_related_stock; the cast assumes that layout.
    return (FragRelatedStockBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_related_stock);
  }
}
