/*
 * Connects a StockDetailAHView to its four text views (title, price, rate and analyze link) by
 * finding each one by id under a source view, and clears them on unbind. The one-argument
 * constructor searches the target itself.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockDetailAHView_ViewBinding implements Unbinder {
    private StockDetailAHView target;

    @UiThread
    public StockDetailAHView_ViewBinding(StockDetailAHView target) {
        this(target, target);
    }

    @UiThread
    public StockDetailAHView_ViewBinding(StockDetailAHView target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or the view is not a TextView.
        // The layout must hold all four ids.
        target.tvAhTitle = Utils.findRequiredViewAsType(source, R.id.market_ah_title, "field 'tvAhTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.market_ah_price, "field 'tvPrice'", TextView.class);
        target.tvRate = Utils.findRequiredViewAsType(source, R.id.market_ah_rate, "field 'tvRate'", TextView.class);
        target.tvAnalyze = Utils.findRequiredViewAsType(source, R.id.market_ah_analyze, "field 'tvAnalyze'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockDetailAHView target = this.target;
        // Bindings can be cleared only once. target is nulled first, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAhTitle = null;
        target.tvPrice = null;
        target.tvRate = null;
        target.tvAnalyze = null;
    }
}
