/*
 * Gives typed access to the market_dialog_stock_list_manager layout: a LinearLayout root, a close
 * image, a list and six text views. The inflate overloads build the tree detached, add it to a
 * parent only on request, and delegate to bind. bind resolves the children and constructs the
 * binding only when all are present. The container field is the root under another name, set by a
 * cast in bind instead of a lookup. After construction every field is final and non-null.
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

public final class MarketDialogStockListManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStockListClose;

  /**
   * Not a child: bind assigns the root itself here, so container and getRoot() are the same
   * object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rvStockList;

  @NonNull
  public final TextView tvCreateStockList;

  @NonNull
  public final TextView tvManageStockList;

  @NonNull
  public final TextView tvManualSort;

  @NonNull
  public final TextView tvStockListAll;

  /**
   * One of six TextView children. Each is looked up by its own ID in bind, and the absence of any
   * one of them aborts the binding.
   */
  @NonNull
  public final TextView tvStockListCount;

  @NonNull
  public final TextView tvStockListSortTip;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private MarketDialogStockListManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStockListClose, @NonNull LinearLayout container,
      @NonNull RecyclerView rvStockList, @NonNull TextView tvCreateStockList,
      @NonNull TextView tvManageStockList, @NonNull TextView tvManualSort,
      @NonNull TextView tvStockListAll, @NonNull TextView tvStockListCount,
      @NonNull TextView tvStockListSortTip) {
    this.rootView = rootView;
    this.ivStockListClose = ivStockListClose;
    this.container = container;
    this.rvStockList = rvStockList;
    this.tvCreateStockList = tvCreateStockList;
    this.tvManageStockList = tvManageStockList;
    this.tvManualSort = tvManualSort;
    this.tvStockListAll = tvStockListAll;
    this.tvStockListCount = tvStockListCount;
    this.tvStockListSortTip = tvStockListSortTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDialogStockListManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflater has no parent to derive layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDialogStockListManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the inflated root itself. Adding it manually
    // afterwards keeps bind working on that root and not on parent.
    View root = inflater.inflate(R.layout.market_dialog_stock_list_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDialogStockListManagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_stock_list_close;
      ImageView ivStockListClose = ViewBindings.findChildViewById(rootView, id);
      if (ivStockListClose == null) {
        break missingId;
      }

      // Comes after the close-button lookup, so a root of the wrong type fails here only once
      // iv_stock_list_close was found. It throws ClassCastException, not the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rv_stock_list;
      RecyclerView rvStockList = ViewBindings.findChildViewById(rootView, id);
      if (rvStockList == null) {
        break missingId;
      }

      id = R.id.tv_create_stock_list;
      TextView tvCreateStockList = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateStockList == null) {
        break missingId;
      }

      id = R.id.tv_manage_stock_list;
      TextView tvManageStockList = ViewBindings.findChildViewById(rootView, id);
      if (tvManageStockList == null) {
        break missingId;
      }

      id = R.id.tv_manual_sort;
      TextView tvManualSort = ViewBindings.findChildViewById(rootView, id);
      if (tvManualSort == null) {
        break missingId;
      }

      id = R.id.tv_stock_list_all;
      TextView tvStockListAll = ViewBindings.findChildViewById(rootView, id);
      if (tvStockListAll == null) {
        break missingId;
      }

      id = R.id.tv_stock_list_count;
      TextView tvStockListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStockListCount == null) {
        break missingId;
      }

      // Last lookup; if tv_stock_list_sort_tip is the one missing, all earlier views were present.
      id = R.id.tv_stock_list_sort_tip;
      TextView tvStockListSortTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStockListSortTip == null) {
        break missingId;
      }

      return new MarketDialogStockListManagerBinding((LinearLayout) rootView, ivStockListClose,
          container, rvStockList, tvCreateStockList, tvManageStockList, tvManualSort, tvStockListAll,
          tvStockListCount, tvStockListSortTip);
    }
    // The message is built from id, which still holds the ID of the failing lookup. For example,
    // if tv_manual_sort was the first view absent, id is R.id.tv_manual_sort and the message gives
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
