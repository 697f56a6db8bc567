/*
 * Binds the IPO order withdraw confirmation layout with plain view binding. inflate always
 * inflates the layout detached, attaches it by hand if asked, and passes the root to bind. bind
 * finds four required text views by id and either builds the binding or throws, naming the first
 * id that is absent.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

public final class WealthDialogIpoOrderWithdrawConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSubAmount;

  @NonNull
  public final AppCompatTextView tvSubQty;

  @NonNull
  public final TextView tvSubTip;

  private WealthDialogIpoOrderWithdrawConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSubAmount,
      @NonNull AppCompatTextView tvSubQty, @NonNull TextView tvSubTip) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvSubAmount = tvSubAmount;
    this.tvSubQty = tvSubQty;
    this.tvSubTip = tvSubTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthDialogIpoOrderWithdrawConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthDialogIpoOrderWithdrawConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind expects. parent still supplies layout parameters, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wealth_dialog_ipo_order_withdraw_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthDialogIpoOrderWithdrawConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first missing view. For
    // example, if tv_name and tv_sub_amount are present but tv_sub_qty is absent, id is
    // R.id.tv_sub_qty when the block exits.
    missingId: {
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sub_amount;
      AppCompatTextView tvSubAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAmount == null) {
        break missingId;
      }

      id = R.id.tv_sub_qty;
      AppCompatTextView tvSubQty = ViewBindings.findChildViewById(rootView, id);
      if (tvSubQty == null) {
        break missingId;
      }

      id = R.id.tv_sub_tip;
      TextView tvSubTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTip == null) {
        break missingId;
      }

      return new WealthDialogIpoOrderWithdrawConfirmBinding((LinearLayout) rootView, tvName,
          tvSubAmount, tvSubQty, tvSubTip);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in
    // id/tv_sub_qty after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
