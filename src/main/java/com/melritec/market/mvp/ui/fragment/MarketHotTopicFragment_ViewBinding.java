/*
 * Binds the followsRv field of MarketHotTopicFragment to the market_rv_stock_rank view and
 * releases it again. findRequiredViewAsType throws when that view is missing.
 */
package com.melritec.market.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class MarketHotTopicFragment_ViewBinding implements Unbinder {
    private MarketHotTopicFragment target;

    @UiThread
    public MarketHotTopicFragment_ViewBinding(MarketHotTopicFragment target, View source) {
        this.target = target;

        target.followsRv = Utils.findRequiredViewAsType(source, R.id.market_rv_stock_rank, "field 'followsRv'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MarketHotTopicFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw IllegalStateException.
        this.target = null;

        target.followsRv = null;
    }
}
