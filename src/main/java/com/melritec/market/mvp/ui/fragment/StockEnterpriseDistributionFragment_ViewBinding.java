/*
 * Connects the fragment's ten annotated view fields to the views with matching ids under the given
 * root, and unbind clears them again. The constructor runs once per bound view, and unbind undoes
 * it.
 */
package com.melritec.market.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.chart.circle.CircleChart;
import com.melritec.common.uiLib.toggle.ToggleItemLayout;
import com.melritec.market.R;

public class StockEnterpriseDistributionFragment_ViewBinding implements Unbinder {
    private StockEnterpriseDistributionFragment target;
    
    @UiThread
    public StockEnterpriseDistributionFragment_ViewBinding(StockEnterpriseDistributionFragment target, View source) {
        this.target = target;
        
        // Each lookup throws, with a message naming the field, if the id is missing from the root
        // or the view has a different type.
        target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_select_currency, "field 'tvCurrency'", TextView.class);
        target.rlLibs = Utils.findRequiredViewAsType(source, R.id.rl_lbs, "field 'rlLibs'", RecyclerView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.toggleItemLayout = Utils.findRequiredViewAsType(source, R.id.tl_item_group, "field 'toggleItemLayout'", ToggleItemLayout.class);
        target.tvStockPK = Utils.findRequiredViewAsType(source, R.id.tv_stock_pk, "field 'tvStockPK'", TextView.class);
        target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RecyclerView.class);
        target.tvAllFoot = Utils.findRequiredViewAsType(source, R.id.tv_all_foot, "field 'tvAllFoot'", TextView.class);
        target.groupCircleChart = Utils.findRequiredViewAsType(source, R.id.group_circle_chart, "field 'groupCircleChart'", CircleChart.class);
        target.tvStockNameNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_name_num, "field 'tvStockNameNum'", TextView.class);
        target.rvComNames = Utils.findRequiredViewAsType(source, R.id.rv_market_com_names, "field 'rvComNames'", RecyclerView.class);
    }
    
    /**
     * Clearing target first makes a second call throw. Setting the fields to null drops the
     * fragment's references to the views so they are not kept after the view is gone.
     */
    @Override
    @CallSuper
    public void unbind() {
        StockEnterpriseDistributionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.tvCurrency = null;
        target.rlLibs = null;
        target.tvAll = null;
        target.toggleItemLayout = null;
        target.tvStockPK = null;
        target.rlData = null;
        target.tvAllFoot = null;
        target.groupCircleChart = null;
        target.tvStockNameNum = null;
        target.rvComNames = null;
    }
}
