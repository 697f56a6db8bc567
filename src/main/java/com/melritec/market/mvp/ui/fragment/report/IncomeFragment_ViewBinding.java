/*
 * ButterKnife binder for IncomeFragment. Its constructor looks up the header, list, root layout
 * and empty view in source and writes them into the fragment's fields; a missing view or one of
 * the wrong type makes the lookup fail. unbind sets those fields back to null and drops the
 * fragment.
 */
package com.melritec.market.mvp.ui.fragment.report;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.IncomeHeaderView;

public class IncomeFragment_ViewBinding implements Unbinder {
    private IncomeFragment target;

    @UiThread
    public IncomeFragment_ViewBinding(IncomeFragment target, View source) {
        this.target = target;

        target.inHeader = Utils.findRequiredViewAsType(source, R.id.in_header, "field 'inHeader'", IncomeHeaderView.class);
        target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RecyclerView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.dataEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_not_available_expect, "field 'dataEmptyView'", DataEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeFragment target = this.target;
        // A second unbind throws, because target is cleared after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inHeader = null;
        target.rlView = null;
        target.llRoot = null;
        target.dataEmptyView = null;
    }
}
