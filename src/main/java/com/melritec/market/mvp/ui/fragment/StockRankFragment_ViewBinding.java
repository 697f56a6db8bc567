/*
 * Wires StockRankFragment's followsRv to the RecyclerView with id market_rv_stock_rank inside the
 * given root view, and unbind() sets that field back to null. Butterknife's findRequiredViewAsType
 * fails at construction if the view is absent or is not a RecyclerView.
 */
package com.melritec.market.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockRankFragment_ViewBinding implements Unbinder {
    private StockRankFragment target;

    @UiThread
    public StockRankFragment_ViewBinding(StockRankFragment target, View source) {
        this.target = target;

        target.followsRv = Utils.findRequiredViewAsType(source, R.id.market_rv_stock_rank, "field 'followsRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockRankFragment target = this.target;
        // A second unbind() throws here, because the first one has already nulled the target
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.followsRv = null;
    }
}
