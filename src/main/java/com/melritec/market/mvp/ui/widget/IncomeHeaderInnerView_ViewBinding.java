/*
 * Wires the five text fields of an IncomeHeaderInnerView to the views found by id under a source
 * view, and sets them back to null on unbind. Each lookup is required, so a missing id or a view
 * of another type makes the constructor fail, and the message names the field. unbind may run only
 * once, because target is cleared on the first call.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class IncomeHeaderInnerView_ViewBinding implements Unbinder {
    private IncomeHeaderInnerView target;

    @UiThread
    public IncomeHeaderInnerView_ViewBinding(IncomeHeaderInnerView target) {
        // The target is also the root view for every id lookup.
        this(target, target);
    }

    @UiThread
    public IncomeHeaderInnerView_ViewBinding(IncomeHeaderInnerView target, View source) {
        this.target = target;

        target.tvAssets = Utils.findRequiredViewAsType(source, R.id.tv_assets, "field 'tvAssets'", TextView.class);
        target.tvAssetsEmpty = Utils.findRequiredViewAsType(source, R.id.tv_assets_empty, "field 'tvAssetsEmpty'", TextView.class);
        target.tvLiabilities = Utils.findRequiredViewAsType(source, R.id.tv_liabilities, "field 'tvLiabilities'", TextView.class);
        target.tvEquity = Utils.findRequiredViewAsType(source, R.id.tv_equity, "field 'tvEquity'", TextView.class);
        target.tvEquityEmpty = Utils.findRequiredViewAsType(source, R.id.tv_equity_empty, "field 'tvEquityEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeHeaderInnerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields are nulled makes any second unbind call fail the check
        // above.
        this.target = null;

        target.tvAssets = null;
        target.tvAssetsEmpty = null;
        target.tvLiabilities = null;
        target.tvEquity = null;
        target.tvEquityEmpty = null;
    }
}
