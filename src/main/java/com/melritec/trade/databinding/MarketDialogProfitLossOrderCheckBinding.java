/*
 * Binds the market_dialog_profit_loss_order_check layout to typed view references along the same
 * path as the order-check binding. inflate builds the tree and passes its root to bind, bind finds
 * 14 child views by id beneath it, and the private constructor stores them with the root. Here the
 * root must be a SkinCompatLinearLayout rather than a plain LinearLayout. The first id that finds
 * nothing stops binding with a NullPointerException that names the resource.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.normal.BottomTipTextView;
import com.melritec.trade.R;

import global.longbridge.libpierui.button.RoundButton;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * Keeps one reference per bound view of one inflated tree and no other state.
 */
public final class MarketDialogProfitLossOrderCheckBinding implements ViewBinding {
    @NonNull
    private final SkinCompatLinearLayout rootLayout;
    /**
     * First of nine BottomTipTextView references, ending with btTvRth; because they share one
     * type, only the constructor's argument order ties each field to its id.
     */
    @NonNull
    public final BottomTipTextView btAccountType;
    @NonNull
    public final BottomTipTextView btAdditionLoss;
    @NonNull
    public final BottomTipTextView btAdditionProfit;
    @NonNull
    public final BottomTipTextView btProfitTakerSubmitPrice;
    @NonNull
    public final BottomTipTextView btStopLossSubmitPrice;
    @NonNull
    public final BottomTipTextView btTvOrderEstimate;
    @NonNull
    public final BottomTipTextView btTvOrderType;
    @NonNull
    public final BottomTipTextView btTvQuantity;
    @NonNull
    public final BottomTipTextView btTvRth;
    @NonNull
    public final ImageView marketOrderCheckClose;
    @NonNull
    public final RoundButton marketOrderCheckSure;
    @NonNull
    public final TextView marketTvStockName;
    @NonNull
    public final TextView tvMarketOrderCheckTitle;
    @NonNull
    public final View viewDivider;

    /**
     * Private, so bind's null checks stand between the lookups and every instance; its parameters
     * must stay in the same order as the arguments at bind's return.
     */
    private MarketDialogProfitLossOrderCheckBinding(@NonNull SkinCompatLinearLayout rootLayout,
            @NonNull BottomTipTextView btAccountType, @NonNull BottomTipTextView btAdditionLoss,
            @NonNull BottomTipTextView btAdditionProfit,
            @NonNull BottomTipTextView btProfitTakerSubmitPrice,
            @NonNull BottomTipTextView btStopLossSubmitPrice,
            @NonNull BottomTipTextView btTvOrderEstimate, @NonNull BottomTipTextView btTvOrderType,
            @NonNull BottomTipTextView btTvQuantity, @NonNull BottomTipTextView btTvRth,
            @NonNull ImageView marketOrderCheckClose, @NonNull RoundButton marketOrderCheckSure,
            @NonNull TextView marketTvStockName, @NonNull TextView tvMarketOrderCheckTitle,
            @NonNull View viewDivider) {
        this.rootLayout = rootLayout;
        this.btAccountType = btAccountType;
        this.btAdditionLoss = btAdditionLoss;
        this.btAdditionProfit = btAdditionProfit;
        this.btProfitTakerSubmitPrice = btProfitTakerSubmitPrice;
        this.btStopLossSubmitPrice = btStopLossSubmitPrice;
        this.btTvOrderEstimate = btTvOrderEstimate;
        this.btTvOrderType = btTvOrderType;
        this.btTvQuantity = btTvQuantity;
        this.btTvRth = btTvRth;
        this.marketOrderCheckClose = marketOrderCheckClose;
        this.marketOrderCheckSure = marketOrderCheckSure;
        this.marketTvStockName = marketTvStockName;
        this.tvMarketOrderCheckTitle = tvMarketOrderCheckTitle;
        this.viewDivider = viewDivider;
    }

    /**
     * Returns the root with its SkinCompatLinearLayout type, so callers need no cast.
     */
    @Override
    @NonNull
    public SkinCompatLinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MarketDialogProfitLossOrderCheckBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root keeps no LayoutParams until it is added
        // to a container, and the addView branch is never reached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketDialogProfitLossOrderCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is the layout's own top view, which bind later casts. When
        // attachToParent is true, parent must be non-null and the view is added before bind runs,
        // so a failed bind leaves it attached.
        View root = inflater.inflate(R.layout.market_dialog_profit_loss_order_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the top view of this layout or of one with the same ids; only its
     * descendants are matched, never rootView itself.
     */
    @NonNull
    public static MarketDialogProfitLossOrderCheckBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be reported by name.
        int id;
        // A failed check breaks out with id holding the id just tried; reaching the return means
        // all 14 lookups found a view. For example, with both bt_tv_rth and view_divider absent,
        // the message names bt_tv_rth, the earlier lookup.
        missingId: {
            id = R.id.bt_account_type;
            BottomTipTextView btAccountType = ViewBindings.findChildViewById(rootView, id);
            if (btAccountType == null) {
                break missingId;
            }

            id = R.id.bt_addition_loss;
            BottomTipTextView btAdditionLoss = ViewBindings.findChildViewById(rootView, id);
            if (btAdditionLoss == null) {
                break missingId;
            }

            id = R.id.bt_addition_profit;
            BottomTipTextView btAdditionProfit = ViewBindings.findChildViewById(rootView, id);
            if (btAdditionProfit == null) {
                break missingId;
            }

            id = R.id.bt_profit_taker_submit_price;
            BottomTipTextView btProfitTakerSubmitPrice = ViewBindings.findChildViewById(rootView, id);
            if (btProfitTakerSubmitPrice == null) {
                break missingId;
            }

            id = R.id.bt_stop_loss_submit_price;
            BottomTipTextView btStopLossSubmitPrice = ViewBindings.findChildViewById(rootView, id);
            if (btStopLossSubmitPrice == null) {
                break missingId;
            }

            id = R.id.bt_tv_order_estimate;
            BottomTipTextView btTvOrderEstimate = ViewBindings.findChildViewById(rootView, id);
            if (btTvOrderEstimate == null) {
                break missingId;
            }

            id = R.id.bt_tv_order_type;
            BottomTipTextView btTvOrderType = ViewBindings.findChildViewById(rootView, id);
            if (btTvOrderType == null) {
                break missingId;
            }

            id = R.id.bt_tv_quantity;
            BottomTipTextView btTvQuantity = ViewBindings.findChildViewById(rootView, id);
            if (btTvQuantity == null) {
                break missingId;
            }

            id = R.id.bt_tv_rth;
            BottomTipTextView btTvRth = ViewBindings.findChildViewById(rootView, id);
            if (btTvRth == null) {
                break missingId;
            }

            id = R.id.market_order_check_close;
            ImageView marketOrderCheckClose = ViewBindings.findChildViewById(rootView, id);
            if (marketOrderCheckClose == null) {
                break missingId;
            }

            id = R.id.market_order_check_sure;
            RoundButton marketOrderCheckSure = ViewBindings.findChildViewById(rootView, id);
            if (marketOrderCheckSure == null) {
                break missingId;
            }

            id = R.id.market_tv_stock_name;
            TextView marketTvStockName = ViewBindings.findChildViewById(rootView, id);
            if (marketTvStockName == null) {
                break missingId;
            }

            id = R.id.tv_market_order_check_title;
            TextView tvMarketOrderCheckTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketOrderCheckTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the root is a plain LinearLayout or any
            // other class not assignable to SkinCompatLinearLayout, even when every child was
            // found.
            return new MarketDialogProfitLossOrderCheckBinding((SkinCompatLinearLayout) rootView,
                    btAccountType, btAdditionLoss, btAdditionProfit, btProfitTakerSubmitPrice,
                    btStopLossSubmitPrice, btTvOrderEstimate, btTvOrderType, btTvQuantity, btTvRth,
                    marketOrderCheckClose, marketOrderCheckSure, marketTvStockName,
                    tvMarketOrderCheckTitle, viewDivider);
        }
        // The resource name, not the raw integer, goes into the message, and throwing keeps bind's
        // @NonNull return contract.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
