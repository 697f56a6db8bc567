/*
 * Gives typed access to the seven views of the follow_group_manager_view layout, which is inflated
 * straight into a caller-supplied parent instead of having a root of its own. inflate adds the
 * layout's contents to parent and then calls bind on parent, so the binding's root is that parent.
 * bind looks up each child by id in a fixed order and throws on the first one that is missing, so
 * a returned binding has every field set.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.recyclerview.MaxHeightRecyclerView;
import com.melritec.market.R;

import skin.support.widget.SkinCompatImageView;

public final class FollowGroupManagerViewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which after inflate is the parent. It is typed as View and bind
   * makes no cast, so any view can serve as root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SkinCompatImageView ivFollowAction;

  @NonNull
  public final MaxHeightRecyclerView rvStockList;

  @NonNull
  public final TextView tvCreateStockList;

  @NonNull
  public final TextView tvManageStockList;

  @NonNull
  public final TextView tvManualSort;

  @NonNull
  public final TextView tvStockListCount;

  @NonNull
  public final TextView tvStockListSortTip;

  private FollowGroupManagerViewBinding(@NonNull View rootView,
      @NonNull SkinCompatImageView ivFollowAction, @NonNull MaxHeightRecyclerView rvStockList,
      @NonNull TextView tvCreateStockList, @NonNull TextView tvManageStockList,
      @NonNull TextView tvManualSort, @NonNull TextView tvStockListCount,
      @NonNull TextView tvStockListSortTip) {
    this.rootView = rootView;
    this.ivFollowAction = ivFollowAction;
    this.rvStockList = rvStockList;
    this.tvCreateStockList = tvCreateStockList;
    this.tvManageStockList = tvManageStockList;
    this.tvManualSort = tvManualSort;
    this.tvStockListCount = tvStockListCount;
    this.tvStockListSortTip = tvStockListSortTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, since the inflated views need a container to be added
   * to.
   */
  @NonNull
  public static FollowGroupManagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails with a message naming parent, rather than failing later inside
    // inflation or lookup.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent because parent is non-null here.
    // Binding on parent then finds them among its children.
    inflater.inflate(R.layout.follow_group_manager_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FollowGroupManagerViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves it naming the view that failed. For
    // example, if iv_follow_action is found but rv_stock_list is not, the message names
    // rv_stock_list and no later lookups run.
    int id;
    missingId: {
      id = R.id.iv_follow_action;
      // Each result is cast to the field's type on assignment, so a view with the right id but a
      // different class throws ClassCastException.
      SkinCompatImageView ivFollowAction = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowAction == null) {
        break missingId;
      }

      id = R.id.rv_stock_list;
      MaxHeightRecyclerView rvStockList = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_stock_list_count;
      TextView tvStockListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStockListCount == null) {
        break missingId;
      }

      id = R.id.tv_stock_list_sort_tip;
      TextView tvStockListSortTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStockListSortTip == null) {
        break missingId;
      }

      return new FollowGroupManagerViewBinding(rootView, ivFollowAction, rvStockList,
          tvCreateStockList, tvManageStockList, tvManualSort, tvStockListCount,
          tvStockListSortTip);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
