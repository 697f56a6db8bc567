/*
 * Binds the market_item_chart_data_result layout: a RelativeLayout root, also exposed as
 * container, holding a horizontal scroll view, a title ConstraintLayout, a RecyclerView, a text
 * view and a plain background view. inflate builds the layout, attaches it when asked and hands it
 * to bind. bind resolves the five children by id in id-name order and throws NullPointerException
 * naming the first one missing. The root cast sits between lookups, so an incompatible root fails
 * part way through.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.longbridge.libpierui.widget.LBHorizontalScrollView;

public final class MarketItemChartDataResultBinding implements ViewBinding {
    /**
     * Same object as container; bind passes the one cast root for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Resolved from id view_bg and typed as plain View, so any view class with that id satisfies
     * the lookup.
     */
    @NonNull
    public final View backgroundView;

    @NonNull
    public final RelativeLayout container;

    /**
     * Resolved from id hor_item_scrollview.
     */
    @NonNull
    public final LBHorizontalScrollView horizontalScrollView;

    @NonNull
    public final AppCompatTextView itemName;

    /**
     * Resolved from id rv_item_right.
     */
    @NonNull
    public final RecyclerView rightList;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Parameter order differs from field order: the root comes first, then the scroll view and
     * title, with backgroundView last.
     */
    private MarketItemChartDataResultBinding(@NonNull RelativeLayout rootView,
            @NonNull LBHorizontalScrollView horizontalScrollView, @NonNull ConstraintLayout titleLayout,
            @NonNull RelativeLayout container, @NonNull RecyclerView rightList, @NonNull AppCompatTextView itemName,
            @NonNull View backgroundView) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.container = container;
        this.horizontalScrollView = horizontalScrollView;
        this.itemName = itemName;
        this.rightList = rightList;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketItemChartDataResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root stays detached and has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketItemChartDataResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only, and addView attaches. A null parent with
        // attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.market_item_chart_data_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketItemChartDataResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Example: if hor_item_scrollview resolves but ll_table_title does not, the break leaves
        // id at R.id.ll_table_title, and the root cast below never runs.
        missingId: {
            id = R.id.hor_item_scrollview;
            LBHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.ll_table_title;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // Runs only after the first two lookups succeed; a root that is not a RelativeLayout
            // then throws ClassCastException instead of a missing-id message.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.rv_item_right;
            RecyclerView rightList = ViewBindings.findChildViewById(rootView, id);
            if (rightList == null) {
                break missingId;
            }

            id = R.id.tv_item_name;
            AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            // container fills both the root slot and the container slot.
            return new MarketItemChartDataResultBinding(container,
                    horizontalScrollView, titleLayout, container, rightList, itemName, backgroundView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
