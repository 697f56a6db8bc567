/*
 * Binds the wealth_activity_ut_profit_daily layout: a LinearLayout root with a header row, a
 * SmartRefreshLayout, a RecyclerView, a RefreshTimeTitle and four text views for date and profit
 * labels. The inflate overloads produce the tree and route it through bind. bind checks the eight
 * ids one by one and builds the binding only when all are present, otherwise throwing with the
 * first missing id's resource name. The binding holds no state beyond these final references into
 * one tree.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.RefreshTimeTitle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WealthActivityUtProfitDailyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * llHeader is itself a LinearLayout nested in the root LinearLayout; getRoot returns the outer
     * one, never this.
     */
    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RefreshTimeTitle refreshTitle;

    @NonNull
    public final TextView tvDateTitle;

    @NonNull
    public final TextView tvProfitItemTitle;

    @NonNull
    public final TextView tvProfitTitle;

    @NonNull
    public final TextView tvProfitValue;

    private WealthActivityUtProfitDailyBinding(@NonNull LinearLayout root,
                                               @NonNull LinearLayout llHeader, @NonNull RecyclerView recyclerView,
                                               @NonNull SmartRefreshLayout refreshLayout, @NonNull RefreshTimeTitle refreshTitle,
                                               @NonNull TextView tvDateTitle, @NonNull TextView tvProfitItemTitle,
                                               @NonNull TextView tvProfitTitle, @NonNull TextView tvProfitValue) {
        this.root = root;
        this.llHeader = llHeader;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.refreshTitle = refreshTitle;
        this.tvDateTitle = tvDateTitle;
        this.tvProfitItemTitle = tvProfitItemTitle;
        this.tvProfitTitle = tvProfitTitle;
        this.tvProfitValue = tvProfitValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WealthActivityUtProfitDailyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not generated for any container, and
        // the caller must attach the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WealthActivityUtProfitDailyBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done afterwards through addView, because inflate with attach true returns
        // the parent instead of this layout's root. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.wealth_activity_ut_profit_daily, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WealthActivityUtProfitDailyBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.ll_header;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            // The id is recyclerview in lowercase, unlike refreshLayout and refreshTitle, whose
            // ids keep camel case. The field names alone do not show the exact id to search for in
            // the layout.
            id = R.id.recyclerview;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Lookups run in this fixed id order, which need not follow nesting in the layout.
            // Each search looks below rootView, not at rootView itself.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // RefreshTimeTitle must be the declared class or a subclass; otherwise this assignment
            // throws ClassCastException rather than reporting a missing view.
            id = R.id.refreshTitle;
            RefreshTimeTitle refreshTitle = ViewBindings.findChildViewById(rootView, id);
            if (refreshTitle == null) {
                break missingId;
            }

            id = R.id.tv_date_title;
            TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTitle == null) {
                break missingId;
            }

            id = R.id.tv_profit_item_title;
            TextView tvProfitItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProfitItemTitle == null) {
                break missingId;
            }

            id = R.id.tv_profit_title;
            TextView tvProfitTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProfitTitle == null) {
                break missingId;
            }

            id = R.id.tv_profit_value;
            TextView tvProfitValue = ViewBindings.findChildViewById(rootView, id);
            if (tvProfitValue == null) {
                break missingId;
            }

            // All eight children were found; the cast still fails with ClassCastException if the
            // layout root is not a LinearLayout.
            return new WealthActivityUtProfitDailyBinding((LinearLayout) rootView, llHeader,
                    recyclerView, refreshLayout, refreshTitle, tvDateTitle, tvProfitItemTitle,
                    tvProfitTitle, tvProfitValue);
        }
        // If refreshTitle is absent, id still holds R.id.refreshTitle, so the message names it and
        // the four text views after it are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
