/*
 * Connects a MarketAllSupplyChainView to three views in its layout by finding each one by id under
 * a source view, and clears them again on unbind. The one-argument constructor searches the target
 * view itself.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.recyclerview.LBRecyclerView;
import com.melritec.market.R;

public class MarketAllSupplyChainView_ViewBinding implements Unbinder {
    private MarketAllSupplyChainView target;

    @UiThread
    public MarketAllSupplyChainView_ViewBinding(MarketAllSupplyChainView target) {
        this(target, target);
    }

    @UiThread
    public MarketAllSupplyChainView_ViewBinding(MarketAllSupplyChainView target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view is not of the
        // requested type. The layout must therefore contain all three ids before binding.
        target.hotPlateRv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'hotPlateRv'", LBRecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", CommonStockTitleBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketAllSupplyChainView target = this.target;
        // Unbinding can happen only once. The first call nulls target, so any later call throws
        // instead of clearing the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hotPlateRv = null;
        target.tvEmpty = null;
        target.titleBarView = null;
    }
}
