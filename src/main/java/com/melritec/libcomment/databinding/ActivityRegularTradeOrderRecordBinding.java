/*
 * View binding for the regular trade order record layout. inflate builds the view tree and passes
 * it to bind. bind looks up each of the thirteen required children by id and builds a holder with
 * one final field per view. The lookup stops at the first missing id and throws a
 * NullPointerException naming that id's resource, so an incomplete layout fails when bound rather
 * than on first use. getRoot returns the LinearLayout the tree was bound from.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.widget.chart.OrderChooseKlineView;

public final class ActivityRegularTradeOrderRecordBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which returns it as a LinearLayout rather than a
     * plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clHead;

    @NonNull
    public final CustomTitleBar customTitleBar;

    @NonNull
    public final LinearLayout llOrderInfo;

    @NonNull
    public final OrderChooseKlineView orderChooseKlineView;

    @NonNull
    public final RecyclerView rvOrderComment;

    @NonNull
    public final TextView tvAccumulatedProfitLoss;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvBuyInfo;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvSell;

    @NonNull
    public final TextView tvSellInfo;

    @NonNull
    public final TextView tvStockName;

    /**
     * Only bind calls this, and only after all thirteen lookups succeed, so no field of a
     * constructed instance is null.
     */
    private ActivityRegularTradeOrderRecordBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clHead, @NonNull CustomTitleBar customTitleBar,
            @NonNull LinearLayout llOrderInfo, @NonNull OrderChooseKlineView orderChooseKlineView,
            @NonNull RecyclerView rvOrderComment, @NonNull TextView tvAccumulatedProfitLoss,
            @NonNull TextView tvBuy, @NonNull TextView tvBuyInfo, @NonNull TextView tvNum,
            @NonNull TextView tvOrderTime, @NonNull TextView tvSell,
            @NonNull TextView tvSellInfo, @NonNull TextView tvStockName) {
        this.rootView = rootView;
        this.clHead = clHead;
        this.customTitleBar = customTitleBar;
        this.llOrderInfo = llOrderInfo;
        this.orderChooseKlineView = orderChooseKlineView;
        this.rvOrderComment = rvOrderComment;
        this.tvAccumulatedProfitLoss = tvAccumulatedProfitLoss;
        this.tvBuy = tvBuy;
        this.tvBuyInfo = tvBuyInfo;
        this.tvNum = tvNum;
        this.tvOrderTime = tvOrderTime;
        this.tvSell = tvSell;
        this.tvSellInfo = tvSellInfo;
        this.tvStockName = tvStockName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegularTradeOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root has no parent layout to resolve its layout parameters
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegularTradeOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so inflate returns the layout's own root
        // rather than the parent. bind then receives the LinearLayout, and attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.activity_regular_trade_order_record, parent, false);
        // When attachToParent is true, parent must be non-null, or addView fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegularTradeOrderRecordBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so that after a break the error message names
        // the exact view that was missing.
        int id;
        // Each break in this labelled block skips the return at its end and jumps to the throw
        // after it. The order of the lookups decides which missing view is reported first.
        missingId: {
            id = R.id.cl_head;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // has this id.
            ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
            if (clHead == null) {
                break missingId;
            }

            id = R.id.custom_title_bar;
            CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (customTitleBar == null) {
                break missingId;
            }

            id = R.id.ll_order_info;
            LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (llOrderInfo == null) {
                break missingId;
            }

            id = R.id.order_choose_kline_view;
            OrderChooseKlineView orderChooseKlineView = ViewBindings.findChildViewById(rootView, id);
            if (orderChooseKlineView == null) {
                break missingId;
            }

            id = R.id.rv_order_comment;
            RecyclerView rvOrderComment = ViewBindings.findChildViewById(rootView, id);
            if (rvOrderComment == null) {
                break missingId;
            }

            id = R.id.tv_accumulated_profit_loss;
            TextView tvAccumulatedProfitLoss = ViewBindings.findChildViewById(rootView, id);
            if (tvAccumulatedProfitLoss == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_buy_info;
            TextView tvBuyInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyInfo == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_sell;
            TextView tvSell = ViewBindings.findChildViewById(rootView, id);
            if (tvSell == null) {
                break missingId;
            }

            id = R.id.tv_sell_info;
            TextView tvSellInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSellInfo == null) {
                break missingId;
            }

            id = R.id.tv_stock_name;
            TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
            if (tvStockName == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The cast requires rootView to be a
            // LinearLayout, otherwise it throws ClassCastException.
            return new ActivityRegularTradeOrderRecordBinding((LinearLayout) rootView, clHead,
                    customTitleBar, llOrderInfo, orderChooseKlineView, rvOrderComment,
                    tvAccumulatedProfitLoss, tvBuy, tvBuyInfo, tvNum, tvOrderTime, tvSell,
                    tvSellInfo, tvStockName);
        }
        // Turns the numeric id that failed into its resource name, so the message identifies the
        // view in the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
