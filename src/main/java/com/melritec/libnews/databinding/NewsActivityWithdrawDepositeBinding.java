/*
 * Holds typed references to the views of the news_activity_withdraw_deposite layout so callers
 * reach them without id lookups. Either inflate overload creates the layout, adds it to a parent
 * only on request, and hands the layout's own root to bind; bind can also be called directly on a
 * tree inflated elsewhere. bind resolves 24 required child ids in a fixed order. It then either
 * builds the binding through the private constructor or throws with the name of the first id it
 * could not find.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libnews.R;

/**
 * Instances exist only after all 24 lookups succeeded, so each public field can be used without a
 * null check.
 */
public final class NewsActivityWithdrawDepositeBinding implements ViewBinding {
  /**
   * The layout's top-level RelativeLayout; getRoot returns it, and bind casts the passed view to
   * this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so only TextView members are reachable through it without a cast.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CustomTitleBar customTitleBar;

  /**
   * editCode and editWithdrawMoney are the only EditText fields; every other text view here is a
   * plain TextView.
   */
  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editWithdrawMoney;

  @NonNull
  public final RelativeLayout rlBankNo;

  @NonNull
  public final RelativeLayout rlCardNo;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlPeople;

  @NonNull
  public final RelativeLayout rlPhoneNo;

  @NonNull
  public final RelativeLayout rlWithdraw;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvBankNo;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvExpectedAccountTip;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvOverAmountTip;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNo;

  @NonNull
  public final TextView tvWithdrawLimitTip;

  @NonNull
  public final TextView tvWithdrawName;

  @NonNull
  public final TextView tvWithdrawTip;

  @NonNull
  public final TextView tvWithdrawUnit;

  /**
   * Private, so the only way in is bind, which passes each argument only after its null check.
   */
  private NewsActivityWithdrawDepositeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubmit, @NonNull CustomTitleBar customTitleBar,
      @NonNull EditText editCode, @NonNull EditText editWithdrawMoney,
      @NonNull RelativeLayout rlBankNo, @NonNull RelativeLayout rlCardNo,
      @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlPeople,
      @NonNull RelativeLayout rlPhoneNo, @NonNull RelativeLayout rlWithdraw, @NonNull TextView tv86,
      @NonNull TextView tvBankNo, @NonNull TextView tvCardNo, @NonNull TextView tvCode,
      @NonNull TextView tvExpectedAccountTip, @NonNull TextView tvGetCode,
      @NonNull TextView tvOverAmountTip, @NonNull TextView tvPeople, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneNo, @NonNull TextView tvWithdrawLimitTip,
      @NonNull TextView tvWithdrawName, @NonNull TextView tvWithdrawTip,
      @NonNull TextView tvWithdrawUnit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.customTitleBar = customTitleBar;
    this.editCode = editCode;
    this.editWithdrawMoney = editWithdrawMoney;
    this.rlBankNo = rlBankNo;
    this.rlCardNo = rlCardNo;
    this.rlCode = rlCode;
    this.rlPeople = rlPeople;
    this.rlPhoneNo = rlPhoneNo;
    this.rlWithdraw = rlWithdraw;
    this.tv86 = tv86;
    this.tvBankNo = tvBankNo;
    this.tvCardNo = tvCardNo;
    this.tvCode = tvCode;
    this.tvExpectedAccountTip = tvExpectedAccountTip;
    this.tvGetCode = tvGetCode;
    this.tvOverAmountTip = tvOverAmountTip;
    this.tvPeople = tvPeople;
    this.tvPhone = tvPhone;
    this.tvPhoneNo = tvPhoneNo;
    this.tvWithdrawLimitTip = tvWithdrawLimitTip;
    this.tvWithdrawName = tvWithdrawName;
    this.tvWithdrawTip = tvWithdrawTip;
    this.tvWithdrawUnit = tvWithdrawUnit;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no container
   * to produce LayoutParams and the caller must add getRoot() to a parent.
   */
  @NonNull
  public static NewsActivityWithdrawDepositeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityWithdrawDepositeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false: parent, when given, only supplies LayoutParams, and attaching is
    // left to addView below so that root is the layout's own RelativeLayout; attaching here would
    // return parent and hand it to bind instead.
    View root = inflater.inflate(R.layout.news_activity_withdraw_deposite, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityWithdrawDepositeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Every null result breaks out of this labeled block to the throw below; the return inside is
    // reached only when all 24 lookups succeed.
    missingId: {
      id = R.id.btn_submit;
      // The result is assigned to the declared type, so a view of some other class under this id
      // throws ClassCastException here instead of reaching the null check.
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first gap: if custom_title_bar and edit_code
      // were both absent, the message would name custom_title_bar only.
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_withdraw_money;
      EditText editWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (editWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.rl_bank_no;
      RelativeLayout rlBankNo = ViewBindings.findChildViewById(rootView, id);
      if (rlBankNo == null) {
        break missingId;
      }

      id = R.id.rl_card_no;
      RelativeLayout rlCardNo = ViewBindings.findChildViewById(rootView, id);
      if (rlCardNo == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_people;
      RelativeLayout rlPeople = ViewBindings.findChildViewById(rootView, id);
      if (rlPeople == null) {
        break missingId;
      }

      id = R.id.rl_phone_no;
      RelativeLayout rlPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneNo == null) {
        break missingId;
      }

      id = R.id.rl_withdraw;
      RelativeLayout rlWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (rlWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_86;
      TextView tv86 = ViewBindings.findChildViewById(rootView, id);
      if (tv86 == null) {
        break missingId;
      }

      id = R.id.tv_bank_no;
      TextView tvBankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNo == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_expected_account_tip;
      TextView tvExpectedAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedAccountTip == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_over_amount_tip;
      TextView tvOverAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOverAmountTip == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_no;
      TextView tvPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNo == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_limit_tip;
      TextView tvWithdrawLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawLimitTip == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_name;
      TextView tvWithdrawName = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawName == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_tip;
      TextView tvWithdrawTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTip == null) {
        break missingId;
      }

      // Last of the 24 required lookups; only after it succeeds is the binding built.
      id = R.id.tv_withdraw_unit;
      TextView tvWithdrawUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawUnit == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if rootView is not a RelativeLayout, even
      // when every child id was found.
      return new NewsActivityWithdrawDepositeBinding((RelativeLayout) rootView, btnSubmit,
          customTitleBar, editCode, editWithdrawMoney, rlBankNo, rlCardNo, rlCode, rlPeople,
          rlPhoneNo, rlWithdraw, tv86, tvBankNo, tvCardNo, tvCode, tvExpectedAccountTip, tvGetCode,
          tvOverAmountTip, tvPeople, tvPhone, tvPhoneNo, tvWithdrawLimitTip, tvWithdrawName,
          tvWithdrawTip, tvWithdrawUnit);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, and
    // itself throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a null return, so callers
    // never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
