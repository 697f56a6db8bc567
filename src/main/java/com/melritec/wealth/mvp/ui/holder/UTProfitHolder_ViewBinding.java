/*
 * Resolves UTProfitHolder's three view fields by resource id and nulls them on unbind, which may
 * be called once.
 */
package com.melritec.wealth.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.wealth.R;

public class UTProfitHolder_ViewBinding implements Unbinder {
    private UTProfitHolder target;

    @UiThread
    public UTProfitHolder_ViewBinding(UTProfitHolder target, View source) {
        this.target = target;

        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mTvProfit'", TextView.class);
        // mLine uses an untyped lookup, so any View with this id is accepted; only its presence is
        // required.
        target.mLine = Utils.findRequiredView(source, R.id.view_line, "field 'mLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        UTProfitHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping target first lets the null check above reject a second unbind.
        this.target = null;

        target.mTvDate = null;
        target.mTvProfit = null;
        target.mLine = null;
    }
}
