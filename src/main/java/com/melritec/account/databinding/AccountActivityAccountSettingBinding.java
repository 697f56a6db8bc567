/*
 * Binds the account_activity_account_setting layout, a RelativeLayout root holding twenty-eight
 * required descendants, to public final fields. inflate builds the view tree and passes the root
 * to bind. bind resolves each child by id in alphabetical order of the id names and stops at the
 * first one it cannot find. Only when all twenty-eight are present does it call the private
 * constructor, so every field of a returned binding is non-null.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.android.mdtrade.export.view.CurrentCapitalAccountView;

import global.longbridge.libpierui.button.RoundButton;

public final class AccountActivityAccountSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; this is the inflated root itself, not one of the
   * looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields below mix library widgets and custom views, but all are resolved the same way in bind,
   * by the id whose snake-case form matches the field name.
   */
  @NonNull
  public final RoundButton btnCheck;

  @NonNull
  public final CurrentCapitalAccountView currentCapitalAccount;

  @NonNull
  public final CommonListItemView itemEmail;

  @NonNull
  public final CommonListItemView itemExchange;

  @NonNull
  public final CommonListItemView itemModifyTradePassword;

  @NonNull
  public final CommonListItemView itemMoney;

  @NonNull
  public final CommonListItemView itemPhone;

  @NonNull
  public final CommonListItemView itemStatementNotice;

  @NonNull
  public final CommonListItemView itemTermination;

  @NonNull
  public final CommonListItemView itemTouchId;

  @NonNull
  public final CommonListItemView itemTradeNotice;

  @NonNull
  public final CommonListItemView itemTradePwdDuration;

  @NonNull
  public final CommonListItemView itemVerifySecond;

  @NonNull
  public final CommonListItemView itemWealthPrivacy;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llStatement;

  @NonNull
  public final LinearLayout llTradeNotify;

  @NonNull
  public final LinearLayout llTradePassword;

  /**
   * A ScrollView found inside the RelativeLayout root, not the root itself; its id is
   * R.id.scrollView, the one id here not written in snake case.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAutoRepayTip;

  @NonNull
  public final TextView tvContactTip;

  @NonNull
  public final TextView tvTermination;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTouchIdTip;

  @NonNull
  public final TextView tvTradeNotifyTip;

  @NonNull
  public final TextView tvTradePassword;

  /**
   * Takes the root plus twenty-eight views in the same order as bind passes them. Fourteen share
   * the type CommonListItemView, seven are TextView and six LinearLayout, so swapping two
   * arguments of one type would still compile but bind the wrong view to a field.
   */
  private AccountActivityAccountSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundButton btnCheck, @NonNull CurrentCapitalAccountView currentCapitalAccount,
      @NonNull CommonListItemView itemEmail, @NonNull CommonListItemView itemExchange,
      @NonNull CommonListItemView itemModifyTradePassword, @NonNull CommonListItemView itemMoney,
      @NonNull CommonListItemView itemPhone, @NonNull CommonListItemView itemStatementNotice,
      @NonNull CommonListItemView itemTermination, @NonNull CommonListItemView itemTouchId,
      @NonNull CommonListItemView itemTradeNotice,
      @NonNull CommonListItemView itemTradePwdDuration,
      @NonNull CommonListItemView itemVerifySecond, @NonNull CommonListItemView itemWealthPrivacy,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llExchange,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llStatement,
      @NonNull LinearLayout llTradeNotify, @NonNull LinearLayout llTradePassword,
      @NonNull ScrollView scrollView, @NonNull TextView tvAutoRepayTip,
      @NonNull TextView tvContactTip, @NonNull TextView tvTermination, @NonNull TextView tvTip,
      @NonNull TextView tvTouchIdTip, @NonNull TextView tvTradeNotifyTip,
      @NonNull TextView tvTradePassword) {
    // Plain assignment of every reference; no lookup or validation happens here.
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.currentCapitalAccount = currentCapitalAccount;
    this.itemEmail = itemEmail;
    this.itemExchange = itemExchange;
    this.itemModifyTradePassword = itemModifyTradePassword;
    this.itemMoney = itemMoney;
    this.itemPhone = itemPhone;
    this.itemStatementNotice = itemStatementNotice;
    this.itemTermination = itemTermination;
    this.itemTouchId = itemTouchId;
    this.itemTradeNotice = itemTradeNotice;
    this.itemTradePwdDuration = itemTradePwdDuration;
    this.itemVerifySecond = itemVerifySecond;
    this.itemWealthPrivacy = itemWealthPrivacy;
    this.llContact = llContact;
    this.llExchange = llExchange;
    this.llPrivacy = llPrivacy;
    this.llStatement = llStatement;
    this.llTradeNotify = llTradeNotify;
    this.llTradePassword = llTradePassword;
    this.scrollView = scrollView;
    this.tvAutoRepayTip = tvAutoRepayTip;
    this.tvContactTip = tvContactTip;
    this.tvTermination = tvTermination;
    this.tvTip = tvTip;
    this.tvTouchIdTip = tvTouchIdTip;
    this.tvTradeNotifyTip = tvTradeNotifyTip;
    this.tvTradePassword = tvTradePassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout_* attributes on the root are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that, even when attachToParent is true, the value handed to
    // bind is the new RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.account_activity_account_setting, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflation, gives the same tree as attaching during inflation
      // while keeping the inflated root in hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityAccountSettingBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it still holds the id that was not found.
    int id;
    // Every null lookup breaks to the throw after this block; reaching the end of the block means
    // all views were found and the method has already returned.
    missingId: {
      id = R.id.btn_check;
      // findChildViewById is generic, and its result is cast at this assignment, so a view of
      // another class carrying this id throws ClassCastException here instead of yielding null.
      RoundButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.current_capital_account;
      // Resolved like the plain widgets: a descendant with this id must exist, or bind stops and
      // reports current_capital_account.
      CurrentCapitalAccountView currentCapitalAccount = ViewBindings.findChildViewById(rootView, id);
      if (currentCapitalAccount == null) {
        break missingId;
      }

      id = R.id.item_email;
      CommonListItemView itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_exchange;
      CommonListItemView itemExchange = ViewBindings.findChildViewById(rootView, id);
      if (itemExchange == null) {
        break missingId;
      }

      id = R.id.item_modify_trade_password;
      CommonListItemView itemModifyTradePassword = ViewBindings.findChildViewById(rootView, id);
      if (itemModifyTradePassword == null) {
        break missingId;
      }

      id = R.id.item_money;
      CommonListItemView itemMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_phone;
      CommonListItemView itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_statement_notice;
      CommonListItemView itemStatementNotice = ViewBindings.findChildViewById(rootView, id);
      if (itemStatementNotice == null) {
        break missingId;
      }

      id = R.id.item_termination;
      CommonListItemView itemTermination = ViewBindings.findChildViewById(rootView, id);
      if (itemTermination == null) {
        break missingId;
      }

      id = R.id.item_touch_id;
      CommonListItemView itemTouchId = ViewBindings.findChildViewById(rootView, id);
      if (itemTouchId == null) {
        break missingId;
      }

      id = R.id.item_trade_notice;
      CommonListItemView itemTradeNotice = ViewBindings.findChildViewById(rootView, id);
      if (itemTradeNotice == null) {
        break missingId;
      }

      id = R.id.item_trade_pwd_duration;
      CommonListItemView itemTradePwdDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemTradePwdDuration == null) {
        break missingId;
      }

      id = R.id.item_verify_second;
      CommonListItemView itemVerifySecond = ViewBindings.findChildViewById(rootView, id);
      if (itemVerifySecond == null) {
        break missingId;
      }

      id = R.id.item_wealth_privacy;
      CommonListItemView itemWealthPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemWealthPrivacy == null) {
        break missingId;
      }

      // The six LinearLayout containers come after the item_ lookups because the ids run
      // alphabetically; if both ll_privacy and tv_tip were missing, only ll_privacy would be
      // reported.
      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_statement;
      LinearLayout llStatement = ViewBindings.findChildViewById(rootView, id);
      if (llStatement == null) {
        break missingId;
      }

      id = R.id.ll_trade_notify;
      LinearLayout llTradeNotify = ViewBindings.findChildViewById(rootView, id);
      if (llTradeNotify == null) {
        break missingId;
      }

      id = R.id.ll_trade_password;
      LinearLayout llTradePassword = ViewBindings.findChildViewById(rootView, id);
      if (llTradePassword == null) {
        break missingId;
      }

      // Found among the root's descendants; findChildViewById does not match the root itself, so
      // this id must sit on a child view.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The seven TextView lookups come last; a failure here means every earlier view was already
      // found.
      id = R.id.tv_auto_repay_tip;
      TextView tvAutoRepayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRepayTip == null) {
        break missingId;
      }

      id = R.id.tv_contact_tip;
      TextView tvContactTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTip == null) {
        break missingId;
      }

      id = R.id.tv_termination;
      TextView tvTermination = ViewBindings.findChildViewById(rootView, id);
      if (tvTermination == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_touch_id_tip;
      TextView tvTouchIdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTouchIdTip == null) {
        break missingId;
      }

      id = R.id.tv_trade_notify_tip;
      TextView tvTradeNotifyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeNotifyTip == null) {
        break missingId;
      }

      id = R.id.tv_trade_password;
      TextView tvTradePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePassword == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout and runs only after all
      // twenty-eight views resolved; the argument order must match the constructor exactly.
      return new AccountActivityAccountSettingBinding((RelativeLayout) rootView, btnCheck,
          currentCapitalAccount, itemEmail, itemExchange, itemModifyTradePassword, itemMoney,
          itemPhone, itemStatementNotice, itemTermination, itemTouchId, itemTradeNotice,
          itemTradePwdDuration, itemVerifySecond, itemWealthPrivacy, llContact, llExchange,
          llPrivacy, llStatement, llTradeNotify, llTradePassword, scrollView, tvAutoRepayTip,
          tvContactTip, tvTermination, tvTip, tvTouchIdTip, tvTradeNotifyTip, tvTradePassword);
    }
    // getResourceName turns the saved id into its package:type/entry form, so a missing
    // tvTradePassword produces a message ending in id/tv_trade_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
