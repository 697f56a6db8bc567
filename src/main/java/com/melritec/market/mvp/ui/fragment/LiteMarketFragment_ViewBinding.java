/*
 * Binds the recycler view field of LiteMarketFragment by looking it up by id in the given root
 * view, and clears that field on unbind.
 */
package com.melritec.market.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class LiteMarketFragment_ViewBinding implements Unbinder {
    private LiteMarketFragment target;

    @UiThread
    public LiteMarketFragment_ViewBinding(LiteMarketFragment target, View source) {
        this.target = target;

        // ButterKnife's required lookup throws with this field description if no view has this id
        // or the view is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LiteMarketFragment target = this.target;
        // Target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
