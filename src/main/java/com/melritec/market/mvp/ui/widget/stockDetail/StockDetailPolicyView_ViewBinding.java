/*
 * Finds the divider, root, content and tip views of StockDetailPolicyView by id and assigns them
 * to its fields, and unbind sets all four back to null. After unbind the binding drops its target.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockDetailPolicyView_ViewBinding implements Unbinder {
    private StockDetailPolicyView target;

    @UiThread
    public StockDetailPolicyView_ViewBinding(StockDetailPolicyView target) {
        // The target is its own source view, so ids are looked up among its inflated children.
        this(target, target);
    }

    @UiThread
    public StockDetailPolicyView_ViewBinding(StockDetailPolicyView target, View source) {
        this.target = target;

        // The divider field is a plain View, so only presence is checked, with no type cast.
        target.dividerView = Utils.findRequiredView(source, R.id.market_stock_div, "field 'dividerView'");
        // These lookups throw if the id is missing or the view has another type, naming the field.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", RelativeLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockDetailPolicyView target = this.target;
        // A second unbind throws; target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dividerView = null;
        target.rootView = null;
        target.contentView = null;
        target.tvTips = null;
    }
}
