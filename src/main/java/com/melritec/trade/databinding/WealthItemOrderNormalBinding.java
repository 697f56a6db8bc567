/*
 * Binds the views of the wealth_item_order_normal layout to typed final fields, so callers can
 * reach each child without doing their own lookups. Both inflate overloads lead into bind. bind
 * looks up all twenty-five child IDs in a fixed order and builds the object only when every one is
 * found. The first absent ID ends the search, and bind reports it by resource name in a
 * NullPointerException. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.mdtrade.widget.order.LeftAdditionOrderLineView;
import com.melritec.mdtrade.widget.order.OrderItemTagListView;
import com.melritec.mdtrade.widget.quick.OrderQuickPriceMinusPlusView2;
import com.melritec.trade.R;

/**
 * Holds one reference for each required view, plus the root. Every field is final and set once, so
 * a binding keeps pointing at the views it found at bind time.
 */
public final class WealthItemOrderNormalBinding implements ViewBinding {
  /**
   * Private, so the root is read through getRoot, the ViewBinding accessor, which returns it typed
   * as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LeftAdditionOrderLineView additionLineView;

  @NonNull
  public final SilentCheckBox checkbox;

  @NonNull
  public final LinearLayout clOrder;

  @NonNull
  public final ImageView ivStatusDesc;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llTop1;

  @NonNull
  public final LinearLayout llTop2;

  @NonNull
  public final LinearLayout llTop3;

  @NonNull
  public final LinearLayout llTop4;

  @NonNull
  public final LinearLayout llTop5;

  @NonNull
  public final OrderQuickPriceMinusPlusView2 quickMinusPlusView;

  @NonNull
  public final OrderItemTagListView tagView1;

  @NonNull
  public final OrderItemTagListView tagView2;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExecutedPrice;

  @NonNull
  public final TextView tvExecutedQuantity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrigerPrice;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMarket;

  private WealthItemOrderNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LeftAdditionOrderLineView additionLineView, @NonNull SilentCheckBox checkbox,
      @NonNull LinearLayout clOrder, @NonNull ImageView ivStatusDesc,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llTop1, @NonNull LinearLayout llTop2,
      @NonNull LinearLayout llTop3, @NonNull LinearLayout llTop4, @NonNull LinearLayout llTop5,
      @NonNull OrderQuickPriceMinusPlusView2 quickMinusPlusView,
      @NonNull OrderItemTagListView tagView1, @NonNull OrderItemTagListView tagView2,
      @NonNull TextView tvAction, @NonNull TextView tvDate, @NonNull TextView tvExecutedPrice,
      @NonNull TextView tvExecutedQuantity, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvQuantity, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTrigerPrice, @NonNull TextView tvCode, @NonNull TextView tvMarket) {
    this.root = rootView;
    this.additionLineView = additionLineView;
    this.checkbox = checkbox;
    this.clOrder = clOrder;
    this.ivStatusDesc = ivStatusDesc;
    this.llAction = llAction;
    this.llTop1 = llTop1;
    this.llTop2 = llTop2;
    this.llTop3 = llTop3;
    this.llTop4 = llTop4;
    this.llTop5 = llTop5;
    this.quickMinusPlusView = quickMinusPlusView;
    this.tagView1 = tagView1;
    this.tagView2 = tagView2;
    this.tvAction = tvAction;
    this.tvDate = tvDate;
    this.tvExecutedPrice = tvExecutedPrice;
    this.tvExecutedQuantity = tvExecutedQuantity;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTrigerPrice = tvTrigerPrice;
    this.tvCode = tvCode;
    this.tvMarket = tvMarket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates detached, with no parent to supply layout params; the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static WealthItemOrderNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly; a null parent then fails with a NullPointerException.
   */
  @NonNull
  public static WealthItemOrderNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root rather than parent. bind needs that root to find
    // the children beneath it.
    View root = inflater.inflate(R.layout.wealth_item_order_normal, parent, false);
    // Adding happens before bind, so if a lookup then fails, the inflated view is already left
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated, such as a reused item view, and runs the same
   * checks that inflate relies on.
   */
  @NonNull
  public static WealthItemOrderNormalBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the ID whose lookup
    // failed.
    int id;
    // Each step assigns id before its lookup and breaks out on null; only reaching the return
    // skips the throw below. If both tv_date and tv_time were missing, id would end as tv_date's
    // ID, since that one is checked first, and only that name would be reported.
    missingId: {
      id = R.id.addition_line_view;
      LeftAdditionOrderLineView additionLineView = ViewBindings.findChildViewById(rootView, id);
      if (additionLineView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      SilentCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_order;
      LinearLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.iv_status_desc;
      ImageView ivStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusDesc == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_top_1;
      LinearLayout llTop1 = ViewBindings.findChildViewById(rootView, id);
      if (llTop1 == null) {
        break missingId;
      }

      id = R.id.ll_top_2;
      LinearLayout llTop2 = ViewBindings.findChildViewById(rootView, id);
      if (llTop2 == null) {
        break missingId;
      }

      id = R.id.ll_top_3;
      LinearLayout llTop3 = ViewBindings.findChildViewById(rootView, id);
      if (llTop3 == null) {
        break missingId;
      }

      id = R.id.ll_top_4;
      LinearLayout llTop4 = ViewBindings.findChildViewById(rootView, id);
      if (llTop4 == null) {
        break missingId;
      }

      id = R.id.ll_top_5;
      LinearLayout llTop5 = ViewBindings.findChildViewById(rootView, id);
      if (llTop5 == null) {
        break missingId;
      }

      id = R.id.quick_minus_plus_view;
      OrderQuickPriceMinusPlusView2 quickMinusPlusView = ViewBindings.findChildViewById(rootView, id);
      if (quickMinusPlusView == null) {
        break missingId;
      }

      id = R.id.tag_view_1;
      OrderItemTagListView tagView1 = ViewBindings.findChildViewById(rootView, id);
      if (tagView1 == null) {
        break missingId;
      }

      id = R.id.tag_view_2;
      OrderItemTagListView tagView2 = ViewBindings.findChildViewById(rootView, id);
      if (tagView2 == null) {
        break missingId;
      }

      id = R.id.wealth_item_order_normal_tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.wealth_item_order_normal_tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.wealth_item_order_normal_tv_executed_price;
      TextView tvExecutedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutedPrice == null) {
        break missingId;
      }

      id = R.id.wealth_item_order_normal_tv_executed_quantity;
      TextView tvExecutedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutedQuantity == null) {
        break missingId;
      }

      id = R.id.wealth_item_order_normal_tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.wealth_item_order_normal_tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.wealth_item_order_normal_tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.wealth_item_order_normal_tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.wealth_item_order_normal_tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.wealth_item_order_normal_tv_triger_price;
      TextView tvTrigerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTrigerPrice == null) {
        break missingId;
      }

      id = R.id.wealth_item_tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.wealth_item_tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new WealthItemOrderNormalBinding((ConstraintLayout) rootView, additionLineView,
          checkbox, clOrder, ivStatusDesc, llAction, llTop1, llTop2, llTop3, llTop4, llTop5,
          quickMinusPlusView, tagView1, tagView2, tvAction, tvDate, tvExecutedPrice,
          tvExecutedQuantity, tvName, tvPrice, tvQuantity, tvStatus, tvTime, tvTrigerPrice, tvCode,
          tvMarket);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, giving a readable
    // message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; it means the inflated layout lacks a
    // view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
