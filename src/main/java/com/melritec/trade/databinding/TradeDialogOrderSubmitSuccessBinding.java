/*
 * Holds typed references to the views of the order-submit-success dialog layout, so callers can
 * reach them without repeated lookups. Callers either use one of the inflate methods, which both
 * end in bind, or pass an already inflated view to bind directly. bind looks up each required
 * child by resource id in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name. Otherwise it passes every view to the private constructor, whose final
 * fields then stay fixed for the life of the object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.trade.R;

public final class TradeDialogOrderSubmitSuccessBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * An animation view rather than a plain ImageView, so code that drives the status graphic can
   * use the animation API on it.
   */
  @NonNull
  public final LottieAnimationView ivStatus;

  /**
   * Not found by id: bind sets this to the root view itself, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayout llRootAlias;

  @NonNull
  public final LinearLayout llExecutionPrice;

  @NonNull
  public final LinearLayout llGrid;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConditionTip;

  @NonNull
  public final TextView tvCounterName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDoneNum;

  @NonNull
  public final TextView tvDuplicate;

  @NonNull
  public final TextView tvExecutionPrice;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNotShow;

  @NonNull
  public final TextView tvNotShowTip;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvProfitLoss;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * views is null.
   */
  private TradeDialogOrderSubmitSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LottieAnimationView ivStatus,
      @NonNull LinearLayout llRootAlias, @NonNull LinearLayout llExecutionPrice,
      @NonNull LinearLayout llGrid, @NonNull LinearLayout llPrice, @NonNull TextView tvAction,
      @NonNull TextView tvCancel, @NonNull TextView tvConditionTip,
      @NonNull TextView tvCounterName, @NonNull TextView tvDetail, @NonNull TextView tvDoneNum,
      @NonNull TextView tvDuplicate, @NonNull TextView tvExecutionPrice, @NonNull TextView tvModify,
      @NonNull TextView tvMsg, @NonNull TextView tvNotShow, @NonNull TextView tvNotShowTip,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderPrice, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvProfitLoss, @NonNull TextView tvReason, @NonNull TextView tvShow,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivStatus = ivStatus;
    this.llRootAlias = llRootAlias;
    this.llExecutionPrice = llExecutionPrice;
    this.llGrid = llGrid;
    this.llPrice = llPrice;
    this.tvAction = tvAction;
    this.tvCancel = tvCancel;
    this.tvConditionTip = tvConditionTip;
    this.tvCounterName = tvCounterName;
    this.tvDetail = tvDetail;
    this.tvDoneNum = tvDoneNum;
    this.tvDuplicate = tvDuplicate;
    this.tvExecutionPrice = tvExecutionPrice;
    this.tvModify = tvModify;
    this.tvMsg = tvMsg;
    this.tvNotShow = tvNotShow;
    this.tvNotShowTip = tvNotShowTip;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvProfitLoss = tvProfitLoss;
    this.tvReason = tvReason;
    this.tvShow = tvShow;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container's layout parameters are applied and the result is
   * attached nowhere; the caller must place getRoot into a window or view itself.
   */
  @NonNull
  public static TradeDialogOrderSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself when asked, so bind receives
   * the layout's own root and not the parent that LayoutInflater returns when it attaches.
   */
  @NonNull
  public static TradeDialogOrderSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_dialog_order_submit_success, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it;
    // passing parent to inflate above still lets its layout parameters apply when not attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose children carry the expected ids, whether or not it came from inflate;
   * a successful return guarantees that no field of the binding is null.
   */
  @NonNull
  public static TradeDialogOrderSubmitSuccessBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, on any break, it still holds the id that just
    // failed.
    int id;
    // Any break leaves this labeled block, skips the return at its end and lands on the throw
    // below.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches beneath rootView and returns null when no view has the id; its
      // generic result is cast to the variable's type, so a view with the right id but another
      // class fails with ClassCastException instead.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // For example, if iv_close is found but iv_status is not, the break below happens with id
      // equal to R.id.iv_status, and the exception message ends with that id's resource name.
      id = R.id.iv_status;
      LottieAnimationView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of another type fails here with
      // ClassCastException rather than with the missing-view exception.
      LinearLayout llRootAlias = (LinearLayout) rootView;

      id = R.id.ll_execution_price;
      LinearLayout llExecutionPrice = ViewBindings.findChildViewById(rootView, id);
      if (llExecutionPrice == null) {
        break missingId;
      }

      id = R.id.ll_grid;
      LinearLayout llGrid = ViewBindings.findChildViewById(rootView, id);
      if (llGrid == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_conditon_tip;
      TextView tvConditionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTip == null) {
        break missingId;
      }

      id = R.id.tv_counter_name;
      TextView tvCounterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterName == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_done_num;
      TextView tvDoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneNum == null) {
        break missingId;
      }

      id = R.id.tvDuplicate;
      TextView tvDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (tvDuplicate == null) {
        break missingId;
      }

      id = R.id.tv_execution_price;
      TextView tvExecutionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutionPrice == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_not_show;
      TextView tvNotShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotShow == null) {
        break missingId;
      }

      id = R.id.tv_not_show_tip;
      TextView tvNotShowTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotShowTip == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvProfitLoss;
      TextView tvProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitLoss == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new TradeDialogOrderSubmitSuccessBinding((LinearLayout) rootView, ivClose, ivStatus,
          llRootAlias, llExecutionPrice, llGrid, llPrice, tvAction, tvCancel, tvConditionTip,
          tvCounterName, tvDetail, tvDoneNum, tvDuplicate, tvExecutionPrice, tvModify, tvMsg,
          tvNotShow, tvNotShowTip, tvOrderNum, tvOrderPrice, tvPriceTitle, tvProfitLoss, tvReason,
          tvShow, tvStatus);
    }
    // Turns the failing id into its full resource name, in the form package:type/entry, so the
    // message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
