/*
 * Looks up TipView's two TextViews in a source view, assigns them to its fields, and clears those
 * fields again on unbind.
 */
package com.melritec.wealth.mvp.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.wealth.R;

public class TipView_ViewBinding implements Unbinder {
    private TipView target;

    @UiThread
    public TipView_ViewBinding(TipView target) {
        this(target, target);
    }

    @UiThread
    public TipView_ViewBinding(TipView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView; the quoted text
        // names the field in that error.
        target.mTvTipNumber = Utils.findRequiredViewAsType(source, R.id.tv_tip_number, "field 'mTvTipNumber'", TextView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TipView target = this.target;
        // Unbinding works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTipNumber = null;
        target.mTvTip = null;
    }
}
