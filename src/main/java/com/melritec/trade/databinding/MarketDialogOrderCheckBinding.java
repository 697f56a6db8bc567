/*
 * Binds the market_dialog_order_check layout to typed view references. inflate builds the view
 * tree from the layout and hands its root to bind. bind finds 42 child views by id beneath that
 * root and passes them, with the root, to the private constructor, which stores them in final
 * fields. bind can also be called on a tree inflated elsewhere, provided its root is a
 * LinearLayout and every id is present. The lookups run in a fixed order, and the first id that
 * finds nothing ends binding with a NullPointerException naming that resource, so a returned
 * binding has every child field filled.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.normal.BottomTipTextView;
import com.melritec.mdtrade.widget.normal.OrderTipLinearLayout;
import com.melritec.mdtrade.widget.order.OptionLegTopInfoView;
import com.melritec.trade.R;

import global.longbridge.libpierui.button.RoundButton;

/**
 * Holds one reference per bound view for a single inflated tree and keeps no other state, so each
 * new inflation of the layout needs its own binding.
 */
public final class MarketDialogOrderCheckBinding implements ViewBinding {
    /**
     * Root of the tree, kept private and exposed through getRoot so the ViewBinding interface can
     * return it with its LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * First of 28 BottomTipTextView references, running through btTvTriggerPrice; like every
     * public field here, each is set once by the constructor and is non-null whenever the binding
     * came from bind.
     */
    @NonNull
    public final BottomTipTextView btAccountType;
    @NonNull
    public final BottomTipTextView btActivateOrderType;
    @NonNull
    public final BottomTipTextView btActivateRth;
    @NonNull
    public final BottomTipTextView btAdditionLoss;
    @NonNull
    public final BottomTipTextView btAdditionProfit;
    @NonNull
    public final BottomTipTextView btMonitorCondition;
    @NonNull
    public final BottomTipTextView btOptionMaxLoss;
    @NonNull
    public final BottomTipTextView btOptionMaxProfit;
    @NonNull
    public final BottomTipTextView btOptionMaxProfitLossPoint;
    @NonNull
    public final BottomTipTextView btProfitTakerSubmitPrice;
    @NonNull
    public final BottomTipTextView btStopLossSubmitPrice;
    @NonNull
    public final BottomTipTextView btTotalAmount;
    @NonNull
    public final BottomTipTextView btTriggeringCondition;
    @NonNull
    public final BottomTipTextView btTvAdditionOrderEstimate;
    @NonNull
    public final BottomTipTextView btTvDirection;
    @NonNull
    public final BottomTipTextView btTvOldOrderType;
    @NonNull
    public final BottomTipTextView btTvOrderConditionTypeNew;
    @NonNull
    public final BottomTipTextView btTvOrderEstimate;
    @NonNull
    public final BottomTipTextView btTvOrderTrackAmount;
    @NonNull
    public final BottomTipTextView btTvOrderTrackType;
    @NonNull
    public final BottomTipTextView btTvOrderTriggerPrice;
    @NonNull
    public final BottomTipTextView btTvOrderType;
    @NonNull
    public final BottomTipTextView btTvPrice;
    @NonNull
    public final BottomTipTextView btTvPriceDiff;
    @NonNull
    public final BottomTipTextView btTvPriceEntrust;
    @NonNull
    public final BottomTipTextView btTvQuantity;
    @NonNull
    public final BottomTipTextView btTvRth;
    @NonNull
    public final BottomTipTextView btTvTriggerPrice;
    /**
     * The field types fix what bind expects under each id: a view of another class under
     * cb_no_repeat would make bind fail with a ClassCastException rather than the missing-view
     * error.
     */
    @NonNull
    public final CheckBox cbNoRepeat;
    @NonNull
    public final OptionLegTopInfoView dealOptionInfo;
    @NonNull
    public final LinearLayout llCheckNoTip;
    @NonNull
    public final LinearLayout llOptionLeg;
    @NonNull
    public final ImageView marketOrderCheckClose;
    @NonNull
    public final RoundButton marketOrderCheckSure;
    @NonNull
    public final TextView marketTvStockName;
    @NonNull
    public final OrderTipLinearLayout otLl;
    @NonNull
    public final TextView tvMarketOrderCheckTitle;
    @NonNull
    public final TextView tvNoRepeat;
    @NonNull
    public final TextView tvUkCurrencyTip;
    /**
     * Typed as plain View, so any view class placed under view_divider satisfies its lookup; the
     * same holds for viewDivider2 and viewDivider3.
     */
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewDivider2;
    @NonNull
    public final View viewDivider3;

    /**
     * Private, so bind is the only way to obtain an instance. The argument order must match the
     * order bind passes at its return: most parameters share a type, so a swapped pair would
     * compile but point fields at the wrong views.
     */
    private MarketDialogOrderCheckBinding(@NonNull LinearLayout rootLayout, @NonNull BottomTipTextView btAccountType, @NonNull BottomTipTextView btActivateOrderType, @NonNull BottomTipTextView btActivateRth, @NonNull BottomTipTextView btAdditionLoss, @NonNull BottomTipTextView btAdditionProfit, @NonNull BottomTipTextView btMonitorCondition, @NonNull BottomTipTextView btOptionMaxLoss, @NonNull BottomTipTextView btOptionMaxProfit, @NonNull BottomTipTextView btOptionMaxProfitLossPoint, @NonNull BottomTipTextView btProfitTakerSubmitPrice, @NonNull BottomTipTextView btStopLossSubmitPrice, @NonNull BottomTipTextView btTotalAmount, @NonNull BottomTipTextView btTriggeringCondition, @NonNull BottomTipTextView btTvAdditionOrderEstimate, @NonNull BottomTipTextView btTvDirection, @NonNull BottomTipTextView btTvOldOrderType, @NonNull BottomTipTextView btTvOrderConditionTypeNew, @NonNull BottomTipTextView btTvOrderEstimate, @NonNull BottomTipTextView btTvOrderTrackAmount, @NonNull BottomTipTextView btTvOrderTrackType, @NonNull BottomTipTextView btTvOrderTriggerPrice, @NonNull BottomTipTextView btTvOrderType, @NonNull BottomTipTextView btTvPrice, @NonNull BottomTipTextView btTvPriceDiff, @NonNull BottomTipTextView btTvPriceEntrust, @NonNull BottomTipTextView btTvQuantity, @NonNull BottomTipTextView btTvRth, @NonNull BottomTipTextView btTvTriggerPrice, @NonNull CheckBox cbNoRepeat, @NonNull OptionLegTopInfoView dealOptionInfo, @NonNull LinearLayout llCheckNoTip, @NonNull LinearLayout llOptionLeg, @NonNull ImageView marketOrderCheckClose, @NonNull RoundButton marketOrderCheckSure, @NonNull TextView marketTvStockName, @NonNull OrderTipLinearLayout otLl, @NonNull TextView tvMarketOrderCheckTitle, @NonNull TextView tvNoRepeat, @NonNull TextView tvUkCurrencyTip, @NonNull View viewDivider, @NonNull View viewDivider2, @NonNull View viewDivider3) {
        // Each argument goes straight to the field of the same name with no checks of its own;
        // non-null values come only from the checks bind makes before calling here.
        this.rootLayout = rootLayout;
        this.btAccountType = btAccountType;
        this.btActivateOrderType = btActivateOrderType;
        this.btActivateRth = btActivateRth;
        this.btAdditionLoss = btAdditionLoss;
        this.btAdditionProfit = btAdditionProfit;
        this.btMonitorCondition = btMonitorCondition;
        this.btOptionMaxLoss = btOptionMaxLoss;
        this.btOptionMaxProfit = btOptionMaxProfit;
        this.btOptionMaxProfitLossPoint = btOptionMaxProfitLossPoint;
        this.btProfitTakerSubmitPrice = btProfitTakerSubmitPrice;
        this.btStopLossSubmitPrice = btStopLossSubmitPrice;
        this.btTotalAmount = btTotalAmount;
        this.btTriggeringCondition = btTriggeringCondition;
        this.btTvAdditionOrderEstimate = btTvAdditionOrderEstimate;
        this.btTvDirection = btTvDirection;
        this.btTvOldOrderType = btTvOldOrderType;
        this.btTvOrderConditionTypeNew = btTvOrderConditionTypeNew;
        this.btTvOrderEstimate = btTvOrderEstimate;
        this.btTvOrderTrackAmount = btTvOrderTrackAmount;
        this.btTvOrderTrackType = btTvOrderTrackType;
        this.btTvOrderTriggerPrice = btTvOrderTriggerPrice;
        this.btTvOrderType = btTvOrderType;
        this.btTvPrice = btTvPrice;
        this.btTvPriceDiff = btTvPriceDiff;
        this.btTvPriceEntrust = btTvPriceEntrust;
        this.btTvQuantity = btTvQuantity;
        this.btTvRth = btTvRth;
        this.btTvTriggerPrice = btTvTriggerPrice;
        this.cbNoRepeat = cbNoRepeat;
        this.dealOptionInfo = dealOptionInfo;
        this.llCheckNoTip = llCheckNoTip;
        this.llOptionLeg = llOptionLeg;
        this.marketOrderCheckClose = marketOrderCheckClose;
        this.marketOrderCheckSure = marketOrderCheckSure;
        this.marketTvStockName = marketTvStockName;
        this.otLl = otLl;
        this.tvMarketOrderCheckTitle = tvMarketOrderCheckTitle;
        this.tvNoRepeat = tvNoRepeat;
        this.tvUkCurrencyTip = tvUkCurrencyTip;
        this.viewDivider = viewDivider;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
    }

    /**
     * Returns the same root object the binding was built from, typed as LinearLayout so callers
     * can use layout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Without a parent, LayoutInflater does not turn the root's layout_ attributes into
     * LayoutParams, so the root carries none until something adds it to a container.
     */
    @NonNull
    public static MarketDialogOrderCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment, so this path never
        // reaches the addView call.
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets the inflater build the root's LayoutParams from that parent's type
     * even when nothing is attached; attachToParent true requires a non-null parent, since addView
     * is then called on it directly.
     */
    @NonNull
    public static MarketDialogOrderCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view separately makes root the layout's
        // own top view rather than the parent, which bind needs so it can cast it to LinearLayout.
        View root = inflater.inflate(R.layout.market_dialog_order_check, parent, false);
        // Adding happens before bind, so if an id is missing the exception is thrown after the
        // root has already joined the parent's children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches beneath rootView in the order the fields are declared and returns a binding only
     * when all 42 lookups succeed. rootView must be the top view of this layout, or of one with
     * the same ids, because the ids are searched for beneath it and it is cast to LinearLayout at
     * the end.
     */
    @NonNull
    public static MarketDialogOrderCheckBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the first missing view can be reported by name.
        int id;
        // Each failed check breaks out of this labeled block with id still holding the id just
        // tried, so control skips the return and falls to the error lines below; reaching the end
        // of the block means every lookup found a view.
        missingId: {
            id = R.id.bt_account_type;
            // findChildViewById searches the descendants of rootView, not rootView itself, so an
            // id placed on the root view would count as missing here.
            BottomTipTextView btAccountType = ViewBindings.findChildViewById(rootView, id);
            if (btAccountType == null) {
                break missingId;
            }

            id = R.id.bt_activate_order_type;
            BottomTipTextView btActivateOrderType = ViewBindings.findChildViewById(rootView, id);
            if (btActivateOrderType == null) {
                break missingId;
            }

            id = R.id.bt_activate_rth;
            BottomTipTextView btActivateRth = ViewBindings.findChildViewById(rootView, id);
            if (btActivateRth == null) {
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

            id = R.id.bt_monitor_condition;
            BottomTipTextView btMonitorCondition = ViewBindings.findChildViewById(rootView, id);
            if (btMonitorCondition == null) {
                break missingId;
            }

            id = R.id.bt_option_max_loss;
            BottomTipTextView btOptionMaxLoss = ViewBindings.findChildViewById(rootView, id);
            if (btOptionMaxLoss == null) {
                break missingId;
            }

            id = R.id.bt_option_max_profit;
            BottomTipTextView btOptionMaxProfit = ViewBindings.findChildViewById(rootView, id);
            if (btOptionMaxProfit == null) {
                break missingId;
            }

            id = R.id.bt_option_max_profit_loss_point;
            BottomTipTextView btOptionMaxProfitLossPoint = ViewBindings.findChildViewById(rootView, id);
            if (btOptionMaxProfitLossPoint == null) {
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

            id = R.id.bt_total_amount;
            BottomTipTextView btTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (btTotalAmount == null) {
                break missingId;
            }

            id = R.id.bt_triggering_condition;
            BottomTipTextView btTriggeringCondition = ViewBindings.findChildViewById(rootView, id);
            if (btTriggeringCondition == null) {
                break missingId;
            }

            id = R.id.bt_tv_addition_order_estimate;
            BottomTipTextView btTvAdditionOrderEstimate = ViewBindings.findChildViewById(rootView, id);
            if (btTvAdditionOrderEstimate == null) {
                break missingId;
            }

            id = R.id.bt_tv_direction;
            BottomTipTextView btTvDirection = ViewBindings.findChildViewById(rootView, id);
            if (btTvDirection == null) {
                break missingId;
            }

            id = R.id.bt_tv_old_order_type;
            BottomTipTextView btTvOldOrderType = ViewBindings.findChildViewById(rootView, id);
            if (btTvOldOrderType == null) {
                break missingId;
            }

            id = R.id.bt_tv_order_condition_type_new;
            BottomTipTextView btTvOrderConditionTypeNew = ViewBindings.findChildViewById(rootView, id);
            if (btTvOrderConditionTypeNew == null) {
                break missingId;
            }

            id = R.id.bt_tv_order_estimate;
            BottomTipTextView btTvOrderEstimate = ViewBindings.findChildViewById(rootView, id);
            if (btTvOrderEstimate == null) {
                break missingId;
            }

            id = R.id.bt_tv_order_track_amount;
            BottomTipTextView btTvOrderTrackAmount = ViewBindings.findChildViewById(rootView, id);
            if (btTvOrderTrackAmount == null) {
                break missingId;
            }

            id = R.id.bt_tv_order_track_type;
            BottomTipTextView btTvOrderTrackType = ViewBindings.findChildViewById(rootView, id);
            if (btTvOrderTrackType == null) {
                break missingId;
            }

            id = R.id.bt_tv_order_trigger_price;
            BottomTipTextView btTvOrderTriggerPrice = ViewBindings.findChildViewById(rootView, id);
            if (btTvOrderTriggerPrice == null) {
                break missingId;
            }

            id = R.id.bt_tv_order_type;
            BottomTipTextView btTvOrderType = ViewBindings.findChildViewById(rootView, id);
            if (btTvOrderType == null) {
                break missingId;
            }

            id = R.id.bt_tv_price;
            BottomTipTextView btTvPrice = ViewBindings.findChildViewById(rootView, id);
            if (btTvPrice == null) {
                break missingId;
            }

            id = R.id.bt_tv_price_diff;
            BottomTipTextView btTvPriceDiff = ViewBindings.findChildViewById(rootView, id);
            if (btTvPriceDiff == null) {
                break missingId;
            }

            id = R.id.bt_tv_price_entrust;
            BottomTipTextView btTvPriceEntrust = ViewBindings.findChildViewById(rootView, id);
            if (btTvPriceEntrust == null) {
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

            id = R.id.bt_tv_trigger_price;
            BottomTipTextView btTvTriggerPrice = ViewBindings.findChildViewById(rootView, id);
            if (btTvTriggerPrice == null) {
                break missingId;
            }

            // Order decides what is reported: if both cb_no_repeat and view_divider3 were absent,
            // binding stops at this lookup and the message names cb_no_repeat, while view_divider3
            // is never checked.
            id = R.id.cb_no_repeat;
            CheckBox cbNoRepeat = ViewBindings.findChildViewById(rootView, id);
            if (cbNoRepeat == null) {
                break missingId;
            }

            id = R.id.deal_option_info;
            OptionLegTopInfoView dealOptionInfo = ViewBindings.findChildViewById(rootView, id);
            if (dealOptionInfo == null) {
                break missingId;
            }

            id = R.id.ll_check_no_tip;
            LinearLayout llCheckNoTip = ViewBindings.findChildViewById(rootView, id);
            if (llCheckNoTip == null) {
                break missingId;
            }

            id = R.id.ll_option_leg;
            LinearLayout llOptionLeg = ViewBindings.findChildViewById(rootView, id);
            if (llOptionLeg == null) {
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

            id = R.id.ot_ll;
            OrderTipLinearLayout otLl = ViewBindings.findChildViewById(rootView, id);
            if (otLl == null) {
                break missingId;
            }

            id = R.id.tv_market_order_check_title;
            TextView tvMarketOrderCheckTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketOrderCheckTitle == null) {
                break missingId;
            }

            id = R.id.tv_no_repeat;
            TextView tvNoRepeat = ViewBindings.findChildViewById(rootView, id);
            if (tvNoRepeat == null) {
                break missingId;
            }

            id = R.id.tv_uk_currency_tip;
            TextView tvUkCurrencyTip = ViewBindings.findChildViewById(rootView, id);
            if (tvUkCurrencyTip == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.view_divider2;
            View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider2 == null) {
                break missingId;
            }

            id = R.id.view_divider3;
            View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider3 == null) {
                break missingId;
            }

            // The cast assumes rootView is a LinearLayout; any other root class fails here with a
            // ClassCastException even after all 42 children were found.
            return new MarketDialogOrderCheckBinding((LinearLayout) rootView, btAccountType,
                    btActivateOrderType, btActivateRth, btAdditionLoss, btAdditionProfit,
                    btMonitorCondition, btOptionMaxLoss, btOptionMaxProfit,
                    btOptionMaxProfitLossPoint, btProfitTakerSubmitPrice, btStopLossSubmitPrice,
                    btTotalAmount, btTriggeringCondition, btTvAdditionOrderEstimate,
                    btTvDirection, btTvOldOrderType, btTvOrderConditionTypeNew, btTvOrderEstimate,
                    btTvOrderTrackAmount, btTvOrderTrackType, btTvOrderTriggerPrice,
                    btTvOrderType, btTvPrice, btTvPriceDiff, btTvPriceEntrust, btTvQuantity,
                    btTvRth, btTvTriggerPrice, cbNoRepeat, dealOptionInfo, llCheckNoTip,
                    llOptionLeg, marketOrderCheckClose, marketOrderCheckSure, marketTvStockName,
                    otLl, tvMarketOrderCheckTitle, tvNoRepeat, tvUkCurrencyTip, viewDivider,
                    viewDivider2, viewDivider3);
        }
        // getResourceName turns the integer id into its package:type/entry name, so for a missing
        // cb_no_repeat the message ends with that full resource name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind, both inflate
        // methods and every field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
