/*
 * Wires an IndustryMapItemView's seven view fields to the children of a source view, and releases
 * them again. The constructor looks up each child by resource id and expected class. unbind sets
 * every field back to null and can succeed only once per binding.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.market.R;

public class IndustryMapItemView_ViewBinding implements Unbinder {
    private IndustryMapItemView target;

    @UiThread
    public IndustryMapItemView_ViewBinding(IndustryMapItemView target) {
        // Passing the target as the source searches the item view's own inflated children.
        this(target, target);
    }

    @UiThread
    public IndustryMapItemView_ViewBinding(IndustryMapItemView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another class. The quoted field
        // name is used only in that error message.
        target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTittle'", TextView.class);
        target.tvUpDown = Utils.findRequiredViewAsType(source, R.id.tv_updown, "field 'tvUpDown'", TextView.class);
        target.tvUpNum = Utils.findRequiredViewAsType(source, R.id.tv_upnum, "field 'tvUpNum'", TextView.class);
        target.tvDownNum = Utils.findRequiredViewAsType(source, R.id.tv_downnum, "field 'tvDownNum'", TextView.class);
        target.chartItemView = Utils.findRequiredViewAsType(source, R.id.chart_item, "field 'chartItemView'", MinutesChartView.class);
        target.chartItemView1 = Utils.findRequiredViewAsType(source, R.id.chart_item1, "field 'chartItemView1'", MinutesChartView.class);
        target.llView = Utils.findRequiredViewAsType(source, R.id.ll_items_views, "field 'llView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndustryMapItemView target = this.target;
        // The target is read and cleared before any field is touched, so a second call finds null
        // and throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, the item view's fields are null, so its code must not use them after
        // unbind.
        target.tvTittle = null;
        target.tvUpDown = null;
        target.tvUpNum = null;
        target.tvDownNum = null;
        target.chartItemView = null;
        target.chartItemView1 = null;
        target.llView = null;
    }
}
