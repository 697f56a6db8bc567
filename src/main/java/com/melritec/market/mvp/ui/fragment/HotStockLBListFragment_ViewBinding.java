/*
 * Binds the fragment's view fields to views found by id in the inflated layout, and clears them
 * again on unbind. The constructor resolves each id through Utils.findRequiredView or
 * findRequiredViewAsType, which fail with the field named in the message when a view is missing or
 * has the wrong type. unbind nulls every bound field and the stored target, so it can run once; a
 * second call throws IllegalStateException.
 */
package com.melritec.market.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotStockLBListFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null marks the bindings as cleared.
     */
    private HotStockLBListFragment target;

    /**
     * Must run on the UI thread after the layout is inflated, because it looks the views up inside
     * source.
     */
    @UiThread
    public HotStockLBListFragment_ViewBinding(HotStockLBListFragment target, View source) {
        this.target = target;
        
        target.rlLibs = Utils.findRequiredViewAsType(source, R.id.rl_lbs, "field 'rlLibs'", RecyclerView.class);
        
        target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RecyclerView.class);
        
        target.errorView = Utils.findRequiredViewAsType(source, R.id.market_submitted_data_error, "field 'errorView'", DataErrorView.class);
        
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        
        target.tvUpDown = Utils.findRequiredViewAsType(source, R.id.tv_up_down, "field 'tvUpDown'", TextView.class);
        
        // inView and vAnchor are bound as plain View, with no type check.
        target.inView = Utils.findRequiredView(source, R.id.in_view, "field 'inView'");
        
        target.ivStockRefesh = Utils.findRequiredViewAsType(source, R.id.iv_stock_refesh, "field 'ivStockRefesh'", ImageView.class);
        
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        
        target.filterTitle = Utils.findRequiredViewAsType(source, R.id.filter_title, "field 'filterTitle'", TextView.class);
        
        target.filterImage = Utils.findRequiredViewAsType(source, R.id.rank_filter, "field 'filterImage'", ImageView.class);
        
        target.lbHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.lbh_right, "field 'lbHorizontalScrollView'", SyncHorizontalScrollView.class);
        
        target.vAnchor = Utils.findRequiredView(source, R.id.v_anchor, "field 'vAnchor'");
        
        target.llQuoteTip = Utils.findRequiredViewAsType(source, R.id.ll_quote_tip, "field 'llQuoteTip'", LinearLayout.class);
        
        target.tvQuoteTip = Utils.findRequiredViewAsType(source, R.id.tv_quote_tip, "field 'tvQuoteTip'", TextView.class);
        
        target.dividerLinearLayout = Utils.findRequiredViewAsType(source, R.id.divider_linear_layout, "field 'dividerLinearLayout'", DividerLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotStockLBListFragment target = this.target;
        // Throws on a second call, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's null checks on smartRefreshLayout in dismissProgress and
        // showProgress keep late calls from touching a released view.
        target.rlLibs = null;
        target.rlData = null;
        target.errorView = null;
        target.tvPrice = null;
        target.tvUpDown = null;
        target.inView = null;
        target.ivStockRefesh = null;
        target.smartRefreshLayout = null;
        target.filterTitle = null;
        target.filterImage = null;
        target.lbHorizontalScrollView = null;
        target.vAnchor = null;
        target.llQuoteTip = null;
        target.tvQuoteTip = null;
        target.dividerLinearLayout = null;
    }
}
