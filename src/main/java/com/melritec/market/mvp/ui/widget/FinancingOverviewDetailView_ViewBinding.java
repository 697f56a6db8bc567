/*
 * Connects the eight fields of a FinancingOverviewDetailView to views by id: the three amount
 * texts, the compare containers, the not-available text, the investor list and the sponsor view.
 * Lookups happen under a source view, or under the view itself in the one-argument constructor.
 * unbind() clears the target and then all eight fields, and a second call throws.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class FinancingOverviewDetailView_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); null afterwards marks the binding as used up.
     */
    private FinancingOverviewDetailView target;

    @UiThread
    public FinancingOverviewDetailView_ViewBinding(FinancingOverviewDetailView target) {
        this(target, target);
    }

    @UiThread
    public FinancingOverviewDetailView_ViewBinding(FinancingOverviewDetailView target, View source) {
        this.target = target;

        // Each lookup throws at bind time if the id is missing or holds another view class, naming
        // the field in the message.
        target.mTvAp = Utils.findRequiredViewAsType(source, R.id.tv_amount_planned, "field 'mTvAp'", TextView.class);
        target.mTvSa = Utils.findRequiredViewAsType(source, R.id.tv_subscription_amount, "field 'mTvSa'", TextView.class);
        target.mTvOm = Utils.findRequiredViewAsType(source, R.id.tv_oversubscribed_multiple, "field 'mTvOm'", TextView.class);
        target.mLlC = Utils.findRequiredViewAsType(source, R.id.ll_compares, "field 'mLlC'", LinearLayout.class);
        target.mTvNae = Utils.findRequiredViewAsType(source, R.id.tv_not_available_expect, "field 'mTvNae'", TextView.class);
        // The investor list is bound from rl_bar, and setStockIpo relies on it being a
        // RecyclerView.
        target.mRlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'mRlBar'", RecyclerView.class);
        // The sponsor view must be a SponsorDetailView, because setStockIpo forwards the IPO to
        // it.
        target.mSv = Utils.findRequiredViewAsType(source, R.id.sp_view, "field 'mSv'", SponsorDetailView.class);
        target.mRlC = Utils.findRequiredViewAsType(source, R.id.rl_compare, "field 'mRlC'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FinancingOverviewDetailView target = this.target;
        // Calling unbind() a second time throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, setStockIpo on the same target would fail on null views.
        target.mTvAp = null;
        target.mTvSa = null;
        target.mTvOm = null;
        target.mLlC = null;
        target.mTvNae = null;
        target.mRlBar = null;
        target.mSv = null;
        target.mRlC = null;
    }
}
