/*
 * Connects BondHolder's seven public view fields to children of a row view and later releases
 * them. The constructor resolves each field by resource id, so construction fails on the first
 * missing or wrongly typed child; unbind clears the holder reference first and then every field,
 * and a second unbind throws.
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

public class BondHolder_ViewBinding implements Unbinder {
    private BondHolder target;

    @UiThread
    public BondHolder_ViewBinding(BondHolder target, View source) {
        this.target = target;

        // The view with this id must be a SyncHorizontalScrollView or a subclass; the cast is
        // checked during the lookup.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.lb_horizontal_scroll_view, "field 'mScrollView'", SyncHorizontalScrollView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_mmf_name, "field 'mTvName'", TextView.class);
        target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_mmf_value, "field 'mTvValue'", WealthBlurNumberTextView.class);
        target.mTvHolding = Utils.findRequiredViewAsType(source, R.id.tv_mmf_holding, "field 'mTvHolding'", WealthBlurNumberTextView.class);
        target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_mmf_income, "field 'mTvIncome'", WealthBlurNumberTextView.class);
        // Close price and date read the ids tv_price and tv_date, not the tv_mmf_ prefix of the
        // fields above, so the layout needs both kinds of id.
        target.mTvClosePrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvClosePrice'", WealthBlurNumberTextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", WealthBlurNumberTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BondHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind hit the null check.
        this.target = null;

        target.mScrollView = null;
        target.mTvName = null;
        target.mTvValue = null;
        target.mTvHolding = null;
        target.mTvIncome = null;
        target.mTvClosePrice = null;
        target.mTvDate = null;
    }
}
