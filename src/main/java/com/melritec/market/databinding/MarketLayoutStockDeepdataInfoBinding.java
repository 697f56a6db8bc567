/*
 * Gives typed access to the deep data info layout: a click target, a GysoTreeView, a mask view and
 * two text views for composition and "more". inflate puts the layout's content directly into the
 * supplied parent, and bind then searches that parent, so getRoot returns the parent. bind stops
 * at the first of its five ids that it cannot find and throws a NullPointerException naming it.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.treeview.widget.GysoTreeView;
import com.melritec.market.R;

/**
 * 股票详情 深度数据信息
 */
public final class MarketLayoutStockDeepdataInfoBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * clickTreeView is typed only as View, so callers reach just the base View API through it,
     * such as click listeners and visibility.
     */
    @NonNull
    public final View clickTreeView;

    @NonNull
    public final GysoTreeView treeView;

    /**
     * treeViewMask is also typed as a plain View, which is enough to show it, hide it or attach
     * listeners.
     */
    @NonNull
    public final View treeViewMask;

    @NonNull
    public final TextView tvComposition;

    @NonNull
    public final TextView tvMore;

    private MarketLayoutStockDeepdataInfoBinding(@NonNull View rootView,
                                                                 @NonNull View clickTreeView,
                                                                 @NonNull GysoTreeView treeView,
                                                                 @NonNull View treeViewMask,
                                                                 @NonNull TextView tvComposition,
                                                                 @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.clickTreeView = clickTreeView;
        this.treeView = treeView;
        this.treeViewMask = treeViewMask;
        this.tvComposition = tvComposition;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketLayoutStockDeepdataInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                              @NonNull ViewGroup parent) {
        // The check runs even though parent is marked non-null, so a null parent fails with the
        // message "parent" before inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The attaching inflate returns nothing to bind, so the binding is built from parent.
        inflater.inflate(R.layout.market_layout_stock_deepdata_info, parent);
        return bind(parent);
    }

    @NonNull
    public static MarketLayoutStockDeepdataInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The five lookups run in a fixed order, from click_tree_view to tv_more, and id is
            // updated before each one. For example, if tree_view_mask is missing, the message
            // carries that resource name and the last two views are never searched.
            id = R.id.click_tree_view;
            View clickTreeView = ViewBindings.findChildViewById(rootView, id);
            if (clickTreeView == null) {
                break missingId;
            }

            id = R.id.tree_view;
            // The result is assigned to GysoTreeView without a type check, so a view with this id
            // but of another type raises ClassCastException rather than the missing-view error.
            GysoTreeView treeView = ViewBindings.findChildViewById(rootView, id);
            if (treeView == null) {
                break missingId;
            }

            id = R.id.tree_view_mask;
            View treeViewMask = ViewBindings.findChildViewById(rootView, id);
            if (treeViewMask == null) {
                break missingId;
            }

            id = R.id.tv_composition;
            TextView tvComposition = ViewBindings.findChildViewById(rootView, id);
            if (tvComposition == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            // Reaching this point means all five lookups returned non-null, and this private
            // constructor is called from nowhere else.
            return new MarketLayoutStockDeepdataInfoBinding(rootView, clickTreeView, treeView,
                    treeViewMask, tvComposition, tvMore);
        }
        // getResourceName maps the failed numeric id back to its name for the message; this runs
        // only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
