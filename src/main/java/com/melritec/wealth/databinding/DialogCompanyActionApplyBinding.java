/*
 * Wraps the dialog_company_action_apply layout: a LinearLayout root with thirteen required
 * children. Those are a cancel image, an apply RoundButton, eleven TextViews arranged largely as
 * title and value pairs, and an AutoSplitTextView. Both inflate overloads create the tree and
 * forward it to bind. bind resolves the children one by one and either builds an immutable binding
 * or throws with the name of the first missing id. Adding or removing a view in the layout
 * therefore means updating the fields, the constructor, the lookup sequence and the final
 * constructor call together.
 */
package com.melritec.wealth.databinding;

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

import com.melritec.common.uiLib.AutoSplitTextView;
import com.melritec.wealth.R;

import global.longbridge.libpierui.button.RoundButton;

public final class DialogCompanyActionApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RoundButton rbApply;

  @NonNull
  public final TextView tvApplyAmount;

  @NonNull
  public final TextView tvApplyTitle;

  @NonNull
  public final TextView tvDistribute;

  @NonNull
  public final TextView tvDistributeTitle;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  /**
   * Declared as the custom AutoSplitTextView type, so the view with this id in the layout must be
   * that class for the lookup's inferred type to hold.
   */
  @NonNull
  public final AutoSplitTextView tvStockName;

  /**
   * Private and reached only from bind, which checks all thirteen views for null before calling
   * it.
   */
  private DialogCompanyActionApplyBinding(@NonNull LinearLayout root, @NonNull ImageView ivCancel,
      @NonNull RoundButton rbApply, @NonNull TextView tvApplyAmount, @NonNull TextView tvApplyTitle,
      @NonNull TextView tvDistribute, @NonNull TextView tvDistributeTitle, @NonNull TextView tvEnd,
      @NonNull TextView tvEndTitle, @NonNull TextView tvFee, @NonNull TextView tvFeeTitle,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle,
      @NonNull AutoSplitTextView tvStockName) {
    this.root = root;
    this.ivCancel = ivCancel;
    this.rbApply = rbApply;
    this.tvApplyAmount = tvApplyAmount;
    this.tvApplyTitle = tvApplyTitle;
    this.tvDistribute = tvDistribute;
    this.tvDistributeTitle = tvDistributeTitle;
    this.tvEnd = tvEnd;
    this.tvEndTitle = tvEndTitle;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvStockName = tvStockName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCompanyActionApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanyActionApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this dialog's root, which bind must search.
    // Passing parent still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.dialog_company_action_apply, parent, false);
    // Attachment is a separate step, so the returned binding is the same whether or not the root
    // is added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompanyActionApplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order and each sets id first. For a layout missing both tv_fee
      // and tv_price, the break happens at tv_fee, which is the id reported.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rb_apply;
      RoundButton rbApply = ViewBindings.findChildViewById(rootView, id);
      if (rbApply == null) {
        break missingId;
      }

      id = R.id.tv_apply_amount;
      TextView tvApplyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAmount == null) {
        break missingId;
      }

      id = R.id.tv_apply_title;
      TextView tvApplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_distribute;
      TextView tvDistribute = ViewBindings.findChildViewById(rootView, id);
      if (tvDistribute == null) {
        break missingId;
      }

      id = R.id.tv_distribute_title;
      TextView tvDistributeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributeTitle == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_title;
      TextView tvEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_title;
      TextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // Last lookup. Passing it means every field of the binding can be filled.
      id = R.id.tv_stock_name;
      AutoSplitTextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. The arguments
      // follow the constructor's parameter order exactly.
      return new DialogCompanyActionApplyBinding((LinearLayout) rootView, ivCancel, rbApply,
          tvApplyAmount, tvApplyTitle, tvDistribute, tvDistributeTitle, tvEnd, tvEndTitle, tvFee,
          tvFeeTitle, tvPrice, tvPriceTitle, tvStockName);
    }
    // The failing id's full resource name goes into the message, and the exception stands in for a
    // null result that the @NonNull return forbids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
