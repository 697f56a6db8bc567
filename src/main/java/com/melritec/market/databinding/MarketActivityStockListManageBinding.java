/*
 * Wraps the stock-list-manage layout so callers reach its title bar and recycler view as typed
 * fields instead of repeated lookups. The one-argument inflate calls the three-argument one, which
 * passes the new root to bind; bind looks up each required child and either builds the instance or
 * throws, naming the first missing ID. The root must be a LinearLayout, and contentLayout is that
 * same root object.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public final class MarketActivityStockListManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Filled by casting the root view again, so it is the same object getRoot returns rather than
     * a separate nested layout.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final RecyclerView recyclerView;

    private MarketActivityStockListManageBinding(@NonNull LinearLayout rootLayout,
                                                 @NonNull LinearLayout contentLayout, @NonNull CustomTitleBar titleBar,
                                                 @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MarketActivityStockListManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the caller must place the returned root into a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketActivityStockListManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false while still passing the parent lets the parent supply
        // layout parameters; the optional attach then happens through the addView call below.
        View root = inflater.inflate(R.layout.market_activity_stock_list_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketActivityStockListManageBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view just tried, so
        // the exception below names the first missing one; a missing recycler view, for example,
        // leaves id at R.id.recycler_view.
        missingId: {
            LinearLayout contentLayout = (LinearLayout) rootView;
            id = R.id.custom_title_bar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new MarketActivityStockListManageBinding((LinearLayout) rootView, contentLayout, titleBar,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
