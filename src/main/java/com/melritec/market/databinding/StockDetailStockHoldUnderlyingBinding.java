/*
 * Holds direct references to the views of the stock_detail_stock_hold_underlying layout, including
 * a RecyclerView, found by id without the data binding runtime. inflate attaches the layout to a
 * required parent and binds by searching that parent, so getRoot returns the parent. bind looks up
 * the twelve ids in a fixed order and throws on the first one it cannot find, so an instance
 * always holds every view.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

/**
 * Several ids here, such as gl_holdings and tv_today_income, also appear in the stock hold
 * layouts; bind only searches under the view it is given, so which view is returned depends on
 * that root.
 */
public final class StockDetailStockHoldUnderlyingBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final Guideline holdingsGuideline;
    @NonNull
    public final Guideline holdingsVerticalGuideline;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final LinearLayout holdContentLayout;
    /**
     * Only the reference is kept; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView positionTitleText;
    @NonNull
    public final AppCompatTextView stockHoldText;
    @NonNull
    public final TextView stockHoldTitleText;
    @NonNull
    public final AppCompatTextView todayIncomeText;
    @NonNull
    public final AppCompatTextView todayIncomeRatioText;
    @NonNull
    public final TextView todayTitleText;
    /**
     * Typed as plain View, so any view type carrying the view_line id is accepted.
     */
    @NonNull
    public final View lineView;

    /**
     * Private: instances come only from bind, after every lookup has succeeded.
     */
    private StockDetailStockHoldUnderlyingBinding(@NonNull View rootView, @NonNull Guideline holdingsGuideline, @NonNull Guideline holdingsVerticalGuideline, @NonNull ImageView arrowIcon, @NonNull LinearLayout holdContentLayout, @NonNull RecyclerView recycleView, @NonNull TextView positionTitleText, @NonNull AppCompatTextView stockHoldText, @NonNull TextView stockHoldTitleText, @NonNull AppCompatTextView todayIncomeText, @NonNull AppCompatTextView todayIncomeRatioText, @NonNull TextView todayTitleText, @NonNull View lineView) {
        this.rootView = rootView;
        this.holdingsGuideline = holdingsGuideline;
        this.holdingsVerticalGuideline = holdingsVerticalGuideline;
        this.arrowIcon = arrowIcon;
        this.holdContentLayout = holdContentLayout;
        this.recycleView = recycleView;
        this.positionTitleText = positionTitleText;
        this.stockHoldText = stockHoldText;
        this.stockHoldTitleText = stockHoldTitleText;
        this.todayIncomeText = todayIncomeText;
        this.todayIncomeRatioText = todayIncomeRatioText;
        this.todayTitleText = todayTitleText;
        this.lineView = lineView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view given to bind, which after inflate is the caller's parent.
        return rootView;
    }

    @NonNull
    public static StockDetailStockHoldUnderlyingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is only an annotation, so a null parent is rejected here before inflate or any
        // lookup runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated layout to parent; the view this call returns is not used.
        inflater.inflate(R.layout.stock_detail_stock_hold_underlying, parent);
        // Binds against parent, so the lookups search every descendant of parent, not just the
        // views this call inflated.
        return bind(parent);
    }

    /**
     * Works on any view whose descendants include all twelve ids, whether it came from inflate or
     * from a larger layout.
     */
    @NonNull
    public static StockDetailStockHoldUnderlyingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // id is assigned before each lookup so a break leaves it holding the missing view's
            // id; for example, if recycle_view is absent, the message names that id and nothing
            // after it is checked.
            id = R.id.gl_holdings;
            Guideline holdingsGuideline = ViewBindings.findChildViewById(rootView, id);
            if (holdingsGuideline == null) {
                break missingId;
            }

            id = R.id.gl_holdings_v;
            Guideline holdingsVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
            if (holdingsVerticalGuideline == null) {
                break missingId;
            }

            id = R.id.iv_stock_hold_arrow;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.ll_hold_content;
            LinearLayout holdContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (holdContentLayout == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            // The found view is cast to RecyclerView at this assignment, so a view of another type
            // under that id fails with ClassCastException rather than the missing-view error.
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.tv_position_title;
            TextView positionTitleText = ViewBindings.findChildViewById(rootView, id);
            if (positionTitleText == null) {
                break missingId;
            }

            id = R.id.tv_stock_hold;
            AppCompatTextView stockHoldText = ViewBindings.findChildViewById(rootView, id);
            if (stockHoldText == null) {
                break missingId;
            }

            id = R.id.tv_stock_hold_title;
            TextView stockHoldTitleText = ViewBindings.findChildViewById(rootView, id);
            if (stockHoldTitleText == null) {
                break missingId;
            }

            id = R.id.tv_today_income;
            AppCompatTextView todayIncomeText = ViewBindings.findChildViewById(rootView, id);
            if (todayIncomeText == null) {
                break missingId;
            }

            id = R.id.tv_today_income_ratio;
            AppCompatTextView todayIncomeRatioText = ViewBindings.findChildViewById(rootView, id);
            if (todayIncomeRatioText == null) {
                break missingId;
            }

            id = R.id.tv_today_title;
            TextView todayTitleText = ViewBindings.findChildViewById(rootView, id);
            if (todayTitleText == null) {
                break missingId;
            }

            id = R.id.view_line;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            // Argument order must match the private constructor; several parameters share a type,
            // so a swap would still compile.
            return new StockDetailStockHoldUnderlyingBinding(rootView, holdingsGuideline,
                    holdingsVerticalGuideline, arrowIcon, holdContentLayout, recycleView,
                    positionTitleText, stockHoldText, stockHoldTitleText, todayIncomeText,
                    todayIncomeRatioText, todayTitleText, lineView);
        }
        // Resolves the numeric id to its resource name for the message; getResourceName throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
