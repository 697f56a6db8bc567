/*
 * Binds the six widget fields of a CommonStockHeadView to views looked up by id in a source view,
 * and nulls them again on unbind. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType, so a missing id or a view of another class fails while binding,
 * and the quoted field name is what the failure message reports.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

import skin.support.widget.SkinCompatRelativeLayout;

public final class CommonStockHeadView_ViewBinding implements Unbinder {
    private CommonStockHeadView target;

    @UiThread
    public CommonStockHeadView_ViewBinding(CommonStockHeadView target) {
        // Passing the view as its own source means the ids are searched in its own hierarchy, so
        // its layout must already be inflated.
        this(target, target);
    }

    @UiThread
    public CommonStockHeadView_ViewBinding(CommonStockHeadView target, View source) {
        this.target = target;

        target.mCoreVg = Utils.findRequiredViewAsType(source, R.id.id_core_vg, "field 'mCoreVg'", SkinCompatRelativeLayout.class);
        target.mStockName = Utils.findRequiredViewAsType(source, R.id.common_head_stock_name, "field 'mStockName'", TextView.class);
        target.mStockCode = Utils.findRequiredViewAsType(source, R.id.common_head_stock_code, "field 'mStockCode'", TextView.class);
        target.mStockPrice = Utils.findRequiredViewAsType(source, R.id.common_head_stock_price, "field 'mStockPrice'", TextView.class);
        target.mStockChange = Utils.findRequiredViewAsType(source, R.id.common_head_stock_change, "field 'mStockChange'", TextView.class);
        target.mStockTag = Utils.findRequiredViewAsType(source, R.id.common_head_stock_tag, "field 'mStockTag'", TextView.class);
    }

    @Override
    public void unbind() {
        CommonStockHeadView target = this.target;
        // Because target is nulled right after this check, a second unbind reaches the check with
        // null and throws instead of clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCoreVg = null;
        target.mStockName = null;
        target.mStockCode = null;
        target.mStockPrice = null;
        target.mStockChange = null;
        target.mStockTag = null;
    }
}
