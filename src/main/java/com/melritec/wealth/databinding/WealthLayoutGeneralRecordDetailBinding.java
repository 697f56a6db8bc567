/*
 * Binds the general_record_detail layout, which is inflated into a required parent and then bound
 * through that parent, so getRoot returns the caller's container. bind resolves fourteen child
 * views by id in a fixed order: four CommonListItemView instances, three LinearLayout sections, a
 * RecyclerView, a plain View and five text views. The first lookup that finds nothing stops the
 * sequence and turns that id into a NullPointerException message. Otherwise all fourteen views go
 * to the constructor in the same order.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.wealth.R;

public final class WealthLayoutGeneralRecordDetailBinding implements ViewBinding {
  /**
   * The parent given to inflate or the view given to bind, typed as View because bind does not
   * cast it.
   */
  @NonNull
  private final View root;

  @NonNull
  public final CommonListItemView createDateTime;

  @NonNull
  public final CommonListItemView flowDirection;

  @NonNull
  public final LinearLayout groupHeader;

  @NonNull
  public final LinearLayout groupHeader2;

  /**
   * This is a LinearLayout, unlike the Group with the same id name in the bonus rights layout;
   * each binding class reads only its own layout.
   */
  @NonNull
  public final LinearLayout groupInterest;

  @NonNull
  public final CommonListItemView relateStock;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CommonListItemView remark;

  @NonNull
  public final TextView dayCut;

  @NonNull
  public final TextView description;

  /**
   * Declared as a plain View, so the lookup accepts whatever view type the layout uses for
   * tv_interest_divider.
   */
  @NonNull
  public final View interestDivider;

  @NonNull
  public final TextView interestTitle;

  @NonNull
  public final TextView wealthDepositAmount;

  @NonNull
  public final TextView wealthDepositType;

  /**
   * bind is the only caller, and it passes views it has already checked are non-null.
   */
  private WealthLayoutGeneralRecordDetailBinding(@NonNull View root,
      @NonNull CommonListItemView createDateTime, @NonNull CommonListItemView flowDirection,
      @NonNull LinearLayout groupHeader, @NonNull LinearLayout groupHeader2,
      @NonNull LinearLayout groupInterest, @NonNull CommonListItemView relateStock,
      @NonNull RecyclerView list, @NonNull CommonListItemView remark, @NonNull TextView dayCut,
      @NonNull TextView description, @NonNull View interestDivider,
      @NonNull TextView interestTitle, @NonNull TextView wealthDepositAmount,
      @NonNull TextView wealthDepositType) {
    this.root = root;
    this.createDateTime = createDateTime;
    this.flowDirection = flowDirection;
    this.groupHeader = groupHeader;
    this.groupHeader2 = groupHeader2;
    this.groupInterest = groupInterest;
    this.relateStock = relateStock;
    this.list = list;
    this.remark = remark;
    this.dayCut = dayCut;
    this.description = description;
    this.interestDivider = interestDivider;
    this.interestTitle = interestTitle;
    this.wealthDepositAmount = wealthDepositAmount;
    this.wealthDepositType = wealthDepositType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static WealthLayoutGeneralRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", since the content is inflated into
    // it and the parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the content, so no addView step is
    // needed before binding the parent.
    inflater.inflate(R.layout.wealth_layout_general_record_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static WealthLayoutGeneralRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Some ids are camelCase (createDateTime, flowDirection, list, remark) and others
      // snake_case; each must match the layout exactly. The order here decides which id is
      // reported when several are missing: a layout missing remark and tv_day_cut reports remark.
      id = R.id.createDateTime;
      CommonListItemView createDateTime = ViewBindings.findChildViewById(rootView, id);
      if (createDateTime == null) {
        break missingId;
      }

      id = R.id.flowDirection;
      CommonListItemView flowDirection = ViewBindings.findChildViewById(rootView, id);
      if (flowDirection == null) {
        break missingId;
      }

      id = R.id.group_header;
      LinearLayout groupHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupHeader == null) {
        break missingId;
      }

      id = R.id.group_header_2;
      LinearLayout groupHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (groupHeader2 == null) {
        break missingId;
      }

      id = R.id.group_interest;
      LinearLayout groupInterest = ViewBindings.findChildViewById(rootView, id);
      if (groupInterest == null) {
        break missingId;
      }

      id = R.id.item_relate_stock;
      CommonListItemView relateStock = ViewBindings.findChildViewById(rootView, id);
      if (relateStock == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.remark;
      CommonListItemView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.tv_day_cut;
      TextView dayCut = ViewBindings.findChildViewById(rootView, id);
      if (dayCut == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_interest_divider;
      View interestDivider = ViewBindings.findChildViewById(rootView, id);
      if (interestDivider == null) {
        break missingId;
      }

      id = R.id.tv_interest_title;
      TextView interestTitle = ViewBindings.findChildViewById(rootView, id);
      if (interestTitle == null) {
        break missingId;
      }

      id = R.id.tv_wealth_deposit_amount;
      TextView wealthDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (wealthDepositAmount == null) {
        break missingId;
      }

      id = R.id.tv_wealth_deposit_type;
      TextView wealthDepositType = ViewBindings.findChildViewById(rootView, id);
      if (wealthDepositType == null) {
        break missingId;
      }

      // Arguments follow lookup order, which is also the constructor's parameter order.
      return new WealthLayoutGeneralRecordDetailBinding(rootView, createDateTime, flowDirection,
          groupHeader, groupHeader2, groupInterest, relateStock, list, remark, dayCut, description,
          interestDivider, interestTitle, wealthDepositAmount, wealthDepositType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
