/*
 * Wraps the IPO record detail layout in typed references to its title bar, timeline, status texts,
 * pay block, ten IPORecordItemView rows, withdraw text and status button. The inflate overloads
 * inflate without attaching, optionally add the view to the parent, and pass the inflated root to
 * bind. bind fetches the 19 children by id in declaration order and stops at the first one that is
 * absent, turning its id into a resource name for the NullPointerException message. Only a fully
 * resolved set of views reaches the private constructor, so every field holds a found view.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.IPORecordItemView;
import com.melritec.wealth.mvp.widget.WealthIPOTimelineView;
import global.longbridge.libpierui.button.RoundButton;

/**
 * An IPO subscription record: status, timeline, payment, the subscription's items and the withdraw / share buttons.
 */
public final class WealthActivityIpoRecordDetailBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id custom_title_bar, not title_bar as in the other layouts here.
   */
  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final WealthIPOTimelineView viewTimeline;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvIpoStatus;

  /**
   * Looked up as its own LinearLayout alongside tvPayTitle and tvPay, so the container and its
   * texts can be handled separately.
   */
  @NonNull
  public final LinearLayout layoutPay;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPay;

  /**
   * Each IPORecordItemView row is a separate lookup; all ten must exist in the layout or bind
   * throws.
   */
  @NonNull
  public final IPORecordItemView itemName;

  @NonNull
  public final IPORecordItemView itemMethod;

  @NonNull
  public final IPORecordItemView itemSubQty;

  @NonNull
  public final IPORecordItemView itemSubAmount;

  @NonNull
  public final IPORecordItemView itemCash;

  @NonNull
  public final IPORecordItemView itemBorrowFinancing;

  @NonNull
  public final IPORecordItemView itemFinance;

  @NonNull
  public final IPORecordItemView itemFee;

  @NonNull
  public final IPORecordItemView itemTotalAmount;

  @NonNull
  public final IPORecordItemView itemInterest;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final RoundButton rbStatus;

  /**
   * Parameter order matches the order in which bind resolves the views; private, so construction
   * always goes through bind.
   */
  private WealthActivityIpoRecordDetailBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleBar customTitleBar, @NonNull WealthIPOTimelineView viewTimeline, @NonNull TextView tvStatus, @NonNull TextView tvIpoStatus, @NonNull LinearLayout layoutPay, @NonNull TextView tvPayTitle, @NonNull TextView tvPay, @NonNull IPORecordItemView itemName, @NonNull IPORecordItemView itemMethod, @NonNull IPORecordItemView itemSubQty, @NonNull IPORecordItemView itemSubAmount, @NonNull IPORecordItemView itemCash, @NonNull IPORecordItemView itemBorrowFinancing, @NonNull IPORecordItemView itemFinance, @NonNull IPORecordItemView itemFee, @NonNull IPORecordItemView itemTotalAmount, @NonNull IPORecordItemView itemInterest, @NonNull TextView tvWithdraw, @NonNull RoundButton rbStatus) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.viewTimeline = viewTimeline;
    this.tvStatus = tvStatus;
    this.tvIpoStatus = tvIpoStatus;
    this.layoutPay = layoutPay;
    this.tvPayTitle = tvPayTitle;
    this.tvPay = tvPay;
    this.itemName = itemName;
    this.itemMethod = itemMethod;
    this.itemSubQty = itemSubQty;
    this.itemSubAmount = itemSubAmount;
    this.itemCash = itemCash;
    this.itemBorrowFinancing = itemBorrowFinancing;
    this.itemFinance = itemFinance;
    this.itemFee = itemFee;
    this.itemTotalAmount = itemTotalAmount;
    this.itemInterest = itemInterest;
    this.tvWithdraw = tvWithdraw;
    this.rbStatus = rbStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivityIpoRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityIpoRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the inflated root; with true,
    // LayoutInflater would return parent, and the LinearLayout cast in bind would apply to the
    // parent.
    View root = inflater.inflate(R.layout.wealth_activity_ipo_record_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityIpoRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends any failed lookup straight to the error path below; id is assigned
    // before each search, so it always names the view being sought.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }
      id = R.id.view_timeline;
      WealthIPOTimelineView viewTimeline = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeline == null) {
        break missingId;
      }
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }
      id = R.id.tv_ipo_status;
      TextView tvIpoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIpoStatus == null) {
        break missingId;
      }
      id = R.id.layout_pay;
      LinearLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }
      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }
      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }
      id = R.id.item_name;
      IPORecordItemView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }
      id = R.id.item_method;
      IPORecordItemView itemMethod = ViewBindings.findChildViewById(rootView, id);
      if (itemMethod == null) {
        break missingId;
      }
      id = R.id.item_sub_qty;
      IPORecordItemView itemSubQty = ViewBindings.findChildViewById(rootView, id);
      if (itemSubQty == null) {
        break missingId;
      }
      id = R.id.item_sub_amount;
      IPORecordItemView itemSubAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemSubAmount == null) {
        break missingId;
      }
      id = R.id.item_cash;
      IPORecordItemView itemCash = ViewBindings.findChildViewById(rootView, id);
      if (itemCash == null) {
        break missingId;
      }
      id = R.id.item_borrow_financing;
      IPORecordItemView itemBorrowFinancing = ViewBindings.findChildViewById(rootView, id);
      if (itemBorrowFinancing == null) {
        break missingId;
      }
      id = R.id.item_finance;
      IPORecordItemView itemFinance = ViewBindings.findChildViewById(rootView, id);
      if (itemFinance == null) {
        break missingId;
      }
      id = R.id.item_fee;
      IPORecordItemView itemFee = ViewBindings.findChildViewById(rootView, id);
      if (itemFee == null) {
        break missingId;
      }
      id = R.id.item_total_amount;
      IPORecordItemView itemTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalAmount == null) {
        break missingId;
      }
      id = R.id.item_interest;
      IPORecordItemView itemInterest = ViewBindings.findChildViewById(rootView, id);
      if (itemInterest == null) {
        break missingId;
      }
      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }
      id = R.id.rb_status;
      RoundButton rbStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbStatus == null) {
        break missingId;
      }
      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new WealthActivityIpoRecordDetailBinding((LinearLayout) rootView, customTitleBar, viewTimeline, tvStatus, tvIpoStatus, layoutPay, tvPayTitle, tvPay, itemName, itemMethod, itemSubQty, itemSubAmount, itemCash, itemBorrowFinancing, itemFinance, itemFee, itemTotalAmount, itemInterest, tvWithdraw, rbStatus);
    }
    // Example: if the layout lacked item_fee, the first 14 lookups succeed, id still holds
    // R.id.item_fee at the break, and the message ends with the package:id/item_fee name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
