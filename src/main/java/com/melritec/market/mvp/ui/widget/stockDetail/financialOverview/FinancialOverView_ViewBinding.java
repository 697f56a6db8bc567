/*
 * ButterKnife binding for FinancialOverView, loaded by ButterKnife.bind(this, this). The
 * constructor assigns the three bound views by id, and unbind nulls them and can run only once.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.financialOverview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.fundamentals.CombineChartView;

public class FinancialOverView_ViewBinding implements Unbinder {
    private FinancialOverView target;

    @UiThread
    public FinancialOverView_ViewBinding(FinancialOverView target) {
        // Uses the view as its own lookup root.
        this(target, target);
    }

    @UiThread
    public FinancialOverView_ViewBinding(FinancialOverView target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, so the layout must
        // provide all three views.
        target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
        target.combineChartView = Utils.findRequiredViewAsType(source, R.id.market_financial_chart, "field 'combineChartView'", CombineChartView.class);
        target.capsuleTitleView = Utils.findRequiredViewAsType(source, R.id.cl_title_view, "field 'capsuleTitleView'", CapsuleMenuView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FinancialOverView target = this.target;
        // Throws if unbind is called again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNums = null;
        target.combineChartView = null;
        target.capsuleTitleView = null;
    }
}
