/*
 * Connects the activity's seven annotated view fields to views found by resource id, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches the given root. findRequiredViewAsType fails if a view is missing or
 * has another type, and names the field in its message.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.toggle.ToggleItemLayout;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StockEnterpriseDistributionActivity_ViewBinding implements Unbinder {
    private StockEnterpriseDistributionActivity target;

    @UiThread
    public StockEnterpriseDistributionActivity_ViewBinding(StockEnterpriseDistributionActivity target) {
        // The decor view covers the whole window, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StockEnterpriseDistributionActivity_ViewBinding(StockEnterpriseDistributionActivity target,
                                                            View source) {
        this.target = target;

        // Each lookup casts to the field's declared type, so a layout change to another view class
        // fails here.
        target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar,
                "field 'customTitleBar'", CustomTitleBar.class);
        target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_select_currency, "field 'tvCurrency'", TextView.class);
        target.toggleItemLayout = Utils.findRequiredViewAsType(source, R.id.tl_item_group, "field 'toggleItemLayout'", ToggleItemLayout.class);
        target.tvStockPK = Utils.findRequiredViewAsType(source, R.id.tv_stock_pk, "field 'tvStockPK'", TextView.class);
        target.rlFinancial = Utils.findRequiredViewAsType(source, R.id.rl_financial, "field 'rlFinancial'", RecyclerView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockEnterpriseDistributionActivity target = this.target;
        // Binding can be cleared only once; a second unbind throws, and the fields are nulled so
        // the activity no longer refers to its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customTitleBar = null;
        target.tvCurrency = null;
        target.toggleItemLayout = null;
        target.tvStockPK = null;
        target.rlFinancial = null;
        target.appBarLayout = null;
        target.smartRefreshLayout = null;
    }
}
