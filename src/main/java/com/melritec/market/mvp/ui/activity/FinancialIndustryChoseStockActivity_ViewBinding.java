/*
 * Fills the activity's view fields from a root view by id, with a type check on each cast, and
 * sends taps on the clear-all view to cleaAll. The Utils "required" lookups are given the field
 * names to use in their error message. unbind undoes this: it clears every field and removes the
 * click listener.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

public class FinancialIndustryChoseStockActivity_ViewBinding implements Unbinder {
    private FinancialIndustryChoseStockActivity target;

    private View clearAllView;

    @UiThread
    public FinancialIndustryChoseStockActivity_ViewBinding(FinancialIndustryChoseStockActivity target) {
        // With no root view given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FinancialIndustryChoseStockActivity_ViewBinding(FinancialIndustryChoseStockActivity target, View source) {
        this.target = target;

        target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
        // One lookup serves both the field and the click target. The view is kept in clearAllView
        // so unbind can remove the listener later.
        View clearAll = Utils.findRequiredView(source, R.id.tv_clear_all, "field 'tvClearAll' and method 'cleaAll'");
        target.tvClearAll = Utils.castView(clearAll, R.id.tv_clear_all, "field 'tvClearAll'", TextView.class);
        this.clearAllView = clearAll;
        // Taps go through ButterKnife's debouncing listener before they reach cleaAll.
        clearAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cleaAll();
            }
        });
        target.rvStock = Utils.findRequiredViewAsType(source, R.id.rv_stock, "field 'rvStock'", RecyclerView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        target.rvRecommedStock = Utils.findRequiredViewAsType(source, R.id.rv_recommed_stock, "field 'rvRecommedStock'", RecyclerView.class);
        target.btComapre = Utils.findRequiredViewAsType(source, R.id.bt_compare, "field 'btComapre'", RoundButton.class);
        target.llRefesh = Utils.findRequiredViewAsType(source, R.id.ll_refesh, "field 'llRefesh'", LinearLayout.class);
        // Stored as a plain View with no cast, matching the field's View type.
        target.vTemp = Utils.findRequiredView(source, R.id.v_temp, "field 'vTemp'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target first makes a second call throw instead of running again.
        FinancialIndustryChoseStockActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.customTitleBar = null;
        target.tvClearAll = null;
        target.rvStock = null;
        target.tvNext = null;
        target.rvRecommedStock = null;
        target.btComapre = null;
        target.llRefesh = null;
        target.vTemp = null;

        // Removes the listener, which refers to the activity, and then drops the stored view.
        this.clearAllView.setOnClickListener(null);
        this.clearAllView = null;
    }
}
