/*
 * Fills StockDetailDlcRelatedView's three TextView fields for ButterKnife and clears them again.
 * The constructor looks up each id under the source view and casts it; unbind nulls the fields.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockDetailDlcRelatedView_ViewBinding implements Unbinder {
    private StockDetailDlcRelatedView target;

    @UiThread
    public StockDetailDlcRelatedView_ViewBinding(StockDetailDlcRelatedView target) {
        // The one-argument form uses the view as its own source, which matches
        // ButterKnife.bind(this, this) in the view.
        this(target, target);
    }

    @UiThread
    public StockDetailDlcRelatedView_ViewBinding(StockDetailDlcRelatedView target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockDetailDlcRelatedView target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvName = null;
        target.tvRate = null;
        target.tvPrice = null;
    }
}
