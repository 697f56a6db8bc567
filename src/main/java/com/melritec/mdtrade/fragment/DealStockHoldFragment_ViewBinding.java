/*
 * Binds the fragment's root container, header row and recycler list from the inflated layout to
 * its fields, and clears them again in unbind. Each lookup is required, so a missing id throws at
 * bind time.
 */
package com.melritec.mdtrade.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.trade.R;

public class DealStockHoldFragment_ViewBinding implements Unbinder {
    private DealStockHoldFragment target;

    @UiThread
    public DealStockHoldFragment_ViewBinding(DealStockHoldFragment target, View source) {
        this.target = target;

        target.mViewRoot = Utils.findRequiredView(source, R.id.container, "field 'mViewRoot'");
        target.mViewHeader = Utils.findRequiredView(source, R.id.ll_header, "field 'mViewHeader'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        DealStockHoldFragment target = this.target;
        // A second unbind throws, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the old view hierarchy.
        target.mViewRoot = null;
        target.mViewHeader = null;
        target.mRecyclerView = null;
    }
}
