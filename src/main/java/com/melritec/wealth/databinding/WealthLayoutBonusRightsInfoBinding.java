/*
 * Binds the bonus_rights_info layout, whose children are inflated straight into a parent the
 * caller supplies. inflate adds those children to the parent and then binds the parent itself, so
 * getRoot returns that container and every lookup searches it. bind checks a ConstraintLayout
 * Group and nine text views in order, and throws a NullPointerException naming the first missing
 * id.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

public final class WealthLayoutBonusRightsInfoBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate or the view given to bind; it is kept as a plain View
   * because bind requires no particular container type.
   */
  @NonNull
  private final View root;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references together.
   */
  @NonNull
  public final Group groupInterest;

  @NonNull
  public final TextView cash;

  @NonNull
  public final TextView cashTip;

  @NonNull
  public final TextView rightsTip;

  @NonNull
  public final TextView stockInterest;

  @NonNull
  public final TextView stockInterestTip;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockNameTip;

  @NonNull
  public final TextView stockNum;

  @NonNull
  public final TextView stockNumTip;

  private WealthLayoutBonusRightsInfoBinding(@NonNull View root, @NonNull Group groupInterest,
      @NonNull TextView cash,
      @NonNull TextView cashTip, @NonNull TextView rightsTip, @NonNull TextView stockInterest,
      @NonNull TextView stockInterestTip, @NonNull TextView stockName,
      @NonNull TextView stockNameTip, @NonNull TextView stockNum, @NonNull TextView stockNumTip) {
    this.root = root;
    this.groupInterest = groupInterest;
    this.cash = cash;
    this.cashTip = cashTip;
    this.rightsTip = rightsTip;
    this.stockInterest = stockInterest;
    this.stockInterestTip = stockInterestTip;
    this.stockName = stockName;
    this.stockNameTip = stockNameTip;
    this.stockNum = stockNum;
    this.stockNumTip = stockNumTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static WealthLayoutBonusRightsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated children need a container; a null parent fails
    // here with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the content itself, so no addView
    // step follows.
    inflater.inflate(R.layout.wealth_layout_bonus_rights_info, parent);
    // bind searches the whole parent, so a view already in it with one of these ids can also be
    // matched.
    return bind(parent);
  }

  @NonNull
  public static WealthLayoutBonusRightsInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When several views are missing, the exception names whichever comes first in this
      // sequence. For example, a layout lacking tv_cash_tip and tv_stock_num reports tv_cash_tip.
      id = R.id.group_interest;
      Group groupInterest = ViewBindings.findChildViewById(rootView, id);
      if (groupInterest == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.tv_cash_tip;
      TextView cashTip = ViewBindings.findChildViewById(rootView, id);
      if (cashTip == null) {
        break missingId;
      }

      id = R.id.tv_rights_tip;
      TextView rightsTip = ViewBindings.findChildViewById(rootView, id);
      if (rightsTip == null) {
        break missingId;
      }

      id = R.id.tv_stock_interest;
      TextView stockInterest = ViewBindings.findChildViewById(rootView, id);
      if (stockInterest == null) {
        break missingId;
      }

      id = R.id.tv_stock_interest_tip;
      TextView stockInterestTip = ViewBindings.findChildViewById(rootView, id);
      if (stockInterestTip == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.tv_stock_name_tip;
      TextView stockNameTip = ViewBindings.findChildViewById(rootView, id);
      if (stockNameTip == null) {
        break missingId;
      }

      id = R.id.tv_stock_num;
      TextView stockNum = ViewBindings.findChildViewById(rootView, id);
      if (stockNum == null) {
        break missingId;
      }

      id = R.id.tv_stock_num_tip;
      TextView stockNumTip = ViewBindings.findChildViewById(rootView, id);
      if (stockNumTip == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View that contains all ten ids can be bound.
      return new WealthLayoutBonusRightsInfoBinding(rootView, groupInterest, cash, cashTip,
          rightsTip, stockInterest, stockInterestTip, stockName, stockNameTip, stockNum,
          stockNumTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
