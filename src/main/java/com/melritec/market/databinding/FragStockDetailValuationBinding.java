/*
 * Declares the typed view holder for the frag_stock_detail_valuation layout. It holds nine view
 * and nested-binding references, fixed when the object is built, plus two nullable Boolean flags
 * whose setters a subclass must supply. Every static inflate and bind method resolves through
 * ViewDataBinding with that single layout id, so callers get back an instance whose fields are
 * already filled. Changing either flag through its setter, not the protected field, is what
 * schedules the views to update.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragStockDetailValuationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * A nested binding for an included layout, so its views are reached through getRoot() and its
   * own fields rather than as direct views of this layout.
   */
  @NonNull
  public final ItemStockDetailValuationRankBinding rankItemBinding;

  @NonNull
  public final ItemStockDetailValuationRankHeaderBinding rankHeaderBinding;

  @NonNull
  public final LinearLayout industryContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView industryRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView footerTextView;

  /**
   * Null is allowed and is returned unchanged by the getter, so readers of this value must handle
   * null themselves.
   */
  @Bindable
  protected Boolean showIndustryRank;

  @Bindable
  protected Boolean showIndustryList;

  /**
   * Only stores the references it is given; _localFieldCount tells the base class how many
   * observable slots the concrete class tracks.
   */
  protected FragStockDetailValuationBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, FrameLayout rootFrame,
      ItemStockDetailValuationRankBinding rankItemBinding,
      ItemStockDetailValuationRankHeaderBinding rankHeaderBinding,
      LinearLayout industryContainer, RecyclerView recyclerView,
      RecyclerView industryRecyclerView, SmartRefreshLayout refreshLayout,
      TextView headerTextView, TextView footerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.rankItemBinding = rankItemBinding;
    this.rankHeaderBinding = rankHeaderBinding;
    this.industryContainer = industryContainer;
    this.recyclerView = recyclerView;
    this.industryRecyclerView = industryRecyclerView;
    this.refreshLayout = refreshLayout;
    this.headerTextView = headerTextView;
    this.footerTextView = footerTextView;
  }

  /**
   * Abstract so the concrete binding can mark its dirty state and request a rebind; assigning the
   * protected field directly bypasses that.
   */
  public abstract void setShowIndustryRank(@Nullable Boolean showIndustryRank);

  @Nullable
  public Boolean getShowIndustryList() {
    return showIndustryList;
  }

  public abstract void setShowIndustryList(@Nullable Boolean showIndustryList);

  @Nullable
  public Boolean getShowIndustryRank() {
    return showIndustryRank;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout parameters from the XML
   * are not resolved against any container.
   */
  @NonNull
  public static FragStockDetailValuationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragStockDetailValuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component argument is passed straight through to inflateInternal together with the fixed
    // layout id.
    return ViewDataBinding
        .<FragStockDetailValuationBinding>inflateInternal(inflater, R.layout.frag_stock_detail_valuation, null, false, component);
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters and the caller must add the view.
   */
  @NonNull
  public static FragStockDetailValuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragStockDetailValuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragStockDetailValuationBinding>inflateInternal(inflater, R.layout.frag_stock_detail_valuation, root, attachToRoot, component);
  }

  /**
   * For a view that is already inflated; it wraps the view in a binding for this layout instead of
   * creating a new hierarchy.
   */
  public static FragStockDetailValuationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragStockDetailValuationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through the base class using the frag_stock_detail_valuation id, then
    // casts the result to this type.
    return (FragStockDetailValuationBinding)bind(component, view, R.layout.frag_stock_detail_valuation);
  }
}
