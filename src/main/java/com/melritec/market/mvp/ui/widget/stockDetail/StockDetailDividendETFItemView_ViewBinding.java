/*
 * Binds the four view fields of StockDetailDividendETFItemView by id from a source view, using
 * ButterKnife's required lookups, which throw when an id is missing or the view has the wrong
 * type. unbind nulls those fields and clears the stored target, so the view must not touch them
 * afterwards.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockDetailDividendETFItemView_ViewBinding implements Unbinder {
    private StockDetailDividendETFItemView target;

    @UiThread
    public StockDetailDividendETFItemView_ViewBinding(StockDetailDividendETFItemView target) {
        // With one argument, the view serves as both the target and the root that is searched.
        this(target, target);
    }

    @UiThread
    public StockDetailDividendETFItemView_ViewBinding(StockDetailDividendETFItemView target, View source) {
        this.target = target;

        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", CommonStockTitleBarView.class);
        target.llContents = Utils.findRequiredViewAsType(source, R.id.ll_contents, "field 'llContents'", LinearLayout.class);
        target.llContentData = Utils.findRequiredViewAsType(source, R.id.ll_content_data, "field 'llContentData'", LinearLayout.class);
        target.tvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'tvEmptyData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockDetailDividendETFItemView target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.llContents = null;
        target.llContentData = null;
        target.tvEmptyData = null;
    }
}
