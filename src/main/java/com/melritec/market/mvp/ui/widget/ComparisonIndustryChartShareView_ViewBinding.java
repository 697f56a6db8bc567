/*
 * Connects ComparisonIndustryChartShareView's chart, header row and data list fields to the views
 * with matching ids under a source view, and nulls them in unbind. The view itself is the default
 * source.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class ComparisonIndustryChartShareView_ViewBinding implements Unbinder {
    private ComparisonIndustryChartShareView target;

    @UiThread
    public ComparisonIndustryChartShareView_ViewBinding(ComparisonIndustryChartShareView target) {
        // Uses the view itself as the search root.
        this(target, target);
    }

    @UiThread
    public ComparisonIndustryChartShareView_ViewBinding(ComparisonIndustryChartShareView target, View source) {
        this.target = target;

        // A missing id or a mismatched view class throws here, at bind time.
        target.stockPKChatView = Utils.findRequiredViewAsType(source, R.id.spc_view_top, "field 'stockPKChatView'", StockPkChartView.class);
        target.rvTabRight = Utils.findRequiredViewAsType(source, R.id.rv_tab_right, "field 'rvTabRight'", LinearLayout.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rl_financial, "field 'rvData'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComparisonIndustryChartShareView target = this.target;
        // A second unbind throws, since the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, the chart, header row and list fields are null and must not be used.
        target.stockPKChatView = null;
        target.rvTabRight = null;
        target.rvData = null;
    }
}
