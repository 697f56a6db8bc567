/*
 * Binds the six required child views of StockDetailRevenueView by id into its package-private
 * fields and clears them again on unbind. unbind drops the target reference first, so a second
 * call throws IllegalStateException instead of clearing twice.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.uiLib.indicate.SwitchIndicator;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.AreaRevenueView;
import com.melritec.market.mvp.ui.widget.market.FinancialTimeChoseView;
import com.melritec.market.mvp.ui.widget.market.IndustryRevenueView;

public class StockDetailRevenueView_ViewBinding implements Unbinder {
    private StockDetailRevenueView target;

    @UiThread
    public StockDetailRevenueView_ViewBinding(StockDetailRevenueView target) {
        // Uses the view itself as the root that the child ids are looked up in.
        this(target, target);
    }

    @UiThread
    public StockDetailRevenueView_ViewBinding(StockDetailRevenueView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given type; the quoted field name is used in that error message.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'emptyView'", DataEmptyView.class);
        target.ftChoseView = Utils.findRequiredViewAsType(source, R.id.ft_time, "field 'ftChoseView'", FinancialTimeChoseView.class);
        target.industryRevenueView = Utils.findRequiredViewAsType(source, R.id.industry_income, "field 'industryRevenueView'", IndustryRevenueView.class);
        target.areaRevenueView = Utils.findRequiredViewAsType(source, R.id.area_income, "field 'areaRevenueView'", AreaRevenueView.class);
        target.siGroup = Utils.findRequiredViewAsType(source, R.id.si_group, "field 'siGroup'", SwitchIndicator.class);
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", CommonStockTitleBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockDetailRevenueView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind call reaches the check above and
        // throws.
        this.target = null;

        target.emptyView = null;
        target.ftChoseView = null;
        target.industryRevenueView = null;
        target.areaRevenueView = null;
        target.siGroup = null;
        target.titleBarView = null;
    }
}
