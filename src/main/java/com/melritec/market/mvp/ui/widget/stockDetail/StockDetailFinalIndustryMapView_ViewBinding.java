/*
 * Fills StockDetailFinalIndustryMapView's five bound fields for ButterKnife and clears them again.
 * The two-argument constructor looks up each id under the source view, casts it to the field's
 * type, and fails when a view is missing. unbind nulls every field and the stored target.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.IndustryMapItemNewView;
import com.melritec.market.mvp.ui.widget.market.IndustryRankView;

public class StockDetailFinalIndustryMapView_ViewBinding implements Unbinder {
    private StockDetailFinalIndustryMapView target;

    @UiThread
    public StockDetailFinalIndustryMapView_ViewBinding(StockDetailFinalIndustryMapView target) {
        // With one argument the view is its own source, which matches ButterKnife.bind(this, this)
        // in the view's constructor.
        this(target, target);
    }

    @UiThread
    public StockDetailFinalIndustryMapView_ViewBinding(StockDetailFinalIndustryMapView target, View source) {
        this.target = target;

        target.view = Utils.findRequiredViewAsType(source, R.id.fim_view, "field 'view'", IndustryMapItemNewView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.stockRankView = Utils.findRequiredViewAsType(source, R.id.stock_rank_view, "field 'stockRankView'", IndustryRankView.class);
        target.dataEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_not_available_expect, "field 'dataEmptyView'", DataEmptyView.class);
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", CommonStockTitleBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockDetailFinalIndustryMapView target = this.target;
        // Clearing twice throws, because target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.view = null;
        target.tvTitle = null;
        target.stockRankView = null;
        target.dataEmptyView = null;
        target.titleBarView = null;
    }
}
