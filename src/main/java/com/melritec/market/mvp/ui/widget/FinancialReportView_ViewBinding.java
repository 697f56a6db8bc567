/*
 * Binds the chart, the capsule tab bar and the title text of a FinancialReportView to its fields
 * by id. unbind() releases them, and a second call throws. The one-argument constructor searches
 * the view's own hierarchy.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;

public class FinancialReportView_ViewBinding implements Unbinder {
    private FinancialReportView target;

    @UiThread
    public FinancialReportView_ViewBinding(FinancialReportView target) {
        this(target, target);
    }

    @UiThread
    public FinancialReportView_ViewBinding(FinancialReportView target, View source) {
        this.target = target;

        // Fails at bind time if financial_chart is missing or is not a FinancialReportChartView.
        target.reportChartView = Utils.findRequiredViewAsType(source, R.id.financial_chart, "field 'reportChartView'", FinancialReportChartView.class);
        target.capsuleTitleView = Utils.findRequiredViewAsType(source, R.id.cl_title_view, "field 'capsuleTitleView'", CapsuleMenuView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FinancialReportView target = this.target;
        // Guards against double unbinding; the target is dropped before its fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reportChartView = null;
        target.capsuleTitleView = null;
        target.tvTitle = null;
    }
}
