/*
 * Binds and clears StockDetailLiveView's two card fields for ButterKnife; each lookup throws if
 * its id is missing or has another type, and a second unbind throws because target is already
 * cleared.
 */
package com.melritec.libnews.ui.newslive.market;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.libnews.R;

public class StockDetailLiveView_ViewBinding implements Unbinder {

    private StockDetailLiveView target;

    @UiThread
    public StockDetailLiveView_ViewBinding(StockDetailLiveView target) {
        this(target, target);
    }

    @UiThread
    public StockDetailLiveView_ViewBinding(StockDetailLiveView target, View source) {
        this.target = target;
        target.live1View = Utils.findRequiredViewAsType(source, R.id.live_1, "field 'live1View'",
                StockDetailLive1View.class);
        target.live2View = Utils.findRequiredViewAsType(source, R.id.live_2, "field 'live2View'",
                StockDetailLive2View.class);
    }
    @CallSuper
    @Override
    public void unbind() {
        StockDetailLiveView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulls both child references so the parent no longer holds the cards.
        target.live1View = null;
        target.live2View = null;
    }
}
