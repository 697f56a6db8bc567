/*
 * Binds the chart layout, the Chart and the loading ProgressBar of an LbShortSellView to views
 * looked up by id, and nulls them on unbind. The class is not final, so subclasses may add
 * bindings.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.capital;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ll.chart.Chart;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.chart.LbShortSellChartLayout;

public class LbShortSellView_ViewBinding implements Unbinder {
    private LbShortSellView target;

    @UiThread
    public LbShortSellView_ViewBinding(LbShortSellView target) {
        this(target, target);
    }

    @UiThread
    public LbShortSellView_ViewBinding(LbShortSellView target, View source) {
        this.target = target;

        target.chartLayout = Utils.findRequiredViewAsType(source, R.id.chart_layout, "field 'chartLayout'", LbShortSellChartLayout.class);
        target.mCandleChart = Utils.findRequiredViewAsType(source, R.id.candle_chart, "field 'mCandleChart'", Chart.class);
        target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LbShortSellView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chartLayout = null;
        target.mCandleChart = null;
        target.loadingProgress = null;
    }
}
