/*
 * Binds the news_detail_recommend_stock_list_view layout, an EpoxyRecyclerView plus three
 * TextViews, inflated into a caller's parent. inflate rejects a null parent, inflates into it and
 * binds that parent as the root. bind looks up epoxy_rv_stock, tv_bmp_bottom_tips, tv_expand and
 * tv_title in that order and throws naming the first one absent.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.libnews.R;

public final class NewsDetailRecommendStockListViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRvStock;

  @NonNull
  public final TextView tvBmpBottomTips;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; each argument reaches it only after bind's null check for that id.
   */
  private NewsDetailRecommendStockListViewBinding(@NonNull View rootView,
      @NonNull EpoxyRecyclerView epoxyRvStock, @NonNull TextView tvBmpBottomTips,
      @NonNull TextView tvExpand, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.epoxyRvStock = epoxyRvStock;
    this.tvBmpBottomTips = tvBmpBottomTips;
    this.tvExpand = tvExpand;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailRecommendStockListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout to parent; parent rather than the inflated content becomes the root
    // handed to bind.
    inflater.inflate(R.layout.news_detail_recommend_stock_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NewsDetailRecommendStockListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order only shapes the error: with tv_expand and tv_title both missing, the message names
      // tv_expand.
      id = R.id.epoxy_rv_stock;
      EpoxyRecyclerView epoxyRvStock = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRvStock == null) {
        break missingId;
      }

      id = R.id.tv_bmp_bottom_tips;
      TextView tvBmpBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBmpBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      // tv_title is also the id bound by the header and course banner bindings, so if several such
      // layouts sit in one parent, this lookup returns whichever tv_title is found first.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewsDetailRecommendStockListViewBinding(rootView, epoxyRvStock, tvBmpBottomTips,
          tvExpand, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
