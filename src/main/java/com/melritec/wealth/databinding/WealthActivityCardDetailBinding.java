/*
 * Binds the wealth_activity_card_detail layout to typed references for its title bar, containers,
 * text fields, buttons, icons and dividers. inflate creates the view tree and passes it to bind.
 * bind resolves each child in one pass, ordered alphabetically by id name, and either hands them
 * all to the private constructor or stops at the first absent one and throws. An instance
 * therefore exists only when every referenced view was found. The root is cast to LinearLayout.
 * Some references use custom or library types such as CardFrameLayout, CardConstraintLayout,
 * RoundButton and ShapeableImageView, and each lookup is checked against its declared type.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

import global.longbridge.libpierui.button.RoundButton;
import global.melritec.libpierui.card.CardConstraintLayout;
import global.melritec.libpierui.card.CardFrameLayout;

public final class WealthActivityCardDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers receive the root under its
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CardFrameLayout, so the view at cfl_container must be that class or a subclass, or
   * bind fails on the cast.
   */
  @NonNull
  public final CardFrameLayout cflContainer;

  @NonNull
  public final ConstraintLayout ctlEddaAuth;

  @NonNull
  public final ConstraintLayout ctlTransfer;

  @NonNull
  public final CustomTitleBar customTitleBar;

  /**
   * Typed as a plain View, so any view class under divider_remark satisfies the lookup.
   */
  @NonNull
  public final View dividerRemark;

  @NonNull
  public final ImageView icEye;

  @NonNull
  public final ImageView imageBankIcon;

  /**
   * Declared as ShapeableImageView rather than ImageView, so callers can use its shape-related API
   * directly.
   */
  @NonNull
  public final ShapeableImageView imageIcon;

  @NonNull
  public final LinearLayout llAuthCurrency;

  @NonNull
  public final LinearLayout llAuthState;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final RoundButton rbTransfer;

  @NonNull
  public final RelativeLayout rlBank;

  @NonNull
  public final RelativeLayout rlFpsNum;

  @NonNull
  public final RelativeLayout rlSwiftCodeTip;

  @NonNull
  public final RelativeLayout rlTypeTip;

  @NonNull
  public final RelativeLayout rlWithdrawalTip;

  @NonNull
  public final RelativeLayout rlWitnessTip;

  @NonNull
  public final TextView tvBankName;

  /**
   * The only text field declared as AppCompatTextView; a plain TextView under tv_bank_number would
   * fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvBankNumber;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryTip;

  /**
   * Declared as a RoundButton despite the tv prefix; bind casts the view at tv_delete to that
   * class.
   */
  @NonNull
  public final RoundButton tvDelete;

  /**
   * Also a RoundButton, matching the lookup for tv_edit.
   */
  @NonNull
  public final RoundButton tvEdit;

  @NonNull
  public final TextView tvFpsState;

  @NonNull
  public final TextView tvName;

  /**
   * A plain View, like dividerRemark, so its class in the layout is not checked beyond being a
   * View.
   */
  @NonNull
  public final View tvNameDivider;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvRddaTip;

  @NonNull
  public final TextView tvRddaTipTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSwiftCode;

  @NonNull
  public final TextView tvSwiftCodeTip;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final TextView tvTransferTipTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTip;

  @NonNull
  public final TextView tvWithdrawalAuthState;

  @NonNull
  public final TextView tvWitnessState;

  /**
   * Typed as CardConstraintLayout; the view at view_top_tip must be that class.
   */
  @NonNull
  public final CardConstraintLayout viewTopTip;

  /**
   * Private, so it is reached only from bind, which passes references that have each been checked
   * for null.
   */
  private WealthActivityCardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardFrameLayout cflContainer, @NonNull ConstraintLayout ctlEddaAuth,
      @NonNull ConstraintLayout ctlTransfer, @NonNull CustomTitleBar customTitleBar,
      @NonNull View dividerRemark, @NonNull ImageView icEye, @NonNull ImageView imageBankIcon,
      @NonNull ShapeableImageView imageIcon, @NonNull LinearLayout llAuthCurrency,
      @NonNull LinearLayout llAuthState, @NonNull LinearLayout llRemark,
      @NonNull RoundButton rbTransfer, @NonNull RelativeLayout rlBank,
      @NonNull RelativeLayout rlFpsNum, @NonNull RelativeLayout rlSwiftCodeTip,
      @NonNull RelativeLayout rlTypeTip, @NonNull RelativeLayout rlWithdrawalTip,
      @NonNull RelativeLayout rlWitnessTip, @NonNull TextView tvBankName,
      @NonNull AppCompatTextView tvBankNumber, @NonNull TextView tvCountry,
      @NonNull TextView tvCountryTip, @NonNull RoundButton tvDelete,
      @NonNull RoundButton tvEdit, @NonNull TextView tvFpsState, @NonNull TextView tvName,
      @NonNull View tvNameDivider, @NonNull TextView tvNameTip, @NonNull TextView tvRddaTip,
      @NonNull TextView tvRddaTipTime, @NonNull TextView tvRemark, @NonNull TextView tvSwiftCode,
      @NonNull TextView tvSwiftCodeTip, @NonNull TextView tvTopTip,
      @NonNull TextView tvTransferTipTitle, @NonNull TextView tvType,
      @NonNull TextView tvTypeTip, @NonNull TextView tvWithdrawalAuthState,
      @NonNull TextView tvWitnessState, @NonNull CardConstraintLayout viewTopTip) {
    this.rootView = rootView;
    this.cflContainer = cflContainer;
    this.ctlEddaAuth = ctlEddaAuth;
    this.ctlTransfer = ctlTransfer;
    this.customTitleBar = customTitleBar;
    this.dividerRemark = dividerRemark;
    this.icEye = icEye;
    this.imageBankIcon = imageBankIcon;
    this.imageIcon = imageIcon;
    this.llAuthCurrency = llAuthCurrency;
    this.llAuthState = llAuthState;
    this.llRemark = llRemark;
    this.rbTransfer = rbTransfer;
    this.rlBank = rlBank;
    this.rlFpsNum = rlFpsNum;
    this.rlSwiftCodeTip = rlSwiftCodeTip;
    this.rlTypeTip = rlTypeTip;
    this.rlWithdrawalTip = rlWithdrawalTip;
    this.rlWitnessTip = rlWitnessTip;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvCountry = tvCountry;
    this.tvCountryTip = tvCountryTip;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvFpsState = tvFpsState;
    this.tvName = tvName;
    this.tvNameDivider = tvNameDivider;
    this.tvNameTip = tvNameTip;
    this.tvRddaTip = tvRddaTip;
    this.tvRddaTipTime = tvRddaTipTime;
    this.tvRemark = tvRemark;
    this.tvSwiftCode = tvSwiftCode;
    this.tvSwiftCodeTip = tvSwiftCodeTip;
    this.tvTopTip = tvTopTip;
    this.tvTransferTipTitle = tvTransferTipTitle;
    this.tvType = tvType;
    this.tvTypeTip = tvTypeTip;
    this.tvWithdrawalAuthState = tvWithdrawalAuthState;
    this.tvWitnessState = tvWitnessState;
    this.viewTopTip = viewTopTip;
  }

  /**
   * Returns the same LinearLayout instance that bind cast from the inflated root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the attach happens just below. That keeps the
    // returned root the inflated layout itself, not the parent.
    View root = inflater.inflate(R.layout.wealth_activity_card_detail, parent, false);
    if (attachToParent) {
      // parent is required here. A null parent with attachToParent true makes addView throw a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityCardDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // The lookups below follow alphabetical id order. When several views are missing, only the
      // first one in that order is reported.
      id = R.id.cfl_container;
      // findChildViewById looks only beneath rootView, not at rootView itself. Its generic result
      // is cast at this assignment, so a wrong class throws a ClassCastException here.
      CardFrameLayout cflContainer = ViewBindings.findChildViewById(rootView, id);
      if (cflContainer == null) {
        break missingId;
      }

      id = R.id.ctl_edda_auth;
      ConstraintLayout ctlEddaAuth = ViewBindings.findChildViewById(rootView, id);
      if (ctlEddaAuth == null) {
        break missingId;
      }

      id = R.id.ctl_transfer;
      ConstraintLayout ctlTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ctlTransfer == null) {
        break missingId;
      }

      // custom_title_bar is the same R.id constant used by the bill list binding. The search is
      // scoped to this rootView, so the two layouts do not interfere.
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.divider_remark;
      // Stored as a plain View, so the null check is the only requirement on this lookup.
      View dividerRemark = ViewBindings.findChildViewById(rootView, id);
      if (dividerRemark == null) {
        break missingId;
      }

      id = R.id.ic_eye;
      ImageView icEye = ViewBindings.findChildViewById(rootView, id);
      if (icEye == null) {
        break missingId;
      }

      id = R.id.image_bank_icon;
      ImageView imageBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageBankIcon == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ShapeableImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.ll_auth_currency;
      LinearLayout llAuthCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llAuthCurrency == null) {
        break missingId;
      }

      id = R.id.ll_auth_state;
      LinearLayout llAuthState = ViewBindings.findChildViewById(rootView, id);
      if (llAuthState == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.rb_transfer;
      // rb_transfer is expected inside the tree alongside ctl_transfer. Both are resolved
      // independently from rootView, not one within the other.
      RoundButton rbTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rbTransfer == null) {
        break missingId;
      }

      id = R.id.rl_bank;
      RelativeLayout rlBank = ViewBindings.findChildViewById(rootView, id);
      if (rlBank == null) {
        break missingId;
      }

      id = R.id.rl_fps_num;
      RelativeLayout rlFpsNum = ViewBindings.findChildViewById(rootView, id);
      if (rlFpsNum == null) {
        break missingId;
      }

      id = R.id.rl_swift_code_tip;
      RelativeLayout rlSwiftCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (rlSwiftCodeTip == null) {
        break missingId;
      }

      id = R.id.rl_type_tip;
      RelativeLayout rlTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTypeTip == null) {
        break missingId;
      }

      id = R.id.rl_withdrawal_tip;
      RelativeLayout rlWithdrawalTip = ViewBindings.findChildViewById(rootView, id);
      if (rlWithdrawalTip == null) {
        break missingId;
      }

      id = R.id.rl_witness_tip;
      RelativeLayout rlWitnessTip = ViewBindings.findChildViewById(rootView, id);
      if (rlWitnessTip == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_number;
      // The cast to AppCompatTextView happens here. A plain TextView in the layout under this id
      // would throw a ClassCastException, not a missing-view error.
      AppCompatTextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_tip;
      TextView tvCountryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTip == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      // tv_delete and tv_edit are cast to RoundButton even though their ids begin with tv.
      RoundButton tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      RoundButton tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_fps_state;
      TextView tvFpsState = ViewBindings.findChildViewById(rootView, id);
      if (tvFpsState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_divider;
      // Accepts any View subclass, like divider_remark above.
      View tvNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDivider == null) {
        break missingId;
      }

      id = R.id.tv_name_tip;
      TextView tvNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tv_rdda_tip;
      TextView tvRddaTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRddaTip == null) {
        break missingId;
      }

      id = R.id.tv_rdda_tip_time;
      TextView tvRddaTipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRddaTipTime == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_swift_code;
      TextView tvSwiftCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSwiftCode == null) {
        break missingId;
      }

      id = R.id.tv_swift_code_tip;
      TextView tvSwiftCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSwiftCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = R.id.tv_transfer_tip_title;
      TextView tvTransferTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_tip;
      TextView tvTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTip == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_auth_state;
      TextView tvWithdrawalAuthState = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalAuthState == null) {
        break missingId;
      }

      id = R.id.tv_witness_state;
      TextView tvWitnessState = ViewBindings.findChildViewById(rootView, id);
      if (tvWitnessState == null) {
        break missingId;
      }

      id = R.id.view_top_tip;
      // Last lookup. Passing it means every reference the constructor needs is non-null.
      CardConstraintLayout viewTopTip = ViewBindings.findChildViewById(rootView, id);
      if (viewTopTip == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The arguments follow the constructor's parameter
      // order, which matches the field order.
      return new WealthActivityCardDetailBinding((LinearLayout) rootView, cflContainer,
          ctlEddaAuth, ctlTransfer, customTitleBar, dividerRemark, icEye, imageBankIcon, imageIcon,
          llAuthCurrency, llAuthState, llRemark, rbTransfer, rlBank, rlFpsNum, rlSwiftCodeTip,
          rlTypeTip, rlWithdrawalTip, rlWitnessTip, tvBankName, tvBankNumber, tvCountry,
          tvCountryTip, tvDelete, tvEdit, tvFpsState, tvName, tvNameDivider, tvNameTip, tvRddaTip,
          tvRddaTipTime, tvRemark, tvSwiftCode, tvSwiftCodeTip, tvTopTip, tvTransferTipTitle,
          tvType, tvTypeTip, tvWithdrawalAuthState, tvWitnessState, viewTopTip);
    }
    // id holds the value assigned just before the failing lookup. getResourceName gives its
    // package:type/name form, which ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
