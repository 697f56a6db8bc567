/*
 * Binds the item_view_stock_list_filter_popup layout, a LinearLayout root holding a choice image
 * and a title. bind resolves imgChoose and tv_title by ID and reuses the root itself as
 * contentLayout, so contentLayout and getRoot refer to the same view. inflate goes through the
 * same bind. A missing child ends in a NullPointerException that carries that child's resource
 * name.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class ItemViewStockListFilterPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final TextView tvTitle;

  private ItemViewStockListFilterPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView imgChoose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgChoose = imgChoose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewStockListFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewStockListFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens afterward and only when
    // requested.
    View root = inflater.inflate(R.layout.item_view_stock_list_filter_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewStockListFilterPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgChoose;
      ImageView imgChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgChoose == null) {
        break missingId;
      }

      // This assignment needs no lookup and cannot leave the block. Placing it between the two
      // lookups therefore has no effect on which ID gets reported.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view is passed twice, once as rootView and once as contentLayout.
      return new ItemViewStockListFilterPopupBinding((LinearLayout) rootView, contentLayout,
          imgChoose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
