/*
 * Holds typed references to the views of the reversed depth list row layout, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which finds each required child by
 * ID in a fixed order and passes them to the private constructor. After that the fields never
 * change. If any child is absent, bind throws instead of returning a partly filled binding. The
 * root view must be a RelativeLayout, since bind casts it twice.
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

public final class StockDetailDepthListItemViewReverseBinding implements ViewBinding {
  /**
   * Same object as container, because bind casts the one root view for both fields.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final StockDetailBookListItemView bookItemView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvMpidView;

  @NonNull
  public final TextView tvPriceView;

  @NonNull
  public final TextView tvVolView;

  @NonNull
  public final View viewBboLineView;

  @NonNull
  public final View viewDepthProgressView;

  @NonNull
  public final View viewPressView;

  private StockDetailDepthListItemViewReverseBinding(@NonNull RelativeLayout root,
      @NonNull StockDetailBookListItemView bookItemView, @NonNull RelativeLayout container,
      @NonNull TextView tvMpidView, @NonNull TextView tvPriceView, @NonNull TextView tvVolView,
      @NonNull View viewBboLineView, @NonNull View viewDepthProgressView,
      @NonNull View viewPressView) {
    this.root = root;
    this.bookItemView = bookItemView;
    this.container = container;
    this.tvMpidView = tvMpidView;
    this.tvPriceView = tvPriceView;
    this.tvVolView = tvVolView;
    this.viewBboLineView = viewBboLineView;
    this.viewDepthProgressView = viewDepthProgressView;
    this.viewPressView = viewPressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static StockDetailDepthListItemViewReverseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockDetailDepthListItemViewReverseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching happens by hand
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.stock_detail_depth_list_item_view_reverse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockDetailDepthListItemViewReverseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the missing
    // view; for example, if tv_price is absent the lookups stop there and tvVol and later views
    // are never searched.
    missingId: {
      id = R.id.bookItem;
      StockDetailBookListItemView bookItemView = ViewBindings.findChildViewById(rootView, id);
      if (bookItemView == null) {
        break missingId;
      }

      // The root itself serves as container; a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tvMpid;
      TextView tvMpidView = ViewBindings.findChildViewById(rootView, id);
      if (tvMpidView == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPriceView = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceView == null) {
        break missingId;
      }

      id = R.id.tvVol;
      TextView tvVolView = ViewBindings.findChildViewById(rootView, id);
      if (tvVolView == null) {
        break missingId;
      }

      id = R.id.viewBboLine;
      View viewBboLineView = ViewBindings.findChildViewById(rootView, id);
      if (viewBboLineView == null) {
        break missingId;
      }

      id = R.id.viewDepthProgress;
      View viewDepthProgressView = ViewBindings.findChildViewById(rootView, id);
      if (viewDepthProgressView == null) {
        break missingId;
      }

      id = R.id.viewPress;
      View viewPressView = ViewBindings.findChildViewById(rootView, id);
      if (viewPressView == null) {
        break missingId;
      }

      return new StockDetailDepthListItemViewReverseBinding((RelativeLayout) rootView, bookItemView,
          container, tvMpidView, tvPriceView, tvVolView, viewBboLineView, viewDepthProgressView,
          viewPressView);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like :id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
