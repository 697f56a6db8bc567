/*
 * Exposes the market_dialog_stock_list_selection layout through a LinearLayout root and five
 * fields: a close image, a list, the root again as container, and two text views. inflate creates
 * the layout detached, attaches it only when asked, then calls bind. bind checks each child in
 * order and throws on the first one missing, so a returned binding has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketDialogStockListSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Alias for the root. bind fills it by casting rootView, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvCreateStockList;

  @NonNull
  public final TextView tvDone;

  private MarketDialogStockListSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout container, @NonNull TextView tvCreateStockList,
      @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.container = container;
    this.tvCreateStockList = tvCreateStockList;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDialogStockListSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDialogStockListSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_dialog_stock_list_selection, parent, false);
    // parent must be non-null here; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDialogStockListSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast sits between lookups. If the root is not a LinearLayout, it throws
      // ClassCastException after iv_close and recycler_view were found, and tv_create_stock_list
      // is never searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_create_stock_list;
      TextView tvCreateStockList = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateStockList == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      return new MarketDialogStockListSelectionBinding((LinearLayout) rootView, ivClose, recyclerView,
          container, tvCreateStockList, tvDone);
    }
    // For example, if tv_done is missing, the other four steps passed and the message names
    // tv_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
