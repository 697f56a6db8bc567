/*
 * Binds the wealth setting layout, whose root is a NestedScrollView, to 21 typed child views:
 * eleven CommonListItemView rows, two NameCodeSampleView views, an ImageView, a LinearLayout and
 * six TextView labels. inflate creates the tree and passes its root to bind. bind looks up every
 * view by id, in alphabetical order of field name, and builds the instance only once all are
 * found. The first missing view stops the search and is named in a NullPointerException, so a
 * caller gets either a fully populated binding or none.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.account.ui.NameCodeSampleView;
import com.melritec.android.libui.item.CommonListItemView;

public final class AccountActivityWealthSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every view field is public and final; the constructor assigns each one once and none is
   * reassigned.
   */
  @NonNull
  public final CommonListItemView assetUsNightPrice;

  @NonNull
  public final CommonListItemView assetUsPrepostprice;

  @NonNull
  public final NameCodeSampleView codeTop;

  @NonNull
  public final CommonListItemView holdingDelistShow;

  @NonNull
  public final CommonListItemView holdingHeaderSet;

  @NonNull
  public final CommonListItemView holdingMarketSet;

  @NonNull
  public final CommonListItemView holdingMergeShow;

  @NonNull
  public final CommonListItemView holdingZeroShow;

  @NonNull
  public final CommonListItemView itemCostAvg;

  @NonNull
  public final CommonListItemView itemCostDiluted;

  @NonNull
  public final ImageView ivHoldingMergeShow;

  /**
   * Typed as LinearLayout, so the layout must declare this id on a LinearLayout or one of its
   * subclasses.
   */
  @NonNull
  public final LinearLayout nameCodeGroup;

  @NonNull
  public final NameCodeSampleView nameTop;

  @NonNull
  public final CommonListItemView optionHeaderSet;

  @NonNull
  public final CommonListItemView optionUsNightPrice;

  /**
   * Because of their tv prefix, the six TextView fields from tvCapitalComputeMode to
   * tvSettingTitle come last in both field order and lookup order.
   */
  @NonNull
  public final TextView tvCapitalComputeMode;

  @NonNull
  public final TextView tvCostCalc;

  @NonNull
  public final TextView tvMergeShow;

  @NonNull
  public final TextView tvNameCodeTip;

  @NonNull
  public final TextView tvNightPriceTip;

  @NonNull
  public final TextView tvSettingTitle;

  /**
   * Private, so bind is the only way to get an instance; it takes the root and then the 21 views
   * in the same alphabetical order as the fields.
   */
  private AccountActivityWealthSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonListItemView assetUsNightPrice,
      @NonNull CommonListItemView assetUsPrepostprice, @NonNull NameCodeSampleView codeTop,
      @NonNull CommonListItemView holdingDelistShow,
      @NonNull CommonListItemView holdingHeaderSet,
      @NonNull CommonListItemView holdingMarketSet,
      @NonNull CommonListItemView holdingMergeShow,
      @NonNull CommonListItemView holdingZeroShow, @NonNull CommonListItemView itemCostAvg,
      @NonNull CommonListItemView itemCostDiluted, @NonNull ImageView ivHoldingMergeShow,
      @NonNull LinearLayout nameCodeGroup, @NonNull NameCodeSampleView nameTop,
      @NonNull CommonListItemView optionHeaderSet,
      @NonNull CommonListItemView optionUsNightPrice, @NonNull TextView tvCapitalComputeMode,
      @NonNull TextView tvCostCalc, @NonNull TextView tvMergeShow,
      @NonNull TextView tvNameCodeTip, @NonNull TextView tvNightPriceTip,
      @NonNull TextView tvSettingTitle) {
    this.rootView = rootView;
    this.assetUsNightPrice = assetUsNightPrice;
    this.assetUsPrepostprice = assetUsPrepostprice;
    this.codeTop = codeTop;
    this.holdingDelistShow = holdingDelistShow;
    this.holdingHeaderSet = holdingHeaderSet;
    this.holdingMarketSet = holdingMarketSet;
    this.holdingMergeShow = holdingMergeShow;
    this.holdingZeroShow = holdingZeroShow;
    this.itemCostAvg = itemCostAvg;
    this.itemCostDiluted = itemCostDiluted;
    this.ivHoldingMergeShow = ivHoldingMergeShow;
    this.nameCodeGroup = nameCodeGroup;
    this.nameTop = nameTop;
    this.optionHeaderSet = optionHeaderSet;
    this.optionUsNightPrice = optionUsNightPrice;
    this.tvCapitalComputeMode = tvCapitalComputeMode;
    this.tvCostCalc = tvCostCalc;
    this.tvMergeShow = tvMergeShow;
    this.tvNameCodeTip = tvNameCodeTip;
    this.tvNightPriceTip = tvNightPriceTip;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityWealthSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityWealthSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind must receive,
    // rather than the parent. The root is added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.account_activity_wealth_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityWealthSettingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails and control breaks out of the
    // labeled block, the code after it reports exactly that view.
    int id;
    missingId: {
      id = R.id.asset_us_night_price;
      // findChildViewById is generic, so the found view is cast to the local's declared type here.
      // A view with this id but of another class throws ClassCastException rather than the
      // missing-view NullPointerException.
      CommonListItemView assetUsNightPrice = ViewBindings.findChildViewById(rootView, id);
      if (assetUsNightPrice == null) {
        break missingId;
      }

      // Each step repeats one pattern: set id, look it up, break on null. Binding a new view from
      // the layout means adding a field, a constructor parameter and a step like this, all in the
      // same position.
      id = R.id.asset_us_prepostprice;
      CommonListItemView assetUsPrepostprice = ViewBindings.findChildViewById(rootView, id);
      if (assetUsPrepostprice == null) {
        break missingId;
      }

      id = R.id.code_top;
      NameCodeSampleView codeTop = ViewBindings.findChildViewById(rootView, id);
      if (codeTop == null) {
        break missingId;
      }

      id = R.id.holding_delist_show;
      CommonListItemView holdingDelistShow = ViewBindings.findChildViewById(rootView, id);
      if (holdingDelistShow == null) {
        break missingId;
      }

      id = R.id.holding_header_set;
      CommonListItemView holdingHeaderSet = ViewBindings.findChildViewById(rootView, id);
      if (holdingHeaderSet == null) {
        break missingId;
      }

      id = R.id.holding_market_set;
      CommonListItemView holdingMarketSet = ViewBindings.findChildViewById(rootView, id);
      if (holdingMarketSet == null) {
        break missingId;
      }

      id = R.id.holding_merge_show;
      CommonListItemView holdingMergeShow = ViewBindings.findChildViewById(rootView, id);
      if (holdingMergeShow == null) {
        break missingId;
      }

      // Lookups stop at the first failure, so if both holding_zero_show and tv_cost_calc were
      // absent, only holding_zero_show would be reported.
      id = R.id.holding_zero_show;
      CommonListItemView holdingZeroShow = ViewBindings.findChildViewById(rootView, id);
      if (holdingZeroShow == null) {
        break missingId;
      }

      id = R.id.item_cost_avg;
      CommonListItemView itemCostAvg = ViewBindings.findChildViewById(rootView, id);
      if (itemCostAvg == null) {
        break missingId;
      }

      id = R.id.item_cost_diluted;
      CommonListItemView itemCostDiluted = ViewBindings.findChildViewById(rootView, id);
      if (itemCostDiluted == null) {
        break missingId;
      }

      id = R.id.iv_holding_merge_show;
      ImageView ivHoldingMergeShow = ViewBindings.findChildViewById(rootView, id);
      if (ivHoldingMergeShow == null) {
        break missingId;
      }

      id = R.id.name_code_group;
      LinearLayout nameCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (nameCodeGroup == null) {
        break missingId;
      }

      id = R.id.name_top;
      NameCodeSampleView nameTop = ViewBindings.findChildViewById(rootView, id);
      if (nameTop == null) {
        break missingId;
      }

      id = R.id.option_header_set;
      CommonListItemView optionHeaderSet = ViewBindings.findChildViewById(rootView, id);
      if (optionHeaderSet == null) {
        break missingId;
      }

      id = R.id.option_us_night_price;
      CommonListItemView optionUsNightPrice = ViewBindings.findChildViewById(rootView, id);
      if (optionUsNightPrice == null) {
        break missingId;
      }

      id = R.id.tv_capital_compute_mode;
      TextView tvCapitalComputeMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCapitalComputeMode == null) {
        break missingId;
      }

      id = R.id.tv_cost_calc;
      TextView tvCostCalc = ViewBindings.findChildViewById(rootView, id);
      if (tvCostCalc == null) {
        break missingId;
      }

      id = R.id.tv_merge_show;
      TextView tvMergeShow = ViewBindings.findChildViewById(rootView, id);
      if (tvMergeShow == null) {
        break missingId;
      }

      id = R.id.tv_name_code_tip;
      TextView tvNameCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_night_price_tip;
      TextView tvNightPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNightPriceTip == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 21 views were found.
      id = R.id.tv_setting_title;
      TextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a NestedScrollView; any other root type
      // throws ClassCastException here.
      return new AccountActivityWealthSettingBinding((NestedScrollView) rootView,
          assetUsNightPrice, assetUsPrepostprice, codeTop, holdingDelistShow, holdingHeaderSet,
          holdingMarketSet, holdingMergeShow, holdingZeroShow, itemCostAvg, itemCostDiluted,
          ivHoldingMergeShow, nameCodeGroup, nameTop, optionHeaderSet, optionUsNightPrice,
          tvCapitalComputeMode, tvCostCalc, tvMergeShow, tvNameCodeTip, tvNightPriceTip,
          tvSettingTitle);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    // This code runs only when one of the lookups broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
