/*
 * Holds typed references to the views of the ah-compare-list layout. These include a refresh
 * layout, a SyncHorizontalScrollView, a RecyclerView, three AppCompatTextViews, a Barrier and a
 * Space. bind looks up eleven children below the root in a fixed order and stops at the first
 * missing one, throwing a NullPointerException that names its resource; otherwise it casts the
 * root to LinearLayout and builds the binding. The inflate overloads only create the view tree and
 * pass it to bind, so every instance has passed all eleven lookups.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAhCompareListBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; bind casts it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Barrier barrie;

    @NonNull
    public final SmartRefreshLayout commonRefreshLayout;

    @NonNull
    public final CustomTitleBar customTitleBar;

    @NonNull
    public final TextView hk;

    @NonNull
    public final AppCompatTextView marketAvePremium;

    @NonNull
    public final LinearLayout marketLlFollowSort;

    @NonNull
    public final AppCompatTextView marketPremium;

    @NonNull
    public final AppCompatTextView marketPriceDiff;

    @NonNull
    public final SyncHorizontalScrollView marketSvContent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Space space1;

    /**
     * Parameters follow the lookup order in bind, which is the alphabetical order of their ids.
     * The call in bind must keep that order because several parameters share a type, such as the
     * three AppCompatTextViews.
     */
    private ActivityAhCompareListBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrie,
            @NonNull SmartRefreshLayout commonRefreshLayout, @NonNull CustomTitleBar customTitleBar,
            @NonNull TextView hk, @NonNull AppCompatTextView marketAvePremium,
            @NonNull LinearLayout marketLlFollowSort, @NonNull AppCompatTextView marketPremium,
            @NonNull AppCompatTextView marketPriceDiff, @NonNull SyncHorizontalScrollView marketSvContent,
            @NonNull RecyclerView recyclerView, @NonNull Space space1) {
        this.rootView = rootView;
        this.barrie = barrie;
        this.commonRefreshLayout = commonRefreshLayout;
        this.customTitleBar = customTitleBar;
        this.hk = hk;
        this.marketAvePremium = marketAvePremium;
        this.marketLlFollowSort = marketLlFollowSort;
        this.marketPremium = marketPremium;
        this.marketPriceDiff = marketPriceDiff;
        this.marketSvContent = marketSvContent;
        this.recyclerView = recyclerView;
        this.space1 = space1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAhCompareListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAhCompareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Here parent only supplies layout params. Attaching happens through the addView below,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_ah_compare_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAhCompareListBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the error after the block can name it.
        int id;
        missingId: {
            id = R.id.barrie;
            // The Barrier and the Space are looked up like any other child, so removing either
            // from the layout makes bind throw.
            Barrier barrie = ViewBindings.findChildViewById(rootView, id);
            if (barrie == null) {
                break missingId;
            }

            id = R.id.common_refresh_layout;
            SmartRefreshLayout commonRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (commonRefreshLayout == null) {
                break missingId;
            }

            id = R.id.custom_title_bar;
            CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (customTitleBar == null) {
                break missingId;
            }

            id = R.id.hk;
            TextView hk = ViewBindings.findChildViewById(rootView, id);
            if (hk == null) {
                break missingId;
            }

            id = R.id.market_ave_premium;
            AppCompatTextView marketAvePremium = ViewBindings.findChildViewById(rootView, id);
            if (marketAvePremium == null) {
                break missingId;
            }

            id = R.id.market_ll_follow_sort;
            LinearLayout marketLlFollowSort = ViewBindings.findChildViewById(rootView, id);
            if (marketLlFollowSort == null) {
                break missingId;
            }

            id = R.id.market_premium;
            // marketPremium, marketAvePremium and marketPriceDiff are all AppCompatTextView, so
            // swapping two of these ids would still compile and bind, but to the other view.
            AppCompatTextView marketPremium = ViewBindings.findChildViewById(rootView, id);
            if (marketPremium == null) {
                break missingId;
            }

            id = R.id.market_price_diff;
            AppCompatTextView marketPriceDiff = ViewBindings.findChildViewById(rootView, id);
            if (marketPriceDiff == null) {
                break missingId;
            }

            id = R.id.market_sv_content;
            SyncHorizontalScrollView marketSvContent = ViewBindings.findChildViewById(rootView, id);
            if (marketSvContent == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.space_1;
            Space space1 = ViewBindings.findChildViewById(rootView, id);
            if (space1 == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null.
            return new ActivityAhCompareListBinding((LinearLayout) rootView, barrie, commonRefreshLayout,
                    customTitleBar, hk, marketAvePremium, marketLlFollowSort, marketPremium, marketPriceDiff,
                    marketSvContent, recyclerView, space1);
        }
        // For example, if recycler_view is missing, the first nine lookups succeed, id holds
        // R.id.recycler_view, and getResourceName turns it into the package-qualified name used in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
