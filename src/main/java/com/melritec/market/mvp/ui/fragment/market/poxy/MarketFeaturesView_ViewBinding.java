/*
 * Binds the recyclerView field of MarketFeaturesView to the view with id recycle_view and clears
 * it again on unbind. A second unbind throws because the stored target is already null.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class MarketFeaturesView_ViewBinding implements Unbinder {
    private MarketFeaturesView view;

    @UiThread
    public MarketFeaturesView_ViewBinding(MarketFeaturesView target) {
        // Looks the field up inside the target view itself.
        this(target, target);
    }

    @UiThread
    public MarketFeaturesView_ViewBinding(MarketFeaturesView target, View source) {
        this.view = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MarketFeaturesView target = this.view;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.view = null;

        target.recyclerView = null;
    }
}
