/*
 * Assigns WealthListFrameView's RecyclerView and bottom divider from a source view and sets both
 * to null on unbind.
 */
package com.melritec.wealth.mvp.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.wealth.R;

public class WealthListFrameView_ViewBinding implements Unbinder {
    private WealthListFrameView target;

    @UiThread
    public WealthListFrameView_ViewBinding(WealthListFrameView target) {
        this(target, target);
    }

    @UiThread
    public WealthListFrameView_ViewBinding(WealthListFrameView target, View source) {
        this.target = target;

        // Throws if the list id is missing or the view is not a RecyclerView; the quoted text
        // names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'",
                RecyclerView.class);
        // The divider only needs to exist; it is bound as a plain View.
        target.mBottomDivider = Utils.findRequiredView(source, R.id.view_bottom_divider, "field 'mBottomDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        WealthListFrameView target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mBottomDivider = null;
    }
}
