/*
 * Attaches the views of the RegularOrderRecommendSubFragment layout to that fragment's fields,
 * then later detaches them. The constructor looks up each view by resource id inside source and
 * casts it to the field's type. unbind clears those fields and the stored target. Each binding can
 * be unbound only once.
 */
package com.melritec.libcomment.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ll.chart.Chart;
import com.melritec.common.uiLib.toggle.ToggleItemLayout;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.OrderChooseKLineLayout;
import com.melritec.libcomment.ui.widget.chart.OrderChooseKlineView;

import skin.support.constraint.SkinCompatConstraintLayout;

public class RegularOrderRecommendSubFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private RegularOrderRecommendSubFragment target;

    /**
     * Call this on the UI thread after the layout holding source has been inflated.
     * findRequiredViewAsType throws if an id is missing from source or the view is not of the
     * given class. The quoted field name only appears in that error message.
     */
    @UiThread
    public RegularOrderRecommendSubFragment_ViewBinding(RegularOrderRecommendSubFragment target, View source) {
        this.target = target;

        target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvAccumulatedProfitLoss = Utils.findRequiredViewAsType(source, R.id.tv_accumulated_profit_loss, "field 'tvAccumulatedProfitLoss'", TextView.class);
        target.candleChart = Utils.findRequiredViewAsType(source, R.id.candle_chart, "field 'candleChart'", Chart.class);
        target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", ProgressBar.class);
        target.chartLayout = Utils.findRequiredViewAsType(source, R.id.chart_layout, "field 'chartLayout'", OrderChooseKLineLayout.class);
        target.ivEyes = Utils.findRequiredViewAsType(source, R.id.iv_eyes, "field 'ivEyes'", ImageView.class);
        // The resource id tl_item_group does not match the field name toggleItemLayout; the field
        // is always filled from this id.
        target.toggleItemLayout = Utils.findRequiredViewAsType(source, R.id.tl_item_group, "field 'toggleItemLayout'", ToggleItemLayout.class);
        target.rvOrderComment = Utils.findRequiredViewAsType(source, R.id.rv_order_comment, "field 'rvOrderComment'", RecyclerView.class);
        target.orderChooseKlineView = Utils.findRequiredViewAsType(source, R.id.order_choose_kline_view, "field 'orderChooseKlineView'", OrderChooseKlineView.class);
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        target.tvBuyInfo = Utils.findRequiredViewAsType(source, R.id.tv_buy_info, "field 'tvBuyInfo'", TextView.class);
        target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
        target.tvSellInfo = Utils.findRequiredViewAsType(source, R.id.tv_sell_info, "field 'tvSellInfo'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
        target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        // The header is looked up as a SkinCompatConstraintLayout, so the layout must declare that
        // class or the cast check throws.
        target.clHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'clHead'", SkinCompatConstraintLayout.class);
        target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local before the field is cleared, so the field assignments below
        // still reach the fragment.
        RegularOrderRecommendSubFragment target = this.target;
        // A second unbind finds the target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every view field to null stops the fragment from holding on to a view hierarchy
        // it no longer shows.
        target.flHead = null;
        target.tvOrderTime = null;
        target.tvAccumulatedProfitLoss = null;
        target.candleChart = null;
        target.loadingProgress = null;
        target.chartLayout = null;
        target.ivEyes = null;
        target.toggleItemLayout = null;
        target.rvOrderComment = null;
        target.orderChooseKlineView = null;
        target.tvBuy = null;
        target.tvBuyInfo = null;
        target.tvSell = null;
        target.tvSellInfo = null;
        target.tvNum = null;
        target.llOrderInfo = null;
        target.tvAttention = null;
        target.ivTop = null;
        target.clHead = null;
        target.tvOrderName = null;
    }
}
