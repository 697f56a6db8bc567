/*
 * Fills and clears BillHolder's two view fields: the constructor looks each up by resource id
 * inside the given row view, and unbind sets them back to null, working once per binding.
 */
package com.melritec.wealth.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.wealth.R;

public class BillHolder_ViewBinding implements Unbinder {
    private BillHolder target;

    @UiThread
    public BillHolder_ViewBinding(BillHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if the id is absent or the view is not a TextView; the
        // quoted field text only feeds that message.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mViewContainer = Utils.findRequiredView(source, R.id.view_container, "field 'mViewContainer'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BillHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mViewContainer = null;
    }
}
