/*
 * Connects IndustryMapRankView's seven view fields to the children under a source view, and
 * releases them on unbind. Each lookup fails at once if an id is missing or has the wrong class.
 * unbind can succeed only once.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CommonChgTextView;
import com.melritec.market.R;

public class IndustryMapRankView_ViewBinding implements Unbinder {
    private IndustryMapRankView target;

    @UiThread
    public IndustryMapRankView_ViewBinding(IndustryMapRankView target) {
        // Searches within the target itself, which holds its own inflated layout.
        this(target, target);
    }

    @UiThread
    public IndustryMapRankView_ViewBinding(IndustryMapRankView target, View source) {
        this.target = target;

        target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTittle'", TextView.class);
        // This id must resolve to a CommonChgTextView, not just any TextView, or construction
        // fails.
        target.tvChg = Utils.findRequiredViewAsType(source, R.id.tv_updown, "field 'tvChg'", CommonChgTextView.class);
        target.chartItemView = Utils.findRequiredViewAsType(source, R.id.chart_ite_new, "field 'chartItemView'", MarketRankChartView.class);
        // The field is a plain View, so only presence is checked and no class.
        target.chartItemViewHot = Utils.findRequiredView(source, R.id.chart_ite_new_hot, "field 'chartItemViewHot'");
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvNum'", TextView.class);
        target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
        target.ivTips = Utils.findRequiredViewAsType(source, R.id.img_tips, "field 'ivTips'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndustryMapRankView target = this.target;
        // Clearing the target before the fields makes a repeated unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the rank view must not touch these fields.
        target.tvTittle = null;
        target.tvChg = null;
        target.chartItemView = null;
        target.chartItemViewHot = null;
        target.tvNum = null;
        target.llTip = null;
        target.ivTips = null;
    }
}
