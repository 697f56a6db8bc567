/*
 * Binds the recycler view field of MarketAllChannelView and releases it again. The constructors
 * look the required child up by id in the source view and assign it. Unbind clears the field so
 * the view drops its reference.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class MarketAllChannelView_ViewBinding implements Unbinder {
    private MarketAllChannelView target;

    @UiThread
    public MarketAllChannelView_ViewBinding(MarketAllChannelView target) {
        // With one argument, the target view itself is the source that is searched for the child.
        this(target, target);
    }

    @UiThread
    public MarketAllChannelView_ViewBinding(MarketAllChannelView target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketAllChannelView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
