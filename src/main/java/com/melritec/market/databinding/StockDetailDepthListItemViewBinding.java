/*
 * Binds the depth list item layout, a RelativeLayout root holding a book item view, three
 * TextViews and three plain Views, to typed fields. inflate builds the tree and passes it to bind.
 * bind resolves six children by id in order and either builds the instance or throws, naming the
 * first missing id. The container field is the layout root itself, so root and container always
 * refer to the same RelativeLayout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.depth.StockDetailBookListItemView;

public final class StockDetailDepthListItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final StockDetailBookListItemView bookItem;

  /**
   * Same object as root: bind passes the cast layout root here instead of looking it up by id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvMpid;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVol;

  /**
   * Typed as plain View, so any view class that carries this id in the layout binds here.
   */
  @NonNull
  public final View viewBboLine;

  @NonNull
  public final View viewDepthProgress;

  @NonNull
  public final View viewPress;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private StockDetailDepthListItemViewBinding(@NonNull RelativeLayout root,
      @NonNull StockDetailBookListItemView bookItem, @NonNull RelativeLayout container,
      @NonNull TextView tvMpid, @NonNull TextView tvPrice, @NonNull TextView tvVol,
      @NonNull View viewBboLine, @NonNull View viewDepthProgress, @NonNull View viewPress) {
    this.root = root;
    this.bookItem = bookItem;
    this.container = container;
    this.tvMpid = tvMpid;
    this.tvPrice = tvPrice;
    this.tvVol = tvVol;
    this.viewBboLine = viewBboLine;
    this.viewDepthProgress = viewDepthProgress;
    this.viewPress = viewPress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static StockDetailDepthListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockDetailDepthListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.stock_detail_depth_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because it is cast twice, once for root and once for
   * container.
   */
  @NonNull
  public static StockDetailDepthListItemViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bookItem;
      StockDetailBookListItemView bookItem = ViewBindings.findChildViewById(rootView, id);
      if (bookItem == null) {
        break missingId;
      }

      // Taken from the root directly because the container is the root. With no lookup involved,
      // it can never be the id named in the exception.
      RelativeLayout root_ = (RelativeLayout) rootView;

      id = R.id.tvMpid;
      TextView tvMpid = ViewBindings.findChildViewById(rootView, id);
      if (tvMpid == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvVol;
      TextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      id = R.id.viewBboLine;
      View viewBboLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBboLine == null) {
        break missingId;
      }

      id = R.id.viewDepthProgress;
      View viewDepthProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewDepthProgress == null) {
        break missingId;
      }

      id = R.id.viewPress;
      View viewPress = ViewBindings.findChildViewById(rootView, id);
      if (viewPress == null) {
        break missingId;
      }

      // Argument order must match the constructor: root, bookItem, container, then the text and
      // plain views.
      return new StockDetailDepthListItemViewBinding((RelativeLayout) rootView, bookItem, root_,
          tvMpid, tvPrice, tvVol, viewBboLine, viewDepthProgress, viewPress);
    }
    // id holds the last id tried. For example, if tvMpid is missing, bookItem has already passed,
    // so the message names tvMpid even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
