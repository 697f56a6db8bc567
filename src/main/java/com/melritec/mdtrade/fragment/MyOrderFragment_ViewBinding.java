/*
 * Binds fourteen views from MyOrderFragment's layout to its fields and sets them back to null on
 * unbind. Every lookup is optional, so a layout that lacks one of these ids leaves that field null
 * instead of throwing. Code that uses these fields must therefore allow for null. unbind may run
 * only once per binding instance.
 */
package com.melritec.mdtrade.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.mdtrade.widget.order.OrderDataErrorView;
import com.melritec.mdtrade.widget.order.OrderFilterView;
import com.melritec.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.melritec.libpierui.card.CardLinearLayout;

public final class MyOrderFragment_ViewBinding implements Unbinder {
    private MyOrderFragment target;

    @UiThread
    public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
        this.target = target;

        // An optional lookup returns null for a missing id, but it still throws if the view it
        // finds has a different type than the one requested.
        target.followsRv = Utils.findOptionalViewAsType(source, R.id.wealth_rv_order, "field 'followsRv'", RecyclerView.class
        );
        target.wealthItemOrderTv1 = Utils.findOptionalViewAsType(source, R.id.wealth_item_order_tv1, "field 'wealthItemOrderTv1'", TextView.class
        );
        target.wealthItemOrderTv2 = Utils.findOptionalViewAsType(source, R.id.wealth_item_order_tv2, "field 'wealthItemOrderTv2'", TextView.class
        );
        target.wealthItemOrderTv3 = Utils.findOptionalViewAsType(source, R.id.wealth_item_order_tv3, "field 'wealthItemOrderTv3'", TextView.class
        );
        target.wealthItemOrderTv4 = Utils.findOptionalViewAsType(source, R.id.wealth_item_order_tv4, "field 'wealthItemOrderTv4'", TextView.class
        );
        target.wealthItemOrderTv5 = Utils.findOptionalViewAsType(source, R.id.wealth_item_order_tv5, "field 'wealthItemOrderTv5'", TextView.class
        );
        target.llOrderHead = Utils.findOptionalViewAsType(source, R.id.wealth_ll_order_head, "field 'llOrderHead'", LinearLayout.class
        );
        target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.wealth_refresh_layout_order, "field 'refreshLayout'", SmartRefreshLayout.class
        );
        target.dataErrorView = Utils.findOptionalViewAsType(source, R.id.wealth_order_data_error, "field 'dataErrorView'", OrderDataErrorView.class
        );
        target.mViewFilter = Utils.findOptionalViewAsType(source, R.id.view_order_filter, "field 'mViewFilter'", OrderFilterView.class
        );
        target.rlSearch = Utils.findOptionalViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class
        );
        target.cardLayout = Utils.findOptionalViewAsType(source, R.id.item_card_layout, "field 'cardLayout'", CardLinearLayout.class
        );
        target.ivCancelAll = Utils.findOptionalViewAsType(source, R.id.iv_cancel_all, "field 'ivCancelAll'", ImageView.class
        );
        target.rvLayout = Utils.findOptionalViewAsType(source, R.id.layout_rv, "field 'rvLayout'", RelativeLayout.class
        );
    }

    @Override
    public void unbind() {
        MyOrderFragment target = this.target;
        // Reading target into a local and nulling the field first makes a repeated unbind throw
        // instead of quietly clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so the fragment keeps no references to the views after unbind.
        target.followsRv = null;
        target.wealthItemOrderTv1 = null;
        target.wealthItemOrderTv2 = null;
        target.wealthItemOrderTv3 = null;
        target.wealthItemOrderTv4 = null;
        target.wealthItemOrderTv5 = null;
        target.llOrderHead = null;
        target.refreshLayout = null;
        target.dataErrorView = null;
        target.mViewFilter = null;
        target.rlSearch = null;
        target.cardLayout = null;
        target.ivCancelAll = null;
        target.rvLayout = null;
    }
}
