/*
 * Binds the wealth-summary screen under a LinearLayout root: a title bar, a summary group of title
 * and value text pairs, a currency label, a divider and a RecyclerView for an account list. Either
 * inflate overload builds the tree and passes it to bind, which resolves fifteen ids in a fixed
 * order and throws naming the first that is absent. The binding only finds views and sets nothing
 * on them. A RecyclerView shows no items until it has an adapter and a layout manager.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.view.DividerView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

public final class WealthActivityAccountWealthSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final DividerView dashDivider;

  @NonNull
  public final ConstraintLayout groupSummary;

  @NonNull
  public final RecyclerView recycleViewAccountList;

  @NonNull
  public final TextView tvAllCashTitle;

  @NonNull
  public final TextView tvAllCashValue;

  @NonNull
  public final TextView tvAllHoldTitle;

  @NonNull
  public final TextView tvAllHoldValue;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvHoldIncomeTitle;

  @NonNull
  public final TextView tvHoldIncomeValue;

  @NonNull
  public final TextView tvSummaryTitle;

  @NonNull
  public final TextView tvSummaryValue;

  @NonNull
  public final TextView tvTodayIncomeTitle;

  @NonNull
  public final TextView tvTodayIncomeValue;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private WealthActivityAccountWealthSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull DividerView dashDivider,
      @NonNull ConstraintLayout groupSummary, @NonNull RecyclerView recycleViewAccountList,
      @NonNull TextView tvAllCashTitle, @NonNull TextView tvAllCashValue,
      @NonNull TextView tvAllHoldTitle, @NonNull TextView tvAllHoldValue,
      @NonNull TextView tvCurrency, @NonNull TextView tvHoldIncomeTitle,
      @NonNull TextView tvHoldIncomeValue, @NonNull TextView tvSummaryTitle,
      @NonNull TextView tvSummaryValue, @NonNull TextView tvTodayIncomeTitle,
      @NonNull TextView tvTodayIncomeValue) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.dashDivider = dashDivider;
    this.groupSummary = groupSummary;
    this.recycleViewAccountList = recycleViewAccountList;
    this.tvAllCashTitle = tvAllCashTitle;
    this.tvAllCashValue = tvAllCashValue;
    this.tvAllHoldTitle = tvAllHoldTitle;
    this.tvAllHoldValue = tvAllHoldValue;
    this.tvCurrency = tvCurrency;
    this.tvHoldIncomeTitle = tvHoldIncomeTitle;
    this.tvHoldIncomeValue = tvHoldIncomeValue;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvSummaryValue = tvSummaryValue;
    this.tvTodayIncomeTitle = tvTodayIncomeTitle;
    this.tvTodayIncomeValue = tvTodayIncomeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivityAccountWealthSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params for the
    // root. The root's layout_ attributes are therefore not applied until a container supplies
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityAccountWealthSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the addView below is the only place
    // the root gets attached. Calling with attachToParent true and a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.wealth_activity_account_wealth_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityAccountWealthSummaryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Ids are tried from custom_title_bar down to tv_today_income_value. For example, if only
    // tv_currency and tv_summary_value were missing, the ninth lookup breaks out with id set to
    // tv_currency, and tv_summary_value is never checked.
    missingId: {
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

      id = R.id.group_summary;
      ConstraintLayout groupSummary = ViewBindings.findChildViewById(rootView, id);
      if (groupSummary == null) {
        break missingId;
      }

      id = R.id.recycle_view_account_list;
      // Each lookup casts to the variable's type. A view with this id but of another class throws
      // ClassCastException instead of being reported as missing.
      RecyclerView recycleViewAccountList = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewAccountList == null) {
        break missingId;
      }

      id = R.id.tv_all_cash_title;
      TextView tvAllCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCashTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_cash_value;
      TextView tvAllCashValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCashValue == null) {
        break missingId;
      }

      id = R.id.tv_all_hold_title;
      TextView tvAllHoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllHoldTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_hold_value;
      TextView tvAllHoldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAllHoldValue == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_hold_income_title;
      TextView tvHoldIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_hold_income_value;
      TextView tvHoldIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldIncomeValue == null) {
        break missingId;
      }

      id = R.id.tv_summary_title;
      TextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_summary_value;
      TextView tvSummaryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryValue == null) {
        break missingId;
      }

      id = R.id.tv_today_income_title;
      TextView tvTodayIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_income_value;
      TextView tvTodayIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncomeValue == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type would
      // be. A non-LinearLayout root with all children present ends in ClassCastException.
      return new WealthActivityAccountWealthSummaryBinding((LinearLayout) rootView, customTitleBar,
          dashDivider, groupSummary, recycleViewAccountList, tvAllCashTitle, tvAllCashValue,
          tvAllHoldTitle, tvAllHoldValue, tvCurrency, tvHoldIncomeTitle, tvHoldIncomeValue,
          tvSummaryTitle, tvSummaryValue, tvTodayIncomeTitle, tvTodayIncomeValue);
    }
    // The label keeps the break path apart from the normal return. Code after the block runs only
    // when a lookup failed, and id then holds that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
