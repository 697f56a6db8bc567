/*
 * Attaches the eleven view fields of StockDetailFinancialReportDetailView to views found by id in
 * a source view, and detaches them again. The one-argument constructor uses the target itself as
 * the source. Each lookup fails when the id is missing or the view has the wrong type. unbind
 * nulls all eleven fields and can run only once.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.chart.CommonCombineChart;

public class StockDetailFinancialReportDetailView_ViewBinding implements Unbinder {
    private StockDetailFinancialReportDetailView target;

    @UiThread
    public StockDetailFinancialReportDetailView_ViewBinding(com.melritec.market.mvp.ui.widget.stockDetail.StockDetailFinancialReportDetailView target) {
        this(target, target);
    }

    @UiThread
    public StockDetailFinancialReportDetailView_ViewBinding(StockDetailFinancialReportDetailView target, View source) {
        this.target = target;
        // A missing view or a wrong type raises an error naming the field in quotes, which makes a
        // layout mismatch show up at bind time.
        target.tvIncomePer = Utils.findRequiredViewAsType(source, R.id.tv_income_per, "field 'tvIncomePer'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
        target.tvRevenue = Utils.findRequiredViewAsType(source, R.id.tv_revenue, "field 'tvRevenue'", TextView.class);
        target.tvRevenuePer = Utils.findRequiredViewAsType(source, R.id.tv_revenue_per, "field 'tvRevenuePer'", TextView.class);
        target.combineChart = Utils.findRequiredViewAsType(source, R.id.financial_chart, "field 'combineChart'", CommonCombineChart.class);
        target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
        target.ivImage2 = Utils.findRequiredViewAsType(source, R.id.iv_image2, "field 'ivImage2'", ImageView.class);
        // llRight is declared as a plain View, so this lookup has no type to check.
        target.llRight = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight'");
        target.tvReportIncome = Utils.findRequiredViewAsType(source, R.id.market_financial_revenue_chart_name_title, "field 'tvReportIncome'", TextView.class);
        target.tvMarketIncome = Utils.findRequiredViewAsType(source, R.id.market_income_curreny_title, "field 'tvMarketIncome'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.melritec.market.mvp.ui.widget.stockDetail.StockDetailFinancialReportDetailView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Because target is cleared before the fields, a second unbind throws
        // IllegalStateException.
        this.target = null;

        // After this the view's fields are null, so callbacks that arrive later, such as a chart
        // result, would touch null views.
        target.tvIncomePer = null;
        target.tvTitle = null;
        target.tvIncome = null;
        target.tvRevenue = null;
        target.tvRevenuePer = null;
        target.combineChart = null;
        target.ivImage1 = null;
        target.ivImage2 = null;
        target.llRight = null;
        target.tvReportIncome = null;
        target.tvMarketIncome = null;
    }
}
