/*
 * Binds the child fragment's rankRv field to the market_rv_follows view and releases it again.
 * ButterKnife's findRequiredViewAsType throws if that view is missing.
 */
package com.melritec.market.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class MarketHotTopicChildFragment_ViewBinding implements Unbinder {
    private MarketHotTopicChildFragment target;

    @UiThread
    public MarketHotTopicChildFragment_ViewBinding(MarketHotTopicChildFragment target, View source) {
        this.target = target;

        target.rankRv = Utils.findRequiredViewAsType(source, R.id.market_rv_follows, "field 'rankRv'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MarketHotTopicChildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the field, so a second unbind finds null and throws instead of
        // running twice.
        this.target = null;

        target.rankRv = null;
    }
}
