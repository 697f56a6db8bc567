/*
 * Binds the view_stock_list_data_empty layout by inflating it straight into a caller's parent and
 * treating that parent as the root. bind then finds four children under it: a
 * MarketAllStockGroupView, an ImageView and two TextViews. There is no detached inflate, so the
 * layout cannot be created without a container to hold it.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.MarketAllStockGroupView;

public final class ViewStockListDataEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MarketAllStockGroupView hotStockGroup;

  @NonNull
  public final ImageView ivDataEmpty;

  @NonNull
  public final TextView tvCreateStockList;

  @NonNull
  public final TextView tvDataEmpty;

  private ViewStockListDataEmptyBinding(@NonNull View rootView,
      @NonNull MarketAllStockGroupView hotStockGroup, @NonNull ImageView ivDataEmpty,
      @NonNull TextView tvCreateStockList, @NonNull TextView tvDataEmpty) {
    this.rootView = rootView;
    this.hotStockGroup = hotStockGroup;
    this.ivDataEmpty = ivDataEmpty;
    this.tvCreateStockList = tvCreateStockList;
    this.tvDataEmpty = tvDataEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStockListDataEmptyBinding inflateInto(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Required, since both inflating into parent and binding it need a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent; binding parent next makes getRoot return that
    // container.
    inflater.inflate(R.layout.view_stock_list_data_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStockListDataEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Checked in alphabetical ID order, so if hot_stock_group and tv_data_empty are both absent
      // the message names hot_stock_group.
      id = R.id.hot_stock_group;
      MarketAllStockGroupView hotStockGroup = ViewBindings.findChildViewById(rootView, id);
      if (hotStockGroup == null) {
        break missingId;
      }

      id = R.id.iv_data_empty;
      ImageView ivDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivDataEmpty == null) {
        break missingId;
      }

      id = R.id.tv_create_stock_list;
      TextView tvCreateStockList = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateStockList == null) {
        break missingId;
      }

      id = R.id.tv_data_empty;
      TextView tvDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, so any parent type is
      // accepted.
      return new ViewStockListDataEmptyBinding(rootView, hotStockGroup, ivDataEmpty,
          tvCreateStockList, tvDataEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
