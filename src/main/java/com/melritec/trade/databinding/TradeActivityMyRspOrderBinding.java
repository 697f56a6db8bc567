/*
 * Holds typed references to the views of the trade_activity_my_rsp_order layout. The inflate
 * overloads inflate that layout and pass its root to bind. bind looks up twenty required children
 * by id and, only if all are found, builds a holder whose fields never change afterward. If any
 * view is missing, bind throws a NullPointerException naming the first id it could not find, so a
 * layout edit that drops or renames one of these ids fails at bind time rather than on later use.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.libui.view.DividerView;
import com.melritec.android.libui.viewpager.ViewPagerFixed;
import com.melritec.android.mdmarket.export.view.CommonBannerView;
import com.melritec.android.mdtrade.export.view.CurrentCapitalAccountView;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.mdtrade.widget.view.TradeBlurNumberTextView;
import com.melritec.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.longbridge.libpierui.button.RoundButton;
import global.melritec.libpierui.card.CardConstraintLayout;
import global.melritec.libpierui.card.CardRelativeLayout;

public final class TradeActivityMyRspOrderBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CapsuleMenuView capsuleMenuView;

  @NonNull
  public final CurrentCapitalAccountView currentCapitalAccountView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final DividerView dashDivider;

  @NonNull
  public final ImageView ivEyeSwitch;

  @NonNull
  public final CardConstraintLayout llScroll;

  @NonNull
  public final RoundButton rbCreate;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CardRelativeLayout rlNextDeal;

  @NonNull
  public final CommonBannerView rspBannerView;

  @NonNull
  public final TextView tvAllIncomeTitle;

  @NonNull
  public final TradeBlurNumberTextView tvAllIncomeValue;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvNextCounter;

  @NonNull
  public final TextView tvNextCounterTime;

  @NonNull
  public final TradeBlurNumberTextView tvNum;

  @NonNull
  public final TextView tvNumTitle;

  @NonNull
  public final TradeBlurNumberTextView tvValue;

  @NonNull
  public final ViewPagerFixed viewPager;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view.
   */
  private TradeActivityMyRspOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CapsuleMenuView capsuleMenuView,
      @NonNull CurrentCapitalAccountView currentCapitalAccountView,
      @NonNull CustomTitleBar customTitleBar, @NonNull DividerView dashDivider,
      @NonNull ImageView ivEyeSwitch, @NonNull CardConstraintLayout llScroll,
      @NonNull RoundButton rbCreate, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CardRelativeLayout rlNextDeal, @NonNull CommonBannerView rspBannerView,
      @NonNull TextView tvAllIncomeTitle, @NonNull TradeBlurNumberTextView tvAllIncomeValue,
      @NonNull TextView tvCurrency, @NonNull TextView tvNextCounter,
      @NonNull TextView tvNextCounterTime, @NonNull TradeBlurNumberTextView tvNum,
      @NonNull TextView tvNumTitle, @NonNull TradeBlurNumberTextView tvValue,
      @NonNull ViewPagerFixed viewPager) {
    this.rootLayout = rootView;
    this.appBarLayout = appBarLayout;
    this.capsuleMenuView = capsuleMenuView;
    this.currentCapitalAccountView = currentCapitalAccountView;
    this.customTitleBar = customTitleBar;
    this.dashDivider = dashDivider;
    this.ivEyeSwitch = ivEyeSwitch;
    this.llScroll = llScroll;
    this.rbCreate = rbCreate;
    this.refreshLayout = refreshLayout;
    this.rlNextDeal = rlNextDeal;
    this.rspBannerView = rspBannerView;
    this.tvAllIncomeTitle = tvAllIncomeTitle;
    this.tvAllIncomeValue = tvAllIncomeValue;
    this.tvCurrency = tvCurrency;
    this.tvNextCounter = tvNextCounter;
    this.tvNextCounterTime = tvNextCounterTime;
    this.tvNum = tvNum;
    this.tvNumTitle = tvNumTitle;
    this.tvValue = tvValue;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TradeActivityMyRspOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the layout params declared on the XML root, so the
    // caller must supply params if it adds the view somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeActivityMyRspOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand. If LayoutInflater
    // attached it, it would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.trade_activity_my_rsp_order, parent, false);
    // A true attachToParent with a null parent fails at addView; the caller must pass a parent
    // whenever it asks to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup path as for a view inflated elsewhere, so both routes enforce the same
    // required ids.
    return bind(root);
  }

  @NonNull
  public static TradeActivityMyRspOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the root's descendants through each child, but never matches
      // rootView itself.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The field name does not follow this id, so renaming the id in the layout means changing
      // this line, not the field.
      id = R.id.cm_open_state;
      CapsuleMenuView capsuleMenuView = ViewBindings.findChildViewById(rootView, id);
      if (capsuleMenuView == null) {
        break missingId;
      }

      id = R.id.current_capital_account;
      CurrentCapitalAccountView currentCapitalAccountView = ViewBindings.findChildViewById(rootView, id);
      if (currentCapitalAccountView == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.dash_divider;
      DividerView dashDivider = ViewBindings.findChildViewById(rootView, id);
      if (dashDivider == null) {
        break missingId;
      }

      id = R.id.iv_eye_switch;
      ImageView ivEyeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeSwitch == null) {
        break missingId;
      }

      id = R.id.ll_scroll;
      CardConstraintLayout llScroll = ViewBindings.findChildViewById(rootView, id);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.rb_create;
      RoundButton rbCreate = ViewBindings.findChildViewById(rootView, id);
      if (rbCreate == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_next_deal;
      CardRelativeLayout rlNextDeal = ViewBindings.findChildViewById(rootView, id);
      if (rlNextDeal == null) {
        break missingId;
      }

      // The lookups run in field order; with several ids missing, the error names only the first
      // one reached here.
      id = R.id.rsp_banner_view;
      CommonBannerView rspBannerView = ViewBindings.findChildViewById(rootView, id);
      if (rspBannerView == null) {
        break missingId;
      }

      id = R.id.tv_all_income_title;
      TextView tvAllIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_income_value;
      TradeBlurNumberTextView tvAllIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAllIncomeValue == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_next_counter;
      TextView tvNextCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvNextCounter == null) {
        break missingId;
      }

      id = R.id.tv_next_counter_time;
      TextView tvNextCounterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextCounterTime == null) {
        break missingId;
      }

      // A view found under this id with another class will fail the generic cast, giving a
      // ClassCastException instead of the missing-view error.
      id = R.id.tv_num;
      TradeBlurNumberTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_title;
      TextView tvNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TradeBlurNumberTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty views were found.
      id = R.id.view_pager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root is another view type fails here
      // even when every child exists.
      return new TradeActivityMyRspOrderBinding((LinearLayout) rootView, appBarLayout,
          capsuleMenuView, currentCapitalAccountView, customTitleBar, dashDivider, ivEyeSwitch,
          llScroll, rbCreate, refreshLayout, rlNextDeal, rspBannerView, tvAllIncomeTitle,
          tvAllIncomeValue, tvCurrency, tvNextCounter, tvNextCounterTime, tvNum, tvNumTitle,
          tvValue, viewPager);
    }
    // getResourceName turns the saved id into its package:type/entry name for the message; an id
    // unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
