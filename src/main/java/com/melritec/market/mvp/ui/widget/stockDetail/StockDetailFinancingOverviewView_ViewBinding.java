/*
 * Binds the eight view fields of StockDetailFinancingOverviewView to its child views by id, and
 * later releases them. Each lookup requires the view to exist with the given type. Otherwise
 * ButterKnife throws, and the quoted field description appears in that error. unbind may run only
 * once, and afterwards the fields are null and must not be used.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.SponsorView;

public class StockDetailFinancingOverviewView_ViewBinding implements Unbinder {
    private StockDetailFinancingOverviewView view;

    @UiThread
    public StockDetailFinancingOverviewView_ViewBinding(StockDetailFinancingOverviewView view) {
        // With one argument, the view is both the target and the root searched for children.
        this(view, view);
    }

    @UiThread
    public StockDetailFinancingOverviewView_ViewBinding(StockDetailFinancingOverviewView target, View source) {
        this.view = target;

        target.amountPlannedText = Utils.findRequiredViewAsType(source, R.id.tv_amount_planned, "field 'mTvAp'", TextView.class);
        target.subscriptionText = Utils.findRequiredViewAsType(source, R.id.tv_subscription_amount, "field 'mTvSa'", TextView.class);
        target.oversubscribedText = Utils.findRequiredViewAsType(source, R.id.tv_oversubscribed_multiple, "field 'mTvOm'", TextView.class);
        target.compareLayout = Utils.findRequiredViewAsType(source, R.id.ll_compares, "field 'mLlC'", FrameLayout.class);
        target.notAvailableText = Utils.findRequiredViewAsType(source, R.id.tv_not_available_expect, "field 'mTvNae'", TextView.class);
        target.mRlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'mRlBar'", RecyclerView.class);
        target.sponsorView = Utils.findRequiredViewAsType(source, R.id.sp_view, "field 'mSv'", SponsorView.class);
        target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockDetailFinancingOverviewView target = view;
        // A second unbind fails at once instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        view = null;

        // Dropping the references means the target no longer holds its child views after
        // unbinding.
        target.amountPlannedText = null;
        target.subscriptionText = null;
        target.oversubscribedText = null;
        target.compareLayout = null;
        target.notAvailableText = null;
        target.mRlBar = null;
        target.sponsorView = null;
        target.ivRightArrow = null;
    }
}
