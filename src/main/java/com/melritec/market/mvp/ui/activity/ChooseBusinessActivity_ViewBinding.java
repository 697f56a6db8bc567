/*
 * Binds ChooseBusinessActivity's search box, business list and letter index to their layout views
 * by id, and clears those fields again on unbind.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.IndexView;
import com.melritec.market.R;

import global.longbridge.libpierui.widget.SearchEditTextView;

public class ChooseBusinessActivity_ViewBinding implements Unbinder {
    private ChooseBusinessActivity target;

    @UiThread
    public ChooseBusinessActivity_ViewBinding(ChooseBusinessActivity target) {
        // Looks the views up in the activity window's decor view, so the layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseBusinessActivity_ViewBinding(ChooseBusinessActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view is not of the stated class; the
        // quoted text names the field in that failure.
        target.sevBusiness = Utils.findRequiredViewAsType(source, R.id.sev_business, "field 'sevBusiness'", SearchEditTextView.class);
        target.rvBusinessName = Utils.findRequiredViewAsType(source, R.id.rv_business_name, "field 'rvBusinessName'", RecyclerView.class);
        target.indexView = Utils.findRequiredViewAsType(source, R.id.index_view, "field 'indexView'", IndexView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChooseBusinessActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.sevBusiness = null;
        target.rvBusinessName = null;
        target.indexView = null;
    }
}
