/*
 * Declares the data-binding contract for a stock list row: typed final references to the row's
 * views, filled once by a subclass constructor. The static inflate and bind overloads route
 * through ViewDataBinding helpers keyed by the stock list item layout, which build the concrete
 * binding and return it under this abstract type. The overloads without a component argument pass
 * DataBindingUtil's default component, and each of them ends in one of the deprecated
 * component-taking overloads.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.uiLib.CommonStockFollowView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.market.widget.RankScrollerItem;
import com.melritec.market.mvp.ui.widget.StockItemIconView;

/**
 * Abstract because the concrete subclass supplies the dirty-flag tracking and executeBindings;
 * this type only holds the view references.
 */
public abstract class LayoutStockListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout groupFollowContainer;

  @NonNull
  public final RankScrollerItem rankScrollerItem;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final StockItemIconView stockItemIconView;

  @NonNull
  public final CommonStockFollowView stockFollowView;

  @NonNull
  public final ConstraintLayout itemContainerLayout;

  @NonNull
  public final ProgressBar marketIvStockFollowProgress;

  @NonNull
  public final AppCompatTextView marketTvCounterId;

  @NonNull
  public final AppCompatTextView marketTvMarketType;

  @NonNull
  public final RecyclerView marketRecyclerView;

  @NonNull
  public final Barrier marketBr;

  @NonNull
  public final Space marketTvAskSpace;

  @NonNull
  public final Space marketTvNameSpace;

  @NonNull
  public final AppCompatTextView marketTvStockAdd;

  @NonNull
  public final ImageView tvStockAdd;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final View viewFollowCover;

  /**
   * Separate from the root view given to the base class: the subclass fills this field from slot 0
   * of its mapped views, while _root comes from the first of the root views.
   */
  @NonNull
  public final View root;

  /**
   * Protected so that only a subclass builds it, after locating every view; _localFieldCount tells
   * the base class how many observable fields it must track.
   */
  protected LayoutStockListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout groupFollowContainer, RankScrollerItem rankScrollerItem, LinearLayout infoLayout,
      StockItemIconView stockItemIconView, CommonStockFollowView stockFollowView,
      ConstraintLayout itemContainerLayout, ProgressBar marketIvStockFollowProgress,
      AppCompatTextView marketTvCounterId, AppCompatTextView marketTvMarketType,
      RecyclerView marketRecyclerView, Barrier marketBr, Space marketTvAskSpace,
      Space marketTvNameSpace, AppCompatTextView marketTvStockAdd, ImageView tvStockAdd,
      AppCompatTextView priceText, AppCompatTextView nameText, View viewFollowCover, View root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupFollowContainer = groupFollowContainer;
    this.rankScrollerItem = rankScrollerItem;
    this.infoLayout = infoLayout;
    this.stockItemIconView = stockItemIconView;
    this.stockFollowView = stockFollowView;
    this.itemContainerLayout = itemContainerLayout;
    this.marketIvStockFollowProgress = marketIvStockFollowProgress;
    this.marketTvCounterId = marketTvCounterId;
    this.marketTvMarketType = marketTvMarketType;
    this.marketRecyclerView = marketRecyclerView;
    this.marketBr = marketBr;
    this.marketTvAskSpace = marketTvAskSpace;
    this.marketTvNameSpace = marketTvNameSpace;
    this.marketTvStockAdd = marketTvStockAdd;
    this.tvStockAdd = tvStockAdd;
    this.priceText = priceText;
    this.nameText = nameText;
    this.viewFollowCover = viewFollowCover;
    this.root = root;
  }

  @NonNull
  public static LayoutStockListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, under the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and creates the binding class registered for it, so
    // the object returned is the concrete subclass rather than this abstract type.
    return ViewDataBinding.<LayoutStockListItemBinding>inflateInternal(inflater, R.layout.layout_stock_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutStockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStockListItemBinding>inflateInternal(inflater, R.layout.layout_stock_list_item, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, again with the default component.
   */
  public static LayoutStockListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStockListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper resolves the binding for view by the layout id, and the cast relies on that
    // id mapping to a subclass of this type.
    return (LayoutStockListItemBinding)bind(component, view, R.layout.layout_stock_list_item);
  }
}
