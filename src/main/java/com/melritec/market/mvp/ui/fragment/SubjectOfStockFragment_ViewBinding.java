/*
 * Attaches SubjectOfStockFragment's marketListView to the RecyclerView with id
 * market_rv_subject_list found in the given root view, and unbind() nulls it.
 * findRequiredViewAsType fails during construction if that view is missing or is not a
 * RecyclerView, so the layout must contain it.
 */
package com.melritec.market.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class SubjectOfStockFragment_ViewBinding implements Unbinder {
    private SubjectOfStockFragment target;

    @UiThread
    public SubjectOfStockFragment_ViewBinding(SubjectOfStockFragment target, View source) {
        this.target = target;

        target.marketListView = Utils.findRequiredViewAsType(source, R.id.market_rv_subject_list, "field 'marketListView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectOfStockFragment target = this.target;
        // After the first unbind() the target is null, so calling unbind() again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.marketListView = null;
    }
}
