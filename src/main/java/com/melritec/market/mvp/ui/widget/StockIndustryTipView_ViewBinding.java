/*
 * ButterKnife view binding: it looks up tv_name_title in the given source view and stores it in
 * the target's tvNameTitle field. unbind clears that field and the stored target, so a second
 * unbind throws.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockIndustryTipView_ViewBinding implements Unbinder {
    private StockIndustryTipView target;

    @UiThread
    public StockIndustryTipView_ViewBinding(StockIndustryTipView target) {
        // The view itself is searched for the title.
        this(target, target);
    }

    @UiThread
    public StockIndustryTipView_ViewBinding(StockIndustryTipView target, View source) {
        this.target = target;

        // Throws if no view with this id is found in source.
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockIndustryTipView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvNameTitle = null;
    }
}
