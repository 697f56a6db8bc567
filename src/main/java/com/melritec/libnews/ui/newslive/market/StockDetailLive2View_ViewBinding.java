/*
 * Binds and clears the two LiveIndexItemView fields of StockDetailLive2View for ButterKnife; each
 * lookup throws if its id is missing or has another type.
 */
package com.melritec.libnews.ui.newslive.market;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.libnews.R;
import com.melritec.libnews.uiLib.LiveIndexItemView;

public class StockDetailLive2View_ViewBinding implements Unbinder {
    private StockDetailLive2View target;

    /**
     * The target view is also the root searched for the ids.
     */
    @UiThread
    public StockDetailLive2View_ViewBinding(StockDetailLive2View target) {
        this(target, target);
    }

    @UiThread
    public StockDetailLive2View_ViewBinding(StockDetailLive2View target, View source) {
        this.target = target;
        target.leftliveIndexItemView = Utils.findRequiredViewAsType(source, R.id.live_left, "field 'leftliveIndexItemView'", LiveIndexItemView.class);
        target.rightliveIndexItemView = Utils.findRequiredViewAsType(source, R.id.live_right, "field 'rightliveIndexItemView'", LiveIndexItemView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StockDetailLive2View target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.leftliveIndexItemView = null;
        target.rightliveIndexItemView = null;
    }
}
