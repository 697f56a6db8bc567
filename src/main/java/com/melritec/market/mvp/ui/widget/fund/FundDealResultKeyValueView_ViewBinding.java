/*
 * Binds the key and value text views of FundDealResultKeyValueView by id, and clears them on
 * unbind. The required lookups make a missing id, or a view of another type, fail when the binding
 * is created.
 */
package com.melritec.market.mvp.ui.widget.fund;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

/**
 * 基金交易结果行
 *
 */

public class FundDealResultKeyValueView_ViewBinding implements Unbinder {
    private FundDealResultKeyValueView target;

    @UiThread
    public FundDealResultKeyValueView_ViewBinding(FundDealResultKeyValueView target) {
        // Uses the target view itself as the tree in which both ids are looked up.
        this(target, target);
    }

    @UiThread
    public FundDealResultKeyValueView_ViewBinding(FundDealResultKeyValueView target, View source) {
        this.target = target;
        target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FundDealResultKeyValueView target = this.target;
        // Guards against unbinding twice. The first call has already nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the guard above rejects any later call.
        this.target = null;

        target.tvKey = null;
        target.tvValue = null;
    }
}
