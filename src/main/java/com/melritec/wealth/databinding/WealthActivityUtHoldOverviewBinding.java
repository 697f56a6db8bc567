/*
 * Collects twenty child views of the wealth_activity_ut_hold_overview layout under a LinearLayout
 * root. They are a title bar, a banner, a list, three column headers, income and summary values
 * with their titles, and several plain text views. inflate creates the tree, optionally adds it to
 * a parent, and passes it to bind. bind resolves every id in alphabetical id order and only then
 * calls the private constructor. A single missing child aborts the whole bind with a
 * NullPointerException naming it, so code holding a binding can read any field without null
 * checks. The fields are final and set once, so binding a different tree means calling bind again
 * for a new instance.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdmarket.export.view.CommonBannerView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView;
import com.melritec.wealth.mvp.widget.WealthCurrencyView;

public final class WealthActivityUtHoldOverviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * A ConstraintLayout Barrier positions sibling views rather than showing content. It is still
     * a required lookup, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Barrier barrierIncome;

    @NonNull
    public final CommonBannerView fundBanner;

    /**
     * Named recycleView because its id is recycle_view.
     */
    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final TextView tvAip;

    @NonNull
    public final TextView tvBonusRecord;

    @NonNull
    public final TextView tvHeader1;

    @NonNull
    public final TextView tvHeader2;

    @NonNull
    public final TextView tvHeader3;

    /**
     * The three income values share the numeric suffixes 0 to 2 with tvTitleIncome0 to
     * tvTitleIncome2. The values are WealthBlurNumberTextView, as is tvSummaryValue, while the
     * titles are plain TextViews.
     */
    @NonNull
    public final WealthBlurNumberTextView tvIncome0;

    @NonNull
    public final WealthBlurNumberTextView tvIncome1;

    @NonNull
    public final WealthBlurNumberTextView tvIncome2;

    @NonNull
    public final TextView tvListTip;

    @NonNull
    public final TextView tvOrderRecord;

    @NonNull
    public final TextView tvProfit;

    /**
     * Declared as WealthCurrencyView despite the tv prefix, so the tv_summary_title element must
     * be that class or a subclass.
     */
    @NonNull
    public final WealthCurrencyView tvSummaryTitle;

    @NonNull
    public final WealthBlurNumberTextView tvSummaryValue;

    @NonNull
    public final TextView tvTitleIncome0;

    @NonNull
    public final TextView tvTitleIncome1;

    @NonNull
    public final TextView tvTitleIncome2;

    /**
     * Parameter order matches both the field order and the argument order in bind. Neighbouring
     * parameters often share a type, such as runs of TextView or WealthBlurNumberTextView, so
     * swapping two of them still compiles but binds the wrong view.
     */
    private WealthActivityUtHoldOverviewBinding(@NonNull LinearLayout root,
                                                @NonNull Barrier barrierIncome, @NonNull CommonBannerView fundBanner,
                                                @NonNull RecyclerView recycleView, @NonNull CustomTitleBar titleBar, @NonNull TextView tvAip,
                                                @NonNull TextView tvBonusRecord, @NonNull TextView tvHeader1, @NonNull TextView tvHeader2,
                                                @NonNull TextView tvHeader3, @NonNull WealthBlurNumberTextView tvIncome0,
                                                @NonNull WealthBlurNumberTextView tvIncome1,
                                                @NonNull WealthBlurNumberTextView tvIncome2, @NonNull TextView tvListTip,
                                                @NonNull TextView tvOrderRecord, @NonNull TextView tvProfit,
                                                @NonNull WealthCurrencyView tvSummaryTitle,
                                                @NonNull WealthBlurNumberTextView tvSummaryValue, @NonNull TextView tvTitleIncome0,
                                                @NonNull TextView tvTitleIncome1, @NonNull TextView tvTitleIncome2) {
        this.root = root;
        this.barrierIncome = barrierIncome;
        this.fundBanner = fundBanner;
        this.recycleView = recycleView;
        this.titleBar = titleBar;
        this.tvAip = tvAip;
        this.tvBonusRecord = tvBonusRecord;
        this.tvHeader1 = tvHeader1;
        this.tvHeader2 = tvHeader2;
        this.tvHeader3 = tvHeader3;
        this.tvIncome0 = tvIncome0;
        this.tvIncome1 = tvIncome1;
        this.tvIncome2 = tvIncome2;
        this.tvListTip = tvListTip;
        this.tvOrderRecord = tvOrderRecord;
        this.tvProfit = tvProfit;
        this.tvSummaryTitle = tvSummaryTitle;
        this.tvSummaryValue = tvSummaryValue;
        this.tvTitleIncome0 = tvTitleIncome0;
        this.tvTitleIncome1 = tvTitleIncome1;
        this.tvTitleIncome2 = tvTitleIncome2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WealthActivityUtHoldOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root is returned detached and its
        // layout params are not built for any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WealthActivityUtHoldOverviewBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. With true, inflate would return the parent rather than this
        // layout's root, breaking the cast in bind. When attachToParent is true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.wealth_activity_ut_hold_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WealthActivityUtHoldOverviewBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id so the error can name it.
        int id;
        missingId: {
            // Every failed lookup leaves id pointing at itself. A layout lacking only tv_profit is
            // therefore reported as tv_profit, after the fourteen children before it were found
            // and the five after it were never searched.
            id = R.id.barrier_income;
            Barrier barrierIncome = ViewBindings.findChildViewById(rootView, id);
            if (barrierIncome == null) {
                break missingId;
            }

            id = R.id.fund_banner;
            CommonBannerView fundBanner = ViewBindings.findChildViewById(rootView, id);
            if (fundBanner == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_aip;
            TextView tvAip = ViewBindings.findChildViewById(rootView, id);
            if (tvAip == null) {
                break missingId;
            }

            id = R.id.tv_bonus_record;
            TextView tvBonusRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvBonusRecord == null) {
                break missingId;
            }

            id = R.id.tv_header_1;
            TextView tvHeader1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader1 == null) {
                break missingId;
            }

            id = R.id.tv_header_2;
            TextView tvHeader2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader2 == null) {
                break missingId;
            }

            id = R.id.tv_header_3;
            TextView tvHeader3 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader3 == null) {
                break missingId;
            }

            // The generic lookup takes its target type from the variable. A tv_income_0 element of
            // an unrelated view class therefore fails here with ClassCastException, not with the
            // missing-view message below.
            id = R.id.tv_income_0;
            WealthBlurNumberTextView tvIncome0 = ViewBindings.findChildViewById(rootView, id);
            if (tvIncome0 == null) {
                break missingId;
            }

            id = R.id.tv_income_1;
            WealthBlurNumberTextView tvIncome1 = ViewBindings.findChildViewById(rootView, id);
            if (tvIncome1 == null) {
                break missingId;
            }

            id = R.id.tv_income_2;
            WealthBlurNumberTextView tvIncome2 = ViewBindings.findChildViewById(rootView, id);
            if (tvIncome2 == null) {
                break missingId;
            }

            id = R.id.tv_list_tip;
            TextView tvListTip = ViewBindings.findChildViewById(rootView, id);
            if (tvListTip == null) {
                break missingId;
            }

            id = R.id.tv_order_record;
            TextView tvOrderRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderRecord == null) {
                break missingId;
            }

            id = R.id.tv_profit;
            TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvProfit == null) {
                break missingId;
            }

            id = R.id.tv_summary_title;
            // Same type rule as the income values: a tv_summary_title element that is not a
            // WealthCurrencyView throws ClassCastException at this assignment.
            WealthCurrencyView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryTitle == null) {
                break missingId;
            }

            id = R.id.tv_summary_value;
            WealthBlurNumberTextView tvSummaryValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryValue == null) {
                break missingId;
            }

            id = R.id.tv_title_income_0;
            TextView tvTitleIncome0 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleIncome0 == null) {
                break missingId;
            }

            id = R.id.tv_title_income_1;
            TextView tvTitleIncome1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleIncome1 == null) {
                break missingId;
            }

            id = R.id.tv_title_income_2;
            TextView tvTitleIncome2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleIncome2 == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeed. The cast still requires the layout
            // root itself to be a LinearLayout.
            return new WealthActivityUtHoldOverviewBinding((LinearLayout) rootView, barrierIncome,
                    fundBanner, recycleView, titleBar, tvAip, tvBonusRecord, tvHeader1, tvHeader2,
                    tvHeader3, tvIncome0, tvIncome1, tvIncome2, tvListTip, tvOrderRecord, tvProfit,
                    tvSummaryTitle, tvSummaryValue, tvTitleIncome0, tvTitleIncome1, tvTitleIncome2);
        }
        // id here is the one whose lookup returned null. getResourceName turns it into its
        // qualified resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
