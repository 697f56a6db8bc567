/*
 * Binds the activity's title bar, list and result button by resource id, and unbind clears those
 * fields again.
 */
package com.melritec.market.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public class ETFFilterSelectorActivity_ViewBinding implements Unbinder {
    private ETFFilterSelectorActivity target;

    @UiThread
    public ETFFilterSelectorActivity_ViewBinding(ETFFilterSelectorActivity target) {
        // Searches the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ETFFilterSelectorActivity_ViewBinding(ETFFilterSelectorActivity target, View source) {
        this.target = target;

        // A missing view or a wrong view type throws, and the message names the field.
        target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
        target.marketListView = Utils.findRequiredViewAsType(source, R.id.market_rv_rank_list, "field 'marketListView'", RecyclerView.class);
        target.tvTotalResult = Utils.findRequiredViewAsType(source, R.id.rb_total_result, "field 'tvTotalResult'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ETFFilterSelectorActivity target = this.target;
        // After the first unbind, target is null, so a second call throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customTitleBar = null;
        target.marketListView = null;
        target.tvTotalResult = null;
    }
}
