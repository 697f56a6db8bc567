/*
 * Shows financial report charts for one counter id, choosing which charts from a report type
 * passed in the fragment arguments. createWithArgs stores type and counterId in a Bundle;
 * initParams reads them back, and initViews then inflates chart views and dividers into the bound
 * container. Each chart gets the counter id, its own chart type string and margins; each divider
 * gets a fixed height.
 */
package com.melritec.market.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.melritec.common.base.FBaseFragment;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.FinancialReportChartView;

public class FinancialReportFragment extends FBaseFragment {
  /**
   * Accepted values of the type argument; initViews compares against these, and any other value
   * adds no views.
   */
  public static final String DEBT_TYPE = "debt";
  public static final String PROFIT_TYPE = "profit";
  public static final String CASH_TYPE = "cash";

  private String reportType;
  private String counterId;

  @BindView(R.id.container)
  LinearLayout container;

  /**
   * The keys type and counterId written here must match the keys initParams reads back.
   */
  public static FinancialReportFragment createWithArgs(String type, String counterId) {
    FinancialReportFragment fragment = new FinancialReportFragment();
    Bundle bundle = new Bundle();
    bundle.putString("type", type);
    bundle.putString("counterId", counterId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.market_fragment_financial_report;
  }

  @Override
  protected void initParams(@Nullable Bundle savedInstanceState) {
    // Without arguments both fields stay null; initViews then matches no type and leaves the
    // container empty.
    if (getArguments() != null) {
      reportType = getArguments().getString("type");
      counterId = getArguments().getString("counterId");
    }
  }

  @Override
  protected void initViews() {
    // Explicit indices make charts and dividers alternate; for CASH_TYPE the order at 0 to 4 is
    // chart, divider, chart, divider, chart.
    if (DEBT_TYPE.equals(reportType)) {
      FinancialReportChartView chartView1 = createChartView("balance");
      FinancialReportChartView chartView2 = createChartView("debt");
      container.addView(chartView1, 0);
      container.addView(createDividerView(), 1);
      container.addView(chartView2, 2);

    } else if (PROFIT_TYPE.equals(reportType)) {
      FinancialReportChartView chartView1 = createChartView("income");
      FinancialReportChartView chartView2 = createChartView("revenue");
      container.addView(chartView1, 0);
      container.addView(createDividerView(), 1);
      container.addView(chartView2, 2);

    } else if (CASH_TYPE.equals(reportType)) {
      FinancialReportChartView chartView1 = createChartView("operating_cash");
      FinancialReportChartView chartView2 = createChartView("financing_cash");
      FinancialReportChartView chartView3 = createChartView("investing_cash");
      container.addView(chartView1, 0);
      container.addView(createDividerView(), 1);
      container.addView(chartView2, 2);
      container.addView(createDividerView(), 3);
      container.addView(chartView3, 4);
    }
  }

  /**
   * The layout is inflated with no parent, so its root must be a FinancialReportChartView for the
   * cast to succeed, and layout params are set here before it is added; loadChart receives
   * counterId and an empty second argument, then setChartType follows.
   */
  private FinancialReportChartView createChartView(String chartType) {
    FinancialReportChartView chartView = (FinancialReportChartView) View.inflate(getContext(), R.layout
        .market_layout_financial_report_view, null);
    chartView.loadChart(counterId, "");
    chartView.setChartType(chartType);
    LinearLayout.LayoutParams layoutParams = createChartLayoutParams();

    chartView.setLayoutParams(layoutParams);
    return chartView;
  }

  private View createDividerView() {
    View view = View.inflate(getContext(), R.layout.include_divider_stock_detail, null);
    LinearLayout.LayoutParams layoutParams = createDividerLayoutParams();
    view.setLayoutParams(layoutParams);
    return view;
  }

  /**
   * Full width and wrap-content height, with start and end margins from 20 dp and a top margin
   * from 26 dp, each passed through DensityUtils.dp2px.
   */
  private LinearLayout.LayoutParams createChartLayoutParams() {
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.setMarginStart(DensityUtils.dp2px(20.0F));
    layoutParams.setMarginEnd(DensityUtils.dp2px(20.0F));
    layoutParams.topMargin = DensityUtils.dp2px(26.0F);
    return layoutParams;
  }

  /**
   * Dividers span the width with a height from 8 dp and get no margins.
   */
  private LinearLayout.LayoutParams createDividerLayoutParams() {
    return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(8.0F));
  }
}
