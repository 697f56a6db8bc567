/*
 * Binds the views of the trade_activity_my_rsp_order_detail layout to typed fields, so callers can
 * reach them without repeated lookups. Both inflate overloads lead into bind. bind looks up each
 * required child by ID in a fixed order and either builds the binding from all of them or throws,
 * naming the first ID it could not find. The layout's root must be a LinearLayout, because bind
 * casts it. Every field is final and set once by the private constructor, so a binding always
 * refers to one inflated view tree, whose top view getRoot returns.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.trade.R;

import global.longbridge.libpierui.button.RoundButton;

/**
 * Holds one reference per required view. Instances come only from bind, so once an instance exists
 * none of its fields is null.
 */
public final class TradeActivityMyRspOrderDetailBinding implements ViewBinding {
    /**
     * Top of the inflated tree. It is kept private and exposed only through getRoot, which the
     * ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * Field names differ from the layout IDs, and bind maps between them: cancelButton comes from
     * R.id.btn_cancel, and titleBar from R.id.custom_title_bar.
     */
    @NonNull
    public final RoundButton cancelButton;

    @NonNull
    public final RoundButton modifyButton;

    @NonNull
    public final RoundButton pauseButton;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final LinearLayout dcaDealQuotation;

    @NonNull
    public final View dividerBtnArea;

    @NonNull
    public final View dividerNextDeduction;

    @NonNull
    public final View dividerQuote;

    @NonNull
    public final LinearLayout counterInfoLayout;

    @NonNull
    public final LinearLayout nextDeductionLayout;

    /**
     * Both lists are bound here only as views. Their adapters and layout managers must be set by
     * the caller before any items appear.
     */
    @NonNull
    public final RecyclerView detailRecyclerView;

    @NonNull
    public final RecyclerView historyRecyclerView;

    @NonNull
    public final TextView avgCost;

    @NonNull
    public final TextView avgCostTitle;

    /**
     * Declared as AppCompatTextView, matching the local type in bind. If the layout's tag for
     * tv_change_amount changes, this type must change too, or bind fails with a cast error.
     */
    @NonNull
    public final AppCompatTextView changeAmount;

    @NonNull
    public final AppCompatTextView changeRate;

    @NonNull
    public final TextView counterCode;

    @NonNull
    public final TextView counterName;

    @NonNull
    public final AppCompatTextView lastDone;

    @NonNull
    public final TextView nextDeduction;

    @NonNull
    public final TextView regularPeriods;

    @NonNull
    public final TextView regularPeriodsTitle;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView statusTitle;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    @NonNull
    public final TextView title4;

    @NonNull
    public final TextView totalAmount;

    @NonNull
    public final TextView totalAmountTitle;

    @NonNull
    public final TextView totalProfit;

    @NonNull
    public final TextView totalProfitTitle;

    /**
     * Private, so a binding can only be obtained through bind, which guarantees every argument was
     * found. The parameters follow the same order as the fields.
     */
    private TradeActivityMyRspOrderDetailBinding(@NonNull LinearLayout root,
            @NonNull RoundButton cancelButton, @NonNull RoundButton modifyButton,
            @NonNull RoundButton pauseButton, @NonNull CustomTitleBar titleBar,
            @NonNull LinearLayout dcaDealQuotation, @NonNull View dividerBtnArea,
            @NonNull View dividerNextDeduction, @NonNull View dividerQuote,
            @NonNull LinearLayout counterInfoLayout, @NonNull LinearLayout nextDeductionLayout,
            @NonNull RecyclerView detailRecyclerView, @NonNull RecyclerView historyRecyclerView,
            @NonNull TextView avgCost, @NonNull TextView avgCostTitle,
            @NonNull AppCompatTextView changeAmount, @NonNull AppCompatTextView changeRate,
            @NonNull TextView counterCode, @NonNull TextView counterName,
            @NonNull AppCompatTextView lastDone, @NonNull TextView nextDeduction,
            @NonNull TextView regularPeriods, @NonNull TextView regularPeriodsTitle,
            @NonNull TextView status, @NonNull TextView statusTitle, @NonNull TextView title1,
            @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title4,
            @NonNull TextView totalAmount, @NonNull TextView totalAmountTitle,
            @NonNull TextView totalProfit, @NonNull TextView totalProfitTitle) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.modifyButton = modifyButton;
        this.pauseButton = pauseButton;
        this.titleBar = titleBar;
        this.dcaDealQuotation = dcaDealQuotation;
        this.dividerBtnArea = dividerBtnArea;
        this.dividerNextDeduction = dividerNextDeduction;
        this.dividerQuote = dividerQuote;
        this.counterInfoLayout = counterInfoLayout;
        this.nextDeductionLayout = nextDeductionLayout;
        this.detailRecyclerView = detailRecyclerView;
        this.historyRecyclerView = historyRecyclerView;
        this.avgCost = avgCost;
        this.avgCostTitle = avgCostTitle;
        this.changeAmount = changeAmount;
        this.changeRate = changeRate;
        this.counterCode = counterCode;
        this.counterName = counterName;
        this.lastDone = lastDone;
        this.nextDeduction = nextDeduction;
        this.regularPeriods = regularPeriods;
        this.regularPeriodsTitle = regularPeriodsTitle;
        this.status = status;
        this.statusTitle = statusTitle;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.totalAmount = totalAmount;
        this.totalAmountTitle = totalAmountTitle;
        this.totalProfit = totalProfit;
        this.totalProfitTitle = totalProfitTitle;
    }

    /**
     * Returns the same view that was passed to bind, narrowed to LinearLayout through the
     * covariant return type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * No parent is given, so LayoutInflater drops the root's own layout_width and layout_height
     * attributes until the view is added to a container.
     */
    @NonNull
    public static TradeActivityMyRspOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeActivityMyRspOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the result is the layout root itself. parent
        // is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.trade_activity_my_rsp_order_detail, parent, false);
        // Attaching is done by hand after inflation. parent must be non-null whenever
        // attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws only after the tree has already been
        // attached to parent.
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere, for example by setContentView, provided that view
     * is this layout's root.
     */
    @NonNull
    public static TradeActivityMyRspOrderDetailBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a failed lookup it still holds the ID that was missing.
        int id;
        // Labeled block. Any break skips the return and falls through to the error path below, so
        // reaching the return means all 32 child views were found.
        missingId: {
            id = R.id.btn_cancel;
            // findChildViewById searches rootView's descendants, not rootView itself. Its generic
            // result is cast to the declared type, so a view of an incompatible class fails with
            // ClassCastException at this assignment.
            RoundButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btn_modify;
            RoundButton modifyButton = ViewBindings.findChildViewById(rootView, id);
            if (modifyButton == null) {
                break missingId;
            }

            id = R.id.btn_pause;
            RoundButton pauseButton = ViewBindings.findChildViewById(rootView, id);
            if (pauseButton == null) {
                break missingId;
            }

            id = R.id.custom_title_bar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.dca_deal_quotation;
            LinearLayout dcaDealQuotation = ViewBindings.findChildViewById(rootView, id);
            if (dcaDealQuotation == null) {
                break missingId;
            }

            id = R.id.divider_btn_area;
            View dividerBtnArea = ViewBindings.findChildViewById(rootView, id);
            if (dividerBtnArea == null) {
                break missingId;
            }

            id = R.id.divider_next_deduction;
            View dividerNextDeduction = ViewBindings.findChildViewById(rootView, id);
            if (dividerNextDeduction == null) {
                break missingId;
            }

            id = R.id.divider_quote;
            View dividerQuote = ViewBindings.findChildViewById(rootView, id);
            if (dividerQuote == null) {
                break missingId;
            }

            id = R.id.ll_counter_info;
            LinearLayout counterInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (counterInfoLayout == null) {
                break missingId;
            }

            id = R.id.ll_next_deduction;
            LinearLayout nextDeductionLayout = ViewBindings.findChildViewById(rootView, id);
            if (nextDeductionLayout == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so when several IDs are missing only the first one in
            // this order is reported. For example, with both lists absent, the error names
            // recycle_view_detail.
            id = R.id.recycle_view_detail;
            RecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (detailRecyclerView == null) {
                break missingId;
            }

            id = R.id.recycle_view_history;
            RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (historyRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_avg_cost;
            TextView avgCost = ViewBindings.findChildViewById(rootView, id);
            if (avgCost == null) {
                break missingId;
            }

            id = R.id.tv_avg_cost_title;
            TextView avgCostTitle = ViewBindings.findChildViewById(rootView, id);
            if (avgCostTitle == null) {
                break missingId;
            }

            id = R.id.tv_change_amount;
            AppCompatTextView changeAmount = ViewBindings.findChildViewById(rootView, id);
            if (changeAmount == null) {
                break missingId;
            }

            id = R.id.tv_change_rate;
            AppCompatTextView changeRate = ViewBindings.findChildViewById(rootView, id);
            if (changeRate == null) {
                break missingId;
            }

            id = R.id.tv_counter_code;
            TextView counterCode = ViewBindings.findChildViewById(rootView, id);
            if (counterCode == null) {
                break missingId;
            }

            id = R.id.tv_counter_name;
            TextView counterName = ViewBindings.findChildViewById(rootView, id);
            if (counterName == null) {
                break missingId;
            }

            id = R.id.tv_last_done;
            AppCompatTextView lastDone = ViewBindings.findChildViewById(rootView, id);
            if (lastDone == null) {
                break missingId;
            }

            id = R.id.tv_next_deduction;
            TextView nextDeduction = ViewBindings.findChildViewById(rootView, id);
            if (nextDeduction == null) {
                break missingId;
            }

            id = R.id.tv_regular_periods;
            TextView regularPeriods = ViewBindings.findChildViewById(rootView, id);
            if (regularPeriods == null) {
                break missingId;
            }

            id = R.id.tv_regular_periods_title;
            TextView regularPeriodsTitle = ViewBindings.findChildViewById(rootView, id);
            if (regularPeriodsTitle == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.tv_status_title;
            TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
            if (statusTitle == null) {
                break missingId;
            }

            id = R.id.tv_title1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.tv_title3;
            TextView title3 = ViewBindings.findChildViewById(rootView, id);
            if (title3 == null) {
                break missingId;
            }

            id = R.id.tv_title4;
            TextView title4 = ViewBindings.findChildViewById(rootView, id);
            if (title4 == null) {
                break missingId;
            }

            id = R.id.tv_total_amount;
            TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
            if (totalAmount == null) {
                break missingId;
            }

            id = R.id.tv_total_amount_title;
            TextView totalAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_profit;
            TextView totalProfit = ViewBindings.findChildViewById(rootView, id);
            if (totalProfit == null) {
                break missingId;
            }

            id = R.id.tv_total_profit_title;
            TextView totalProfitTitle = ViewBindings.findChildViewById(rootView, id);
            if (totalProfitTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout. Any other root
            // class throws ClassCastException here, even though every child was found.
            return new TradeActivityMyRspOrderDetailBinding((LinearLayout) rootView, cancelButton,
                    modifyButton, pauseButton, titleBar, dcaDealQuotation, dividerBtnArea,
                    dividerNextDeduction, dividerQuote, counterInfoLayout, nextDeductionLayout,
                    detailRecyclerView, historyRecyclerView, avgCost, avgCostTitle, changeAmount,
                    changeRate, counterCode, counterName, lastDone, nextDeduction, regularPeriods,
                    regularPeriodsTitle, status, statusTitle, title1, title2, title3, title4,
                    totalAmount, totalAmountTitle, totalProfit, totalProfitTitle);
        }
        // Reached only through a break. getResourceName turns the int ID into its full
        // package:type/entry name, so a missing tv_status yields a name ending in id/tv_status.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so it passes out through both inflate overloads to the
        // caller without a throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
