/*
 * Gives typed access to the five views of the market_dialog_live_member_list layout: a cancel
 * ImageView, a RecyclerView inside a SmartRefreshLayout, a count TextView and the root
 * ConstraintLayout. Unlike some other bindings here, the root itself is exposed as the public
 * rootLayout field. Factories without a component supply DataBindingUtil's default one and
 * delegate to the overloads that take a component. Those call ViewDataBinding's bind or
 * inflateInternal with this layout id and cast the result. Every field is set once, in the
 * constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MarketDialogLiveMemberListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCount;

  /**
   * Stores the views in parameter order after ViewDataBinding is initialized; a subclass must pass
   * the root ConstraintLayout as rootLayout, since its own constructor then works on that field.
   */
  protected MarketDialogLiveMemberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageCancel, RecyclerView recycleView,
      ConstraintLayout rootLayout, SmartRefreshLayout smartRefreshLayout, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCancel = imageCancel;
    this.recycleView = recycleView;
    this.rootLayout = rootLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCount = tvCount;
  }

  /**
   * Binds an already-inflated member-list view using the default component.
   */
  public static MarketDialogLiveMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketDialogLiveMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketDialogLiveMemberListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the cast assumes the view came
    // from this layout.
    return (MarketDialogLiveMemberListBinding)bind(component, view, R.layout.market_dialog_live_member_list);
  }

  @Deprecated
  @NonNull
  public static MarketDialogLiveMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MarketDialogLiveMemberListBinding)inflateInternal(inflater, R.layout.market_dialog_live_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static MarketDialogLiveMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketDialogLiveMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the root view to a hierarchy.
    return (MarketDialogLiveMemberListBinding)inflateInternal(inflater, R.layout.market_dialog_live_member_list, null, false, component);
  }
}
