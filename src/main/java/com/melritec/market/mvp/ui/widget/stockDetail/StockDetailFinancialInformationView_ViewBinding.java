/*
 * Attaches the four view fields of StockDetailFinancialInformationView to views found by id in a
 * source view, and detaches them again. The one-argument constructor uses the target itself as the
 * source. Each lookup fails if the id is missing or the view has a different type. unbind may run
 * only once, because it clears target first.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.StockFinancialReportView;
import com.melritec.market.mvp.ui.widget.fundamentals.CombineChartView;

public class StockDetailFinancialInformationView_ViewBinding implements Unbinder {
    private StockDetailFinancialInformationView target;

    @UiThread
    public StockDetailFinancialInformationView_ViewBinding(StockDetailFinancialInformationView target) {
        this(target, target);
    }

    @UiThread
    public StockDetailFinancialInformationView_ViewBinding(StockDetailFinancialInformationView target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the view is missing or has the
        // wrong type.
        target.combineChartView = Utils.findRequiredViewAsType(source, R.id.market_financial_chart, "field 'combineChartView'", CombineChartView.class);
        target.segmentTab = Utils.findRequiredViewAsType(source, R.id.segment_tab_financial, "field 'segmentTab'", RecyclerView.class);
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", CommonStockTitleBarView.class);
        target.stockFinancialReportView = Utils.findRequiredViewAsType(source, R.id.financialreport_view, "field 'stockFinancialReportView'", StockFinancialReportView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockDetailFinancialInformationView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any second unbind call throw
        // IllegalStateException.
        this.target = null;

        target.combineChartView = null;
        target.segmentTab = null;
        target.titleBarView = null;
        target.stockFinancialReportView = null;
    }
}
