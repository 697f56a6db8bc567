/*
 * Ties the sub-tab holder to its layout by finding the checked text view by id in the row root;
 * unbind() clears that field again.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class HotListSubPageTabAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HotListSubPageTabAdapter.ViewHolder target;

    @UiThread
    public HotListSubPageTabAdapter$ViewHolder_ViewBinding(HotListSubPageTabAdapter.ViewHolder target,
                                                           View source) {
        this.target = target;

        target.ctvSubTab = Utils.findRequiredViewAsType(source, R.id.ctv_sub_tab,
                "field 'ctvSubTab'", CheckedTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotListSubPageTabAdapter.ViewHolder target = this.target;
        // Only one unbind() is allowed; the first sets target to null, so a repeat throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ctvSubTab = null;
    }
}
