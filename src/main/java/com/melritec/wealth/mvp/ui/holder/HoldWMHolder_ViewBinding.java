/*
 * Resolves HoldWMHolder's eight view fields from a row view by resource id and clears them on
 * unbind. Every lookup is required, so a layout without any one of these ids fails at
 * construction; unbind can be called once, after which the fields are null again.
 */
package com.melritec.wealth.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.SyncHorizontalScrollView;
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView;

public class HoldWMHolder_ViewBinding implements Unbinder {
    private HoldWMHolder target;

    @UiThread
    public HoldWMHolder_ViewBinding(HoldWMHolder target, View source) {
        this.target = target;

        // Uses the same scroll view id that BondHolder_ViewBinding reads.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.lb_horizontal_scroll_view, "field 'mScrollView'", SyncHorizontalScrollView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", WealthBlurNumberTextView.class);
        target.mTvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'mTvQuantity'", WealthBlurNumberTextView.class);
        // tv_price is also the id BondHolder_ViewBinding reads for its close price field.
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", WealthBlurNumberTextView.class);
        target.mTvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'mTvCost'", WealthBlurNumberTextView.class);
        // mTvPL and mTodayPL map to tv_pl and tv_today_pl; swapping these ids would swap the two
        // values shown without any error.
        target.mTvPL = Utils.findRequiredViewAsType(source, R.id.tv_pl, "field 'mTvPL'", WealthBlurNumberTextView.class);
        target.mTodayPL = Utils.findRequiredViewAsType(source, R.id.tv_today_pl, "field 'mTodayPL'", WealthBlurNumberTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HoldWMHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind fail the null check above.
        this.target = null;

        target.mScrollView = null;
        target.mTvName = null;
        target.mTvValue = null;
        target.mTvQuantity = null;
        target.mTvPrice = null;
        target.mTvCost = null;
        target.mTvPL = null;
        target.mTodayPL = null;
    }
}
