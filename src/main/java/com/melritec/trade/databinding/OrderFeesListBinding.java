/*
 * Binds the order_fees_list layout, whose views are inflated directly into a caller-supplied
 * parent, so that parent serves as the binding's root. There is no parent-less inflate overload.
 * bind looks up six children in a fixed order: the deductions view, two RoundButtons, the fee
 * RecyclerView and two TextViews. It throws naming the first ID it cannot find. The root is kept
 * as a plain View and never cast, so any container type can hold these views.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.order.OrderDeductionsView;
import com.melritec.trade.R;

import global.longbridge.libpierui.button.RoundButton;

public final class OrderFeesListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final OrderDeductionsView deductionsView;

  @NonNull
  public final RoundButton combinedFormButton;

  @NonNull
  public final RoundButton combinedFormTagButton;

  @NonNull
  public final RecyclerView feesList;

  @NonNull
  public final TextView feeDetailTitle;

  @NonNull
  public final TextView totalAmount;

  private OrderFeesListBinding(@NonNull View rootView,
      @NonNull OrderDeductionsView deductionsView, @NonNull RoundButton combinedFormButton,
      @NonNull RoundButton combinedFormTagButton, @NonNull RecyclerView feesList,
      @NonNull TextView feeDetailTitle, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.deductionsView = deductionsView;
    this.combinedFormButton = combinedFormButton;
    this.combinedFormTagButton = combinedFormTagButton;
    this.feesList = feesList;
    this.feeDetailTitle = feeDetailTitle;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFeesListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout's views are attached to it during inflation; a null
    // parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent. Its
    // return value is ignored, and bind then searches parent, which now holds those views.
    inflater.inflate(R.layout.order_fees_list, parent);
    return bind(parent);
  }

  @NonNull
  public static OrderFeesListBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported when several are missing. If both
    // rb_combined_form and rv_fees are absent, the message names rb_combined_form.
    missingId: {
      id = R.id.order_deductions_view;
      OrderDeductionsView deductionsView = ViewBindings.findChildViewById(rootView, id);
      if (deductionsView == null) {
        break missingId;
      }

      id = R.id.rb_combined_form;
      RoundButton combinedFormButton = ViewBindings.findChildViewById(rootView, id);
      if (combinedFormButton == null) {
        break missingId;
      }

      id = R.id.rb_combined_form_tag;
      RoundButton combinedFormTagButton = ViewBindings.findChildViewById(rootView, id);
      if (combinedFormTagButton == null) {
        break missingId;
      }

      id = R.id.rv_fees;
      RecyclerView feesList = ViewBindings.findChildViewById(rootView, id);
      if (feesList == null) {
        break missingId;
      }

      id = R.id.tv_fee_detail_title;
      TextView feeDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      return new OrderFeesListBinding(rootView, deductionsView, combinedFormButton,
          combinedFormTagButton, feesList, feeDetailTitle, totalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
