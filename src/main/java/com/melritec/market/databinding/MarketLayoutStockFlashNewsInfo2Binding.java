/*
 * Binds the three views of the market_layout_stock_flash_news_info2 layout, whose views are
 * inflated into a parent the caller supplies; that parent then serves as the root. inflate
 * attaches the layout to parent and passes parent to bind. bind resolves img_del, img_type and
 * marker_tv_flash_news_title in that order and throws on the first one that is absent.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.textview.LinkTextView;
import com.melritec.market.R;

public final class MarketLayoutStockFlashNewsInfo2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgType;

  /**
   * Typed as LinkTextView; bind assigns its lookup result to that class, so the view under this id
   * must be one.
   */
  @NonNull
  public final LinkTextView markerTvFlashNewsTitle;

  private MarketLayoutStockFlashNewsInfo2Binding(@NonNull View rootView,
      @NonNull ImageView imgDel, @NonNull ImageView imgType,
      @NonNull LinkTextView markerTvFlashNewsTitle) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.imgType = imgType;
    this.markerTvFlashNewsTitle = markerTvFlashNewsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutStockFlashNewsInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly with the message parent, since parent is both the
    // target of inflation and the root handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.market_layout_stock_flash_news_info2, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutStockFlashNewsInfo2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // If img_del and img_type are both absent, the error names img_del, because id holds the id of
    // the first lookup that returned null.
    missingId: {
      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.marker_tv_flash_news_title;
      LinkTextView markerTvFlashNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (markerTvFlashNewsTitle == null) {
        break missingId;
      }

      return new MarketLayoutStockFlashNewsInfo2Binding(rootView, imgDel, imgType,
          markerTvFlashNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
