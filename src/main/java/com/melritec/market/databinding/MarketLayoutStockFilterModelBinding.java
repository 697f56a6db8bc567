/*
 * Binds the thirteen child views of market_layout_stock_filter_model. They include platform views,
 * androidx widgets such as RecyclerView, Barrier and Space, and custom library views. inflate
 * attaches the layout to a given parent and binds against that parent, so the binding's root is
 * the parent. bind fetches every child in a fixed order and builds the binding only if all are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;

import skin.support.widget.SkinCompatLinearLayout;

public final class MarketLayoutStockFilterModelBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in; after a direct bind it is the view the caller
   * supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bgLabelShadow;

  @NonNull
  public final DividerLinearLayout groupIndicator;

  @NonNull
  public final SyncHorizontalScrollView groupIndicatorScroll;

  @NonNull
  public final ImageView ivHeaderTail;

  @NonNull
  public final ImageView ivLabelMore;

  @NonNull
  public final SkinCompatLinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerViewLabel;

  @NonNull
  public final CapsuleMenuView recyclerViewStrategy;

  @NonNull
  public final Barrier scrollBarrier;

  @NonNull
  public final Space scrollSpace1;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vSeperate;

  private MarketLayoutStockFilterModelBinding(@NonNull View rootView, @NonNull View bgLabelShadow,
      @NonNull DividerLinearLayout groupIndicator,
      @NonNull SyncHorizontalScrollView groupIndicatorScroll, @NonNull ImageView ivHeaderTail,
      @NonNull ImageView ivLabelMore, @NonNull SkinCompatLinearLayout llTitle,
      @NonNull RecyclerView recyclerViewLabel,
      @NonNull CapsuleMenuView recyclerViewStrategy, @NonNull Barrier scrollBarrier,
      @NonNull Space scrollSpace1, @NonNull TextView tvHeaderTitle, @NonNull TextView tvName,
      @NonNull View vSeperate) {
    this.rootView = rootView;
    this.bgLabelShadow = bgLabelShadow;
    this.groupIndicator = groupIndicator;
    this.groupIndicatorScroll = groupIndicatorScroll;
    this.ivHeaderTail = ivHeaderTail;
    this.ivLabelMore = ivLabelMore;
    this.llTitle = llTitle;
    this.recyclerViewLabel = recyclerViewLabel;
    this.recyclerViewStrategy = recyclerViewStrategy;
    this.scrollBarrier = scrollBarrier;
    this.scrollSpace1 = scrollSpace1;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvName = tvName;
    this.vSeperate = vSeperate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutStockFilterModelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is stopped here before inflation
    // starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, which is why parent itself is then
    // bound.
    inflater.inflate(R.layout.market_layout_stock_filter_model, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutStockFilterModelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id first, so when a null result breaks out of the block, id
    // identifies exactly which view was missing. For example, if group_indicator_scroll is absent,
    // the two earlier lookups succeed and the message names group_indicator_scroll.
    missingId: {
      id = R.id.bg_label_shadow;
      View bgLabelShadow = ViewBindings.findChildViewById(rootView, id);
      if (bgLabelShadow == null) {
        break missingId;
      }

      id = R.id.group_indicator;
      DividerLinearLayout groupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupIndicator == null) {
        break missingId;
      }

      id = R.id.group_indicator_scroll;
      // The type comes from the variable, so a view with this id of another class throws
      // ClassCastException here instead of being reported as missing.
      SyncHorizontalScrollView groupIndicatorScroll = ViewBindings.findChildViewById(rootView, id);
      if (groupIndicatorScroll == null) {
        break missingId;
      }

      id = R.id.iv_header_tail;
      ImageView ivHeaderTail = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderTail == null) {
        break missingId;
      }

      id = R.id.iv_label_more;
      ImageView ivLabelMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelMore == null) {
        break missingId;
      }

      id = R.id.ll_title;
      SkinCompatLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView_label;
      RecyclerView recyclerViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView_strategy;
      CapsuleMenuView recyclerViewStrategy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStrategy == null) {
        break missingId;
      }

      id = R.id.scroll_barrie;
      // Layout helpers are required views too; removing either this one or the Space below from
      // the layout makes bind throw.
      Barrier scrollBarrier = ViewBindings.findChildViewById(rootView, id);
      if (scrollBarrier == null) {
        break missingId;
      }

      id = R.id.scroll_space_1;
      Space scrollSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollSpace1 == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_seperate;
      View vSeperate = ViewBindings.findChildViewById(rootView, id);
      if (vSeperate == null) {
        break missingId;
      }

      // tvHeaderTitle and tvName are both TextViews, and several arguments are plain Views, so a
      // wrong argument order would still compile; keep it aligned with the constructor.
      return new MarketLayoutStockFilterModelBinding(rootView, bgLabelShadow, groupIndicator,
          groupIndicatorScroll, ivHeaderTail, ivLabelMore, llTitle, recyclerViewLabel,
          recyclerViewStrategy, scrollBarrier, scrollSpace1, tvHeaderTitle, tvName, vSeperate);
    }
    // Reached only after a break; getResourceName gives the package:type/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
