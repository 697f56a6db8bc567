/*
 * Binds the market_activity_stock_filter_result layout to typed fields, one for each required
 * child view. Both inflate overloads end in bind, which looks up six views in order and builds the
 * binding only when every lookup succeeds. A missing view ends the lookups early and raises an
 * exception that names that view's resource. The binding keeps no state beyond these final
 * references and the root returned by getRoot.
 */
package com.melritec.market.databinding;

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

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.longbridge.libpierui.button.RoundButton;

/**
 * Fields are filled only through bind, so code holding an instance can use each one without a null
 * check.
 */
public final class MarketActivityStockFilterResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RoundButton saveStrategyButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Separate from recyclerView; it is looked up by recycler_view_arg, and the two lists in this
     * layout are told apart only by their ids.
     */
    @NonNull
    public final RecyclerView recyclerViewArg;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final TextView editArgText;

    private MarketActivityStockFilterResultBinding(@NonNull LinearLayout root,
                                                   @NonNull RoundButton saveStrategyButton,
                                                   @NonNull RecyclerView recyclerView,
                                                   @NonNull RecyclerView recyclerViewArg,
                                                   @NonNull SmartRefreshLayout refreshLayout,
                                                   @NonNull CustomTitleBar titleBar,
                                                   @NonNull TextView editArgText) {
        this.root = root;
        this.saveStrategyButton = saveStrategyButton;
        this.recyclerView = recyclerView;
        this.recyclerViewArg = recyclerViewArg;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.editArgText = editArgText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MarketActivityStockFilterResultBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the inflated root has no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketActivityStockFilterResultBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied only to build the root's layout params; false puts off attaching
        // so it happens in one place below.
        View root = inflater.inflate(R.layout.market_activity_stock_filter_result, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketActivityStockFilterResultBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the exception below names the first view that was not
        // found.
        int id;
        // Any break leaves this block and falls through to the exception; the return is reached
        // only when all six views are found.
        missingId:
        {
            id = R.id.rb_save_strategy;
            RoundButton saveStrategyButton = ViewBindings.findChildViewById(rootView, id);
            if (saveStrategyButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recycler_view_arg;
            RecyclerView recyclerViewArg = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewArg == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_edit_arg;
            TextView editArgText = ViewBindings.findChildViewById(rootView, id);
            if (editArgText == null) {
                break missingId;
            }

            // Casting rootView requires the layout's root to be a LinearLayout; otherwise a
            // ClassCastException is thrown here instead of the missing-view message.
            return new MarketActivityStockFilterResultBinding((LinearLayout) rootView, saveStrategyButton, recyclerView,
                    recyclerViewArg, refreshLayout, titleBar, editArgText);
        }
        // Turns the id of the first missing view into its resource name; for example, a layout
        // without tv_edit_arg produces a message ending in id/tv_edit_arg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
