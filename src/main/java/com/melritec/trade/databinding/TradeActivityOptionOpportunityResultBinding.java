/*
 * Binds the views of the trade_activity_option_opportunity_result layout to typed final fields, so
 * callers reach them without their own findViewById calls. The inflate methods build the view tree
 * from that layout and hand its root to bind. bind looks up each required descendant by id in a
 * fixed order, and only when all are found does it call the private constructor, which stores
 * them. A missing view stops the lookup and ends in a NullPointerException naming its id, so a
 * binding object never holds a null field. The root must be a LinearLayout, because bind casts it.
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

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.mdtrade.widget.opportunity.OpportunityStockHoldView;
import com.melritec.trade.R;

import global.longbridge.libpierui.button.RoundButton;
import global.melritec.libpierui.card.CardConstraintLayout;

/**
 * Instances never change after construction: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class TradeActivityOptionOpportunityResultBinding implements ViewBinding {
  /**
   * Holds the same view object that was passed to bind, kept under its LinearLayout type. Every
   * public field holds a view found by id below it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field gets its value from the bind lookup whose id matches its name, for example
   * clEmptyShield from R.id.cl_empty_shield.
   */
  @NonNull
  public final CardConstraintLayout clEmptyShield;

  @NonNull
  public final CardConstraintLayout clOptionDetailInfo;

  @NonNull
  public final CardConstraintLayout clShield;

  /**
   * Typed as a plain ConstraintLayout, unlike the three CardConstraintLayout fields above it, so
   * only ConstraintLayout methods are available without a cast.
   */
  @NonNull
  public final ConstraintLayout clTip;

  /**
   * commonRbLeft and commonRbRight come from R.id.common_rb_left and R.id.common_rb_right. The
   * layout must contain both ids, or bind throws before any field is set.
   */
  @NonNull
  public final RoundButton commonRbLeft;

  @NonNull
  public final RoundButton commonRbRight;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final ImageView ivCaptainThink;

  @NonNull
  public final ImageView ivCircleLine;

  @NonNull
  public final ImageView ivOrderAction;

  /**
   * These RoundButton fields are resolved one after another in bind. If any of them is absent, the
   * whole binding fails rather than leaving that field null.
   */
  @NonNull
  public final RoundButton rbChangeOption;

  @NonNull
  public final RoundButton rbEmptyChangeOption;

  @NonNull
  public final RoundButton rbEmptyViewExample;

  @NonNull
  public final RoundButton rbTag1;

  @NonNull
  public final RoundButton rbTag2;

  @NonNull
  public final RoundButton rbThink;

  /**
   * Declared as the concrete OpportunityStockHoldView type, so callers can use that class's own
   * methods without casting.
   */
  @NonNull
  public final OpportunityStockHoldView stockHoldView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDealOptionAction;

  @NonNull
  public final TextView tvDealOptionName;

  @NonNull
  public final TextView tvDealOptionQty;

  @NonNull
  public final TextView tvEmptyAction;

  @NonNull
  public final TextView tvEmptyOptionName;

  @NonNull
  public final TextView tvHoldStockAction;

  @NonNull
  public final TextView tvHoldStockCode;

  @NonNull
  public final TextView tvHoldStockQty;

  @NonNull
  public final TextView tvIncomePrice;

  @NonNull
  public final TextView tvOptionCode;

  @NonNull
  public final TextView tvOptionCodeValue;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final TextView tvOptionOpportunityName;

  @NonNull
  public final TextView tvOptionPrice;

  @NonNull
  public final TextView tvOptionPriceValue;

  @NonNull
  public final TextView tvOptionQty;

  @NonNull
  public final TextView tvOptionQtyValue;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep1Tip;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep2Tip;

  @NonNull
  public final TextView tvThinkTip;

  @NonNull
  public final TextView tvTip;

  /**
   * The divider fields are typed as plain View, so any view class placed under those ids satisfies
   * the lookup.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no argument is
   * null. The parameter order must match the argument list in bind: many parameters share the
   * TextView type, so swapping two would still compile but would bind the wrong views.
   */
  private TradeActivityOptionOpportunityResultBinding(@NonNull LinearLayout rootView,
      @NonNull CardConstraintLayout clEmptyShield, @NonNull CardConstraintLayout clOptionDetailInfo,
      @NonNull CardConstraintLayout clShield, @NonNull ConstraintLayout clTip,
      @NonNull RoundButton commonRbLeft, @NonNull RoundButton commonRbRight,
      @NonNull CustomTitleBar customTitleBar, @NonNull ImageView ivCaptainThink,
      @NonNull ImageView ivCircleLine, @NonNull ImageView ivOrderAction,
      @NonNull RoundButton rbChangeOption, @NonNull RoundButton rbEmptyChangeOption,
      @NonNull RoundButton rbEmptyViewExample, @NonNull RoundButton rbTag1,
      @NonNull RoundButton rbTag2, @NonNull RoundButton rbThink,
      @NonNull OpportunityStockHoldView stockHoldView, @NonNull TextView tvAction,
      @NonNull TextView tvDealOptionAction, @NonNull TextView tvDealOptionName,
      @NonNull TextView tvDealOptionQty, @NonNull TextView tvEmptyAction,
      @NonNull TextView tvEmptyOptionName, @NonNull TextView tvHoldStockAction,
      @NonNull TextView tvHoldStockCode, @NonNull TextView tvHoldStockQty,
      @NonNull TextView tvIncomePrice, @NonNull TextView tvOptionCode,
      @NonNull TextView tvOptionCodeValue, @NonNull TextView tvOptionName,
      @NonNull TextView tvOptionOpportunityName, @NonNull TextView tvOptionPrice,
      @NonNull TextView tvOptionPriceValue, @NonNull TextView tvOptionQty,
      @NonNull TextView tvOptionQtyValue, @NonNull TextView tvStep1,
      @NonNull TextView tvStep1Tip, @NonNull TextView tvStep2,
      @NonNull TextView tvStep2Tip, @NonNull TextView tvThinkTip,
      @NonNull TextView tvTip, @NonNull View viewDivider1, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.clEmptyShield = clEmptyShield;
    this.clOptionDetailInfo = clOptionDetailInfo;
    this.clShield = clShield;
    this.clTip = clTip;
    this.commonRbLeft = commonRbLeft;
    this.commonRbRight = commonRbRight;
    this.customTitleBar = customTitleBar;
    this.ivCaptainThink = ivCaptainThink;
    this.ivCircleLine = ivCircleLine;
    this.ivOrderAction = ivOrderAction;
    this.rbChangeOption = rbChangeOption;
    this.rbEmptyChangeOption = rbEmptyChangeOption;
    this.rbEmptyViewExample = rbEmptyViewExample;
    this.rbTag1 = rbTag1;
    this.rbTag2 = rbTag2;
    this.rbThink = rbThink;
    this.stockHoldView = stockHoldView;
    this.tvAction = tvAction;
    this.tvDealOptionAction = tvDealOptionAction;
    this.tvDealOptionName = tvDealOptionName;
    this.tvDealOptionQty = tvDealOptionQty;
    this.tvEmptyAction = tvEmptyAction;
    this.tvEmptyOptionName = tvEmptyOptionName;
    this.tvHoldStockAction = tvHoldStockAction;
    this.tvHoldStockCode = tvHoldStockCode;
    this.tvHoldStockQty = tvHoldStockQty;
    this.tvIncomePrice = tvIncomePrice;
    this.tvOptionCode = tvOptionCode;
    this.tvOptionCodeValue = tvOptionCodeValue;
    this.tvOptionName = tvOptionName;
    this.tvOptionOpportunityName = tvOptionOpportunityName;
    this.tvOptionPrice = tvOptionPrice;
    this.tvOptionPriceValue = tvOptionPriceValue;
    this.tvOptionQty = tvOptionQty;
    this.tvOptionQtyValue = tvOptionQtyValue;
    this.tvStep1 = tvStep1;
    this.tvStep1Tip = tvStep1Tip;
    this.tvStep2 = tvStep2;
    this.tvStep2Tip = tvStep2Tip;
    this.tvThinkTip = tvThinkTip;
    this.tvTip = tvTip;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  /**
   * Returns the stored root itself rather than a copy, so changes made through it show in the live
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and LayoutParams for it are not created
   * from a container.
   */
  @NonNull
  public static TradeActivityOptionOpportunityResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeActivityOptionOpportunityResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent. When parent
    // is given, it still supplies the LayoutParams type for that root.
    View root = inflater.inflate(R.layout.trade_activity_option_opportunity_result, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView. Callers
    // must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, but it works only when rootView is a LinearLayout whose subtree contains
   * every required id. Otherwise it throws and returns nothing.
   */
  @NonNull
  public static TradeActivityOptionOpportunityResultBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one that is missing is reported by its id.
    int id;
    // Each break missingId leaves this block and skips the return. Control lands on the throw with
    // id still holding the id whose lookup failed.
    missingId: {
      // Lookups run in alphabetical order of the field names, and only the first absent view is
      // reported. For example, if both tv_tip and view_divider_1 are missing, the error names
      // tv_tip, because that lookup comes first.
      id = R.id.cl_empty_shield;
      // findChildViewById searches the views below rootView for this id and returns null when none
      // has it. Its generic return type is cast to the declared local type at assignment.
      CardConstraintLayout clEmptyShield = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyShield == null) {
        break missingId;
      }

      id = R.id.cl_option_detail_info;
      CardConstraintLayout clOptionDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOptionDetailInfo == null) {
        break missingId;
      }

      id = R.id.cl_shield;
      CardConstraintLayout clShield = ViewBindings.findChildViewById(rootView, id);
      if (clShield == null) {
        break missingId;
      }

      id = R.id.cl_tip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.common_rb_left;
      RoundButton commonRbLeft = ViewBindings.findChildViewById(rootView, id);
      if (commonRbLeft == null) {
        break missingId;
      }

      id = R.id.common_rb_right;
      RoundButton commonRbRight = ViewBindings.findChildViewById(rootView, id);
      if (commonRbRight == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_captain_think;
      ImageView ivCaptainThink = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptainThink == null) {
        break missingId;
      }

      id = R.id.iv_circle_line;
      ImageView ivCircleLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleLine == null) {
        break missingId;
      }

      id = R.id.iv_order_action;
      ImageView ivOrderAction = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderAction == null) {
        break missingId;
      }

      id = R.id.rb_change_option;
      RoundButton rbChangeOption = ViewBindings.findChildViewById(rootView, id);
      if (rbChangeOption == null) {
        break missingId;
      }

      id = R.id.rb_empty_change_option;
      RoundButton rbEmptyChangeOption = ViewBindings.findChildViewById(rootView, id);
      if (rbEmptyChangeOption == null) {
        break missingId;
      }

      id = R.id.rb_empty_view_example;
      RoundButton rbEmptyViewExample = ViewBindings.findChildViewById(rootView, id);
      if (rbEmptyViewExample == null) {
        break missingId;
      }

      id = R.id.rb_tag_1;
      RoundButton rbTag1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTag1 == null) {
        break missingId;
      }

      id = R.id.rb_tag_2;
      RoundButton rbTag2 = ViewBindings.findChildViewById(rootView, id);
      if (rbTag2 == null) {
        break missingId;
      }

      id = R.id.rb_think;
      RoundButton rbThink = ViewBindings.findChildViewById(rootView, id);
      if (rbThink == null) {
        break missingId;
      }

      id = R.id.stock_hold_view;
      // If the view under stock_hold_view is of another class, this assignment throws
      // ClassCastException instead of reaching the missing-view error.
      OpportunityStockHoldView stockHoldView = ViewBindings.findChildViewById(rootView, id);
      if (stockHoldView == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_deal_option_action;
      TextView tvDealOptionAction = ViewBindings.findChildViewById(rootView, id);
      if (tvDealOptionAction == null) {
        break missingId;
      }

      id = R.id.tv_deal_option_name;
      TextView tvDealOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealOptionName == null) {
        break missingId;
      }

      id = R.id.tv_deal_option_qty;
      TextView tvDealOptionQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDealOptionQty == null) {
        break missingId;
      }

      id = R.id.tv_empty_action;
      TextView tvEmptyAction = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAction == null) {
        break missingId;
      }

      id = R.id.tv_empty_option_name;
      TextView tvEmptyOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyOptionName == null) {
        break missingId;
      }

      id = R.id.tv_hold_stock_action;
      TextView tvHoldStockAction = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldStockAction == null) {
        break missingId;
      }

      id = R.id.tv_hold_stock_code;
      TextView tvHoldStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldStockCode == null) {
        break missingId;
      }

      id = R.id.tv_hold_stock_qty;
      TextView tvHoldStockQty = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldStockQty == null) {
        break missingId;
      }

      id = R.id.tv_income_price;
      TextView tvIncomePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomePrice == null) {
        break missingId;
      }

      id = R.id.tv_option_code;
      TextView tvOptionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCode == null) {
        break missingId;
      }

      id = R.id.tv_option_code_value;
      TextView tvOptionCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCodeValue == null) {
        break missingId;
      }

      id = R.id.tv_option_name;
      TextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      id = R.id.tv_option_opportunity_name;
      TextView tvOptionOpportunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionOpportunityName == null) {
        break missingId;
      }

      id = R.id.tv_option_price;
      TextView tvOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPrice == null) {
        break missingId;
      }

      id = R.id.tv_option_price_value;
      TextView tvOptionPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_option_qty;
      TextView tvOptionQty = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionQty == null) {
        break missingId;
      }

      id = R.id.tv_option_qty_value;
      TextView tvOptionQtyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionQtyValue == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_1_tip;
      TextView tvStep1Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Tip == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_2_tip;
      TextView tvStep2Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Tip == null) {
        break missingId;
      }

      id = R.id.tv_think_tip;
      TextView tvThinkTip = ViewBindings.findChildViewById(rootView, id);
      if (tvThinkTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast throws ClassCastException
      // for any root that is not a LinearLayout, even when all children exist.
      return new TradeActivityOptionOpportunityResultBinding((LinearLayout) rootView, clEmptyShield,
          clOptionDetailInfo, clShield, clTip, commonRbLeft, commonRbRight, customTitleBar,
          ivCaptainThink, ivCircleLine, ivOrderAction, rbChangeOption, rbEmptyChangeOption,
          rbEmptyViewExample, rbTag1, rbTag2, rbThink, stockHoldView, tvAction, tvDealOptionAction,
          tvDealOptionName, tvDealOptionQty, tvEmptyAction, tvEmptyOptionName, tvHoldStockAction,
          tvHoldStockCode, tvHoldStockQty, tvIncomePrice, tvOptionCode, tvOptionCodeValue,
          tvOptionName, tvOptionOpportunityName, tvOptionPrice, tvOptionPriceValue, tvOptionQty,
          tvOptionQtyValue, tvStep1, tvStep1Tip, tvStep2, tvStep2Tip, tvThinkTip, tvTip,
          viewDivider1, viewDivider2);
    }
    // id is the last one tried, the one whose lookup returned null. getResourceName turns it into
    // a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the inflated layout lacks a required view. No partially
    // filled binding ever reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
