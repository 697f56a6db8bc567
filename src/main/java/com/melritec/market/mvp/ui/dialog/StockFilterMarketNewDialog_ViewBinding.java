/*
 * Finds six views of a StockFilterMarketNewDialog in a source view by resource id and stores each
 * in a field of the dialog; unbind later nulls those fields. The constructor must run before
 * unbind, and unbind works only once per binding object.
 */
package com.melritec.market.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockFilterMarketNewDialog_ViewBinding implements Unbinder {
    /**
     * Set only between construction and the first unbind; its null value afterwards marks the
     * binding as cleared.
     */
    private StockFilterMarketNewDialog target;

    @UiThread
    public StockFilterMarketNewDialog_ViewBinding(StockFilterMarketNewDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ctlRoot = Utils.findRequiredViewAsType(source, R.id.ctl_root, "field 'ctlRoot'", ConstraintLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.rv_check_box, "field 'recycleView'", RecyclerView.class);
        // The tvDescription field is filled from the tv_complain id, so a change to that id in the
        // layout must be made here too.
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_complain, "field 'tvDescription'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockFilterMarketNewDialog target = this.target;
        // The null check makes unbind single-use: the first call nulls target, so any later call
        // reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvLeft = null;
        target.tvRight = null;
        target.ctlRoot = null;
        target.recycleView = null;
        target.tvDescription = null;
    }
}
