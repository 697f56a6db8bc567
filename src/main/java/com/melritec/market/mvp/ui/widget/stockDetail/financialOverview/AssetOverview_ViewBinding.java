/*
 * ButterKnife binding that ButterKnife.bind(this, this) in AssetOverview loads by class name. The
 * constructor looks up each bound view by id and assigns it to the widget's fields, and unbind
 * clears them again.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.financialOverview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.FinancialReportChartView;

public class AssetOverview_ViewBinding implements Unbinder {
    private AssetOverview target;

    @UiThread
    public AssetOverview_ViewBinding(AssetOverview target) {
        // The view itself is the lookup root, matching ButterKnife.bind(this, this).
        this(target, target);
    }

    @UiThread
    public AssetOverview_ViewBinding(AssetOverview target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all five views.
        target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
        target.chat = Utils.findRequiredViewAsType(source, R.id.ea_shat, "field 'chat'", FinancialReportChartView.class);
        target.llFinancial = Utils.findRequiredViewAsType(source, R.id.ll_financial, "field 'llFinancial'", LinearLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_not_available_expect, "field 'tvEmpty'", TextView.class);
        target.capsuleTitleView = Utils.findRequiredViewAsType(source, R.id.cl_title_view, "field 'capsuleTitleView'", CapsuleMenuView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssetOverview target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNums = null;
        target.chat = null;
        target.llFinancial = null;
        target.tvEmpty = null;
        target.capsuleTitleView = null;
    }
}
