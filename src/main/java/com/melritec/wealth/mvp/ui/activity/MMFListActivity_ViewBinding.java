/*
 * ButterKnife binding for MMFListActivity. The constructor finds each required view in the source
 * view (the window's decor view by default), assigns it to its activity field and wires three
 * rows' clicks to the activity's handlers through debouncing listeners. unbind nulls every field
 * and removes those listeners; it can run only once per binding.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

/**
 * Keeps the target and the three clickable views only so that unbind can clear them.
 */
public class MMFListActivity_ViewBinding implements Unbinder {
    private MMFListActivity target;

    private View viewMMFAbout;
    private View viewMMFService;
    private View viewMMFManage;

    @UiThread
    public MMFListActivity_ViewBinding(MMFListActivity target) {
        // Uses the decor view as the search root, so any view in the activity's window can be
        // bound.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MMFListActivity_ViewBinding(final MMFListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mCustomTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'mCustomTitleBar'", CustomTitleBar.class);
        target.mHoldGroupView = Utils.findRequiredViewAsType(source, R.id.group_hold, "field 'mHoldGroupView'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvYesterdayIncome = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_income, "field 'mTvYesterdayIncome'", TextView.class);
        target.mTvTotalTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_title, "field 'mTvTotalTitle'", TextView.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
        target.mTvIncomeAll = Utils.findRequiredViewAsType(source, R.id.tv_income_all, "field 'mTvIncomeAll'", TextView.class);
        target.mTvMMFHoldTitle = Utils.findRequiredViewAsType(source, R.id.tv_hold_title, "field 'mTvMMFHoldTitle'", TextView.class);
        target.mTvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'mTvProduct'", TextView.class);
        target.mTvYesIncomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_income_title, "field 'mTvYesIncomeTitle'", TextView.class);
        // One lookup serves both the field and the click handler, so the error text names both.
        view = Utils.findRequiredView(source, R.id.rl_mmf_about, "field 'mMMFAbout' and method 'onMMFAboutClick'");
        target.mMMFAbout = Utils.castView(view, R.id.rl_mmf_about, "field 'mMMFAbout'", CommonListItemView.class);
        viewMMFAbout = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks before calling the
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMMFAboutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mmf_service, "field 'mMMFStatus' and method 'onMMFServiceClick'");
        target.mMMFStatus = Utils.castView(view, R.id.rl_mmf_service, "field 'mMMFStatus'", CommonListItemView.class);
        viewMMFService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMMFServiceClick();
            }
        });
        // Bound as a plain View with no cast; the activity finds the tip text and button inside it
        // later.
        target.upgradeView = Utils.findRequiredView(source, R.id.view_top_tip, "field 'upgradeView'");
        view = Utils.findRequiredView(source, R.id.rl_mmf_manage, "field 'mMMFManage' and method 'onMMFManageClick'");
        target.mMMFManage = Utils.castView(view, R.id.rl_mmf_manage, "field 'mMMFManage'", CommonListItemView.class);
        viewMMFManage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMMFManageClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MMFListActivity target = this.target;
        // The target is cleared first, so a second call hits this check and throws instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCustomTitleBar = null;
        target.mHoldGroupView = null;
        target.mRecyclerView = null;
        target.mTvYesterdayIncome = null;
        target.mTvTotalTitle = null;
        target.mTvTotal = null;
        target.mTvIncome = null;
        target.mTvIncomeAll = null;
        target.mTvMMFHoldTitle = null;
        target.mTvProduct = null;
        target.mTvYesIncomeTitle = null;
        target.mMMFAbout = null;
        target.mMMFStatus = null;
        target.upgradeView = null;
        target.mMMFManage = null;

        // Removing the listeners stops the views from keeping a click handler that calls into the
        // old activity.
        viewMMFAbout.setOnClickListener(null);
        viewMMFAbout = null;
        viewMMFService.setOnClickListener(null);
        viewMMFService = null;
        viewMMFManage.setOnClickListener(null);
        viewMMFManage = null;
    }
}
