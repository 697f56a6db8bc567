/*
 * Assigns the ns_web StockDetailWebView of StockDetailPlacementShares by id, and unbind sets that
 * field back to null. The target is held only until unbind.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.StockDetailWebView;
import com.melritec.market.R;

public class StockDetailPlacementShares_ViewBinding implements Unbinder {
    private StockDetailPlacementShares target;

    @UiThread
    public StockDetailPlacementShares_ViewBinding(StockDetailPlacementShares target) {
        // The target serves as its own source, so the search covers its inflated children.
        this(target, target);
    }

    @UiThread
    public StockDetailPlacementShares_ViewBinding(StockDetailPlacementShares target, View source) {
        this.target = target;

        // Throws when ns_web is missing or is not a StockDetailWebView.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.ns_web, "field 'mWebView'", StockDetailWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockDetailPlacementShares target = this.target;
        // unbind is allowed once; a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
