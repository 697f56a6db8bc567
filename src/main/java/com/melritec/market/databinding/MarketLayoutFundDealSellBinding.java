/*
 * Holds direct references to the nineteen child views of the fund sell layout, plus its
 * LinearLayout root. The inflate overloads build R.layout.market_layout_fund_deal_sell and pass
 * the new root to bind; bind can also be called on an existing tree of that layout. bind looks up
 * every child in a fixed order and either passes all of them to the private constructor or throws,
 * so no field of a built instance is null. The fields are final and never reassigned.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.widget.StepChooseView;
import com.melritec.market.R;

import skin.support.widget.SkinCompatRadioButton;

public final class MarketLayoutFundDealSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The field name differs from its lookup id, R.id.button_1, so searching the layout XML for the
   * field name will not find this view.
   */
  @NonNull
  public final SkinCompatRadioButton radioButton1;

  /**
   * Looked up under R.id.button_2, not a name that matches the field.
   */
  @NonNull
  public final SkinCompatRadioButton radioButton2;

  @NonNull
  public final TextView estimateMoneyTitle;

  @NonNull
  public final EditText etSell;

  @NonNull
  public final RadioGroup groupTypes;

  @NonNull
  public final StepChooseView sellStepView;

  @NonNull
  public final TextView titleDealCost;

  @NonNull
  public final TextView titleFreezeShare;

  @NonNull
  public final TextView titleHoldShare;

  @NonNull
  public final TextView titleMinHold;

  @NonNull
  public final TextView tvEstimateMoney;

  @NonNull
  public final TextView tvEstimateMoneyTip;

  @NonNull
  public final TextView tvFreezeShare;

  @NonNull
  public final TextView tvHoldShare;

  @NonNull
  public final TextView tvMinHold;

  @NonNull
  public final TextView tvRedemptionRate;

  @NonNull
  public final TextView tvSellErrorTip;

  @NonNull
  public final TextView tvSellTitle;

  @NonNull
  public final TextView tvSellType;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private MarketLayoutFundDealSellBinding(@NonNull LinearLayout root,
      @NonNull SkinCompatRadioButton radioButton1, @NonNull SkinCompatRadioButton radioButton2,
      @NonNull TextView estimateMoneyTitle, @NonNull EditText etSell, @NonNull RadioGroup groupTypes,
      @NonNull StepChooseView sellStepView, @NonNull TextView titleDealCost,
      @NonNull TextView titleFreezeShare, @NonNull TextView titleHoldShare,
      @NonNull TextView titleMinHold, @NonNull TextView tvEstimateMoney,
      @NonNull TextView tvEstimateMoneyTip, @NonNull TextView tvFreezeShare,
      @NonNull TextView tvHoldShare, @NonNull TextView tvMinHold, @NonNull TextView tvRedemptionRate,
      @NonNull TextView tvSellErrorTip, @NonNull TextView tvSellTitle, @NonNull TextView tvSellType) {
    this.root = root;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.estimateMoneyTitle = estimateMoneyTitle;
    this.etSell = etSell;
    this.groupTypes = groupTypes;
    this.sellStepView = sellStepView;
    this.titleDealCost = titleDealCost;
    this.titleFreezeShare = titleFreezeShare;
    this.titleHoldShare = titleHoldShare;
    this.titleMinHold = titleMinHold;
    this.tvEstimateMoney = tvEstimateMoney;
    this.tvEstimateMoneyTip = tvEstimateMoneyTip;
    this.tvFreezeShare = tvFreezeShare;
    this.tvHoldShare = tvHoldShare;
    this.tvMinHold = tvMinHold;
    this.tvRedemptionRate = tvRedemptionRate;
    this.tvSellErrorTip = tvSellErrorTip;
    this.tvSellTitle = tvSellTitle;
    this.tvSellType = tvSellType;
  }

  /**
   * Always the LinearLayout that bind received, never reassigned.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketLayoutFundDealSellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and its layout_ attributes get no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLayoutFundDealSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root that bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.market_layout_fund_deal_sell, parent, false);
    // Needs a non-null parent when true; a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing child throws with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static MarketLayoutFundDealSellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the shared error path below; success returns
    // from inside it.
    missingId: {
      // Order matters only for error reporting: the first missing id in this sequence is the one
      // named in the exception.
      id = R.id.button_1;
      SkinCompatRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      SkinCompatRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.estimate_money_title;
      TextView estimateMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (estimateMoneyTitle == null) {
        break missingId;
      }

      id = R.id.et_sell;
      // The assignment casts the found view to EditText, so a different view class under et_sell
      // throws ClassCastException before the null check runs.
      EditText etSell = ViewBindings.findChildViewById(rootView, id);
      if (etSell == null) {
        break missingId;
      }

      id = R.id.group_types;
      RadioGroup groupTypes = ViewBindings.findChildViewById(rootView, id);
      if (groupTypes == null) {
        break missingId;
      }

      id = R.id.sell_step_view;
      StepChooseView sellStepView = ViewBindings.findChildViewById(rootView, id);
      if (sellStepView == null) {
        break missingId;
      }

      id = R.id.title_deal_cost;
      TextView titleDealCost = ViewBindings.findChildViewById(rootView, id);
      if (titleDealCost == null) {
        break missingId;
      }

      id = R.id.title_freeze_share;
      TextView titleFreezeShare = ViewBindings.findChildViewById(rootView, id);
      if (titleFreezeShare == null) {
        break missingId;
      }

      id = R.id.title_hold_share;
      TextView titleHoldShare = ViewBindings.findChildViewById(rootView, id);
      if (titleHoldShare == null) {
        break missingId;
      }

      id = R.id.title_min_hold;
      TextView titleMinHold = ViewBindings.findChildViewById(rootView, id);
      if (titleMinHold == null) {
        break missingId;
      }

      id = R.id.tv_estimate_money;
      TextView tvEstimateMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateMoney == null) {
        break missingId;
      }

      id = R.id.tv_estimate_money_tip;
      TextView tvEstimateMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateMoneyTip == null) {
        break missingId;
      }

      id = R.id.tv_freeze_share;
      TextView tvFreezeShare = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeShare == null) {
        break missingId;
      }

      id = R.id.tv_hold_share;
      TextView tvHoldShare = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldShare == null) {
        break missingId;
      }

      id = R.id.tv_min_hold;
      TextView tvMinHold = ViewBindings.findChildViewById(rootView, id);
      if (tvMinHold == null) {
        break missingId;
      }

      id = R.id.tv_redemption_rate;
      TextView tvRedemptionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRedemptionRate == null) {
        break missingId;
      }

      id = R.id.tv_sell_error_tip;
      TextView tvSellErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSellErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_sell_title;
      TextView tvSellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSellTitle == null) {
        break missingId;
      }

      id = R.id.tv_sell_type;
      TextView tvSellType = ViewBindings.findChildViewById(rootView, id);
      if (tvSellType == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after every lookup succeeds, so a tree with another
      // root type fails with ClassCastException, not a missing-view error.
      return new MarketLayoutFundDealSellBinding((LinearLayout) rootView, radioButton1,
          radioButton2, estimateMoneyTitle, etSell, groupTypes, sellStepView, titleDealCost,
          titleFreezeShare, titleHoldShare, titleMinHold, tvEstimateMoney, tvEstimateMoneyTip,
          tvFreezeShare, tvHoldShare, tvMinHold, tvRedemptionRate, tvSellErrorTip, tvSellTitle,
          tvSellType);
    }
    // id was last set by the lookup that returned null, so the resource name in the message
    // identifies that view; an id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
