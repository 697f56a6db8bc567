/*
 * Binds the item_view_stock_list layout, a ConstraintLayout root with an image and two TextViews
 * for a name and a count. The inflate overloads create the tree and delegate to bind. bind looks
 * up the three children by ID and throws a NullPointerException naming the first one missing. The
 * container field is not looked up by ID: bind fills it with the root view itself, so container
 * and getRoot return the same object.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class ItemViewStockListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView rivStockList;

  @NonNull
  public final TextView tvStockListCount;

  @NonNull
  public final TextView tvStockListName;

  /**
   * The parameter order differs from the order in which the fields are declared. container comes
   * last here and must be passed in that position.
   */
  private ItemViewStockListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rivStockList, @NonNull TextView tvStockListCount,
      @NonNull TextView tvStockListName, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.rivStockList = rivStockList;
    this.tvStockListCount = tvStockListCount;
    this.tvStockListName = tvStockListName;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewStockListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.riv_stock_list;
      ImageView rivStockList = ViewBindings.findChildViewById(rootView, id);
      if (rivStockList == null) {
        break missingId;
      }

      // The count is checked before the name, so a layout missing both reports
      // tv_stock_list_count.
      id = R.id.tv_stock_list_count;
      TextView tvStockListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStockListCount == null) {
        break missingId;
      }

      id = R.id.tv_stock_list_name;
      TextView tvStockListName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockListName == null) {
        break missingId;
      }

      // container is the root view cast again, not a separate child. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;
      return new ItemViewStockListBinding((ConstraintLayout) rootView, rivStockList,
          tvStockListCount, tvStockListName, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
