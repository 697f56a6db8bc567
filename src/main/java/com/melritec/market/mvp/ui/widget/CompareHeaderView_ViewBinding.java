/*
 * Connects CompareHeaderView's five view fields to the views with matching ids under a source
 * view, and clears them again in unbind. The view itself is used as the source when no other is
 * given.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class CompareHeaderView_ViewBinding implements Unbinder {
    private CompareHeaderView target;

    @UiThread
    public CompareHeaderView_ViewBinding(CompareHeaderView target) {
        // Uses the view itself as the search root.
        this(target, target);
    }

    @UiThread
    public CompareHeaderView_ViewBinding(CompareHeaderView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class, so a layout change surfaces here at bind time.
        target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tvName'", TextView.class);
        target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
        target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        target.tvStockType = Utils.findRequiredViewAsType(source, R.id.market_iv_market_item_type, "field 'tvStockType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompareHeaderView target = this.target;
        // Unbinding twice throws, because the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the child views. Any use of them after unbind in
        // CompareHeaderView will hit null.
        target.rlName = null;
        target.tvName = null;
        target.ivDel = null;
        target.llAdd = null;
        target.tvStockType = null;
    }
}
