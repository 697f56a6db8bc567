/*
 * Gives typed access to the twenty-three required views of the wealth_activity_mmf1 layout, with a
 * LinearLayout as the required root. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing root to bind. Both paths end in bind, which looks each view up by
 * id in a fixed order. bind calls the private constructor only when every lookup succeeds and
 * otherwise throws a NullPointerException naming the first id it could not find. The resulting
 * holder is immutable and exposes the root through getRoot.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.widget.ComplianceView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.LineChartView;

public final class WealthActivityMmf1Binding implements ViewBinding {
  /**
   * Only getRoot exposes this view; bind obtains it by casting the view it is given, so the layout
   * must have a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own LineChartView, so the layout must declare that class at this id; a view
   * of another type here would make the assignment in bind fail with a ClassCastException rather
   * than a null.
   */
  @NonNull
  public final LineChartView chartPortfolio;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final ComplianceView cvCompliance;

  /**
   * The four RelativeLayout fields and the TextViews with matching suffixes are separate lookups,
   * so each needs its own id in the layout and each can independently cause bind to fail.
   */
  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlDocument;

  @NonNull
  public final RelativeLayout rlRule;

  @NonNull
  public final RelativeLayout rlSellFund;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvChartTitle;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncome7Day;

  @NonNull
  public final TextView tvIncome7DayTip;

  @NonNull
  public final TextView tvIncomeTenThousand;

  @NonNull
  public final TextView tvIncomeTenThousandTip;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final TextView tvMmfAboutTip;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSellFund;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvYesterdayIncome;

  @NonNull
  public final TextView tvYesterdayIncomeTitle;

  /**
   * Private, so only bind constructs instances, and it does so only with all twenty-four
   * references non-null.
   */
  private WealthActivityMmf1Binding(@NonNull LinearLayout rootView,
      @NonNull LineChartView chartPortfolio, @NonNull CustomTitleBar customTitleBar,
      @NonNull ComplianceView cvCompliance, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlDocument, @NonNull RelativeLayout rlRule,
      @NonNull RelativeLayout rlSellFund, @NonNull TextView tvAbout, @NonNull TextView tvBalanceTitle,
      @NonNull TextView tvChartTitle, @NonNull TextView tvDocument, @NonNull TextView tvIncome,
      @NonNull TextView tvIncome7Day, @NonNull TextView tvIncome7DayTip,
      @NonNull TextView tvIncomeTenThousand, @NonNull TextView tvIncomeTenThousandTip,
      @NonNull TextView tvIncomeTitle, @NonNull TextView tvMmfAboutTip, @NonNull TextView tvRule,
      @NonNull TextView tvSellFund, @NonNull TextView tvTotal, @NonNull TextView tvYesterdayIncome,
      @NonNull TextView tvYesterdayIncomeTitle) {
    this.rootView = rootView;
    this.chartPortfolio = chartPortfolio;
    this.customTitleBar = customTitleBar;
    this.cvCompliance = cvCompliance;
    this.rlAbout = rlAbout;
    this.rlDocument = rlDocument;
    this.rlRule = rlRule;
    this.rlSellFund = rlSellFund;
    this.tvAbout = tvAbout;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvChartTitle = tvChartTitle;
    this.tvDocument = tvDocument;
    this.tvIncome = tvIncome;
    this.tvIncome7Day = tvIncome7Day;
    this.tvIncome7DayTip = tvIncome7DayTip;
    this.tvIncomeTenThousand = tvIncomeTenThousand;
    this.tvIncomeTenThousandTip = tvIncomeTenThousandTip;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvMmfAboutTip = tvMmfAboutTip;
    this.tvRule = tvRule;
    this.tvSellFund = tvSellFund;
    this.tvTotal = tvTotal;
    this.tvYesterdayIncome = tvYesterdayIncome;
    this.tvYesterdayIncomeTitle = tvYesterdayIncomeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root handed to bind, unchanged, as required by the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static WealthActivityMmf1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is created without LayoutParams
    // taken from a container and is not placed anywhere until the caller does so.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityMmf1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater size the root for that parent
    // while still returning the layout's root rather than the parent; the separate addView below
    // then does the attaching when asked.
    View root = inflater.inflate(R.layout.wealth_activity_mmf1, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityMmf1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block past the return; the only normal exit
    // is the return, so the code after the block is purely the error path.
    missingId: {
      // The first null in this order decides the error: if chart_portfolio and custom_title_bar
      // are found but cv_compliance is not, id is R.id.cv_compliance at the break and the
      // remaining twenty ids are never looked up.
      id = R.id.chart_portfolio;
      // findChildViewById looks among the children of rootView and everything below them, so
      // nesting depth in the layout does not matter.
      LineChartView chartPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (chartPortfolio == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.cv_compliance;
      ComplianceView cvCompliance = ViewBindings.findChildViewById(rootView, id);
      if (cvCompliance == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_document;
      RelativeLayout rlDocument = ViewBindings.findChildViewById(rootView, id);
      if (rlDocument == null) {
        break missingId;
      }

      id = R.id.rl_rule;
      RelativeLayout rlRule = ViewBindings.findChildViewById(rootView, id);
      if (rlRule == null) {
        break missingId;
      }

      id = R.id.rl_sell_fund;
      RelativeLayout rlSellFund = ViewBindings.findChildViewById(rootView, id);
      if (rlSellFund == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_chart_title;
      TextView tvChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTitle == null) {
        break missingId;
      }

      id = R.id.tv_document;
      TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      // Resource ids containing digits, such as tv_income_7_day, map to field names by dropping
      // underscores and capitalising the following part, giving tvIncome7Day; renaming the id in
      // the layout changes both this constant and the field name.
      id = R.id.tv_income_7_day;
      TextView tvIncome7Day = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome7Day == null) {
        break missingId;
      }

      id = R.id.tv_income_7_day_tip;
      TextView tvIncome7DayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome7DayTip == null) {
        break missingId;
      }

      id = R.id.tv_income_ten_thousand;
      TextView tvIncomeTenThousand = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTenThousand == null) {
        break missingId;
      }

      id = R.id.tv_income_ten_thousand_tip;
      TextView tvIncomeTenThousandTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTenThousandTip == null) {
        break missingId;
      }

      id = R.id.tv_income_title;
      TextView tvIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_mmf_about_tip;
      TextView tvMmfAboutTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMmfAboutTip == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_sell_fund;
      TextView tvSellFund = ViewBindings.findChildViewById(rootView, id);
      if (tvSellFund == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_income;
      TextView tvYesterdayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayIncome == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_income_title;
      TextView tvYesterdayIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayIncomeTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeeded; if bind was given a root that is
      // not a LinearLayout, the cast throws ClassCastException here.
      return new WealthActivityMmf1Binding((LinearLayout) rootView, chartPortfolio, customTitleBar,
          cvCompliance, rlAbout, rlDocument, rlRule, rlSellFund, tvAbout, tvBalanceTitle,
          tvChartTitle, tvDocument, tvIncome, tvIncome7Day, tvIncome7DayTip, tvIncomeTenThousand,
          tvIncomeTenThousandTip, tvIncomeTitle, tvMmfAboutTip, tvRule, tvSellFund, tvTotal,
          tvYesterdayIncome, tvYesterdayIncomeTitle);
    }
    // Converts the numeric id held at the break into its package:id/entry name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here ensures a holder is never returned with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
