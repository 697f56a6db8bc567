/*
 * Finds the logo ImageView and description TextView of StockDetailNotIpoDesc by id and assigns
 * them, and unbind clears both fields again. After unbind the binding no longer refers to its
 * target.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockDetailNotIpoDesc_ViewBinding implements Unbinder {
    private StockDetailNotIpoDesc target;

    @UiThread
    public StockDetailNotIpoDesc_ViewBinding(StockDetailNotIpoDesc target) {
        // The target is its own source view, so the lookup covers the children it inflated.
        this(target, target);
    }

    @UiThread
    public StockDetailNotIpoDesc_ViewBinding(StockDetailNotIpoDesc target, View source) {
        this.target = target;

        // Missing ids or wrong view types make the lookup throw, naming the field in the message.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockDetailNotIpoDesc target = this.target;
        // unbind works once; calling it again throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLogo = null;
        target.tvDesc = null;
    }
}
