/*
 * Binds the market_item_stock_follow_news layout to its ConstraintLayout root plus three required
 * children: an expand item view, a time-tag divider and a background view. inflate creates the
 * layout unattached, optionally adds it to the given parent, and hands the new root to bind. bind
 * casts the root first and then resolves each child id in order, throwing on the first one it
 * cannot find.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

public final class MarketItemStockFollowNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View expandItemView;

  @NonNull
  public final View timeTagDivider;

  @NonNull
  public final View bgView;

  private MarketItemStockFollowNewsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull View expandItemView,
      @NonNull View timeTagDivider, @NonNull View bgView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.expandItemView = expandItemView;
    this.timeTagDivider = timeTagDivider;
    this.bgView = bgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MarketItemStockFollowNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemStockFollowNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; parent, when present, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.market_item_stock_follow_news, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemStockFollowNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both casts run before any id is looked up, so a root that is not a ConstraintLayout fails
      // with a ClassCastException rather than the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The root view itself also serves as the content layout
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Each lookup records its id first, so a break leaves id naming the absent view; for
      // example, a missing background view leaves id equal to v_bg.
      id = R.id.market_news_expand_item;
      View expandItemView = ViewBindings.findChildViewById(rootView, id);
      if (expandItemView == null) {
        break missingId;
      }

      id = R.id.market_tv_news_item_time_tag_dv;
      View timeTagDivider = ViewBindings.findChildViewById(rootView, id);
      if (timeTagDivider == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      return new MarketItemStockFollowNewsBinding(rootLayout, contentLayout, expandItemView,
          timeTagDivider, bgView);
    }
    // Only reached through a break; the failing id's resource name is placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
