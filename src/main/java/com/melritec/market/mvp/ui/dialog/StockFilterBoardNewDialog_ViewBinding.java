/*
 * Binds the six views of StockFilterBoardNewDialog's layout into its fields and clears them again.
 * The constructor throws if any listed id is missing or holds the wrong view class, and unbind
 * nulls the same fields and refuses a second call.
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

public class StockFilterBoardNewDialog_ViewBinding implements Unbinder {
    private StockFilterBoardNewDialog target;

    @UiThread
    public StockFilterBoardNewDialog_ViewBinding(StockFilterBoardNewDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ctlRoot = Utils.findRequiredViewAsType(source, R.id.ctl_root, "field 'ctlRoot'", ConstraintLayout.class);
        target.rvCheckBox = Utils.findRequiredViewAsType(source, R.id.rv_check_box, "field 'rvCheckBox'", RecyclerView.class);
        // tvDescription is read from the tv_complain id.
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_complain, "field 'tvDescription'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing the stored target first makes a repeated unbind throw rather than touch the
        // dialog again.
        StockFilterBoardNewDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvLeft = null;
        target.tvRight = null;
        target.ctlRoot = null;
        target.rvCheckBox = null;
        target.tvDescription = null;
    }
}
