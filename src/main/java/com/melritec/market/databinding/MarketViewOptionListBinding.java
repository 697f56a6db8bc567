/*
 * Binds the option list layout: a ConstraintLayout root with a title bar, two
 * ScrollerOptionTitleItem headers on the left and right, an exercise price title, a RecyclerView
 * for the rows and two dividers. inflate creates the layout detached, attaches it only when asked
 * and passes it to bind. bind resolves seven children in a fixed order and builds the binding only
 * if all are present; otherwise it throws naming the first missing id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.option.ScrollerOptionTitleItem;

public final class MarketViewOptionListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Taken from id cl_title, a child of the root and not the root itself.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Resolved from id view_divider5; dividerTop comes from view_divider4.
     */
    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final RecyclerView rvData;

    /**
     * The two headers use ids scroll_view_left and scroll_view_right, the same ids the row layout
     * gives its data scrollers.
     */
    @NonNull
    public final ScrollerOptionTitleItem titleLeft;

    @NonNull
    public final ScrollerOptionTitleItem titleRight;

    @NonNull
    public final AppCompatTextView tvTitleExercisePrice;

    /**
     * The parameters take dividerTop before dividerBottom; the assignments below run in a
     * different order, but each value goes to its own field.
     */
    private MarketViewOptionListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView rvData,
            @NonNull ScrollerOptionTitleItem titleLeft, @NonNull ScrollerOptionTitleItem titleRight,
            @NonNull AppCompatTextView tvTitleExercisePrice, @NonNull View dividerTop,
            @NonNull View dividerBottom) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.rvData = rvData;
        this.titleLeft = titleLeft;
        this.titleRight = titleRight;
        this.tvTitleExercisePrice = tvTitleExercisePrice;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MarketViewOptionListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewOptionListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent only supplies layout params; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.market_view_option_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketViewOptionListBinding bind(@NonNull View rootView) {
        int id;
        // id always tracks the current lookup, so a break leaves it naming the view that was
        // missing.
        missingId: {
            id = R.id.cl_title;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.scroll_view_left;
            ScrollerOptionTitleItem titleLeft = ViewBindings.findChildViewById(rootView, id);
            if (titleLeft == null) {
                break missingId;
            }

            id = R.id.scroll_view_right;
            ScrollerOptionTitleItem titleRight = ViewBindings.findChildViewById(rootView, id);
            if (titleRight == null) {
                break missingId;
            }

            id = R.id.tv_title_exercise_price;
            AppCompatTextView tvTitleExercisePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleExercisePrice == null) {
                break missingId;
            }

            id = R.id.view_divider4;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.view_divider5;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            // The root is cast only after all seven lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new MarketViewOptionListBinding((ConstraintLayout) rootView, contentLayout,
                    rvData, titleLeft, titleRight, tvTitleExercisePrice, dividerTop,
                    dividerBottom);
        }
        // For example, if view_divider4 is absent, the first five lookups pass, the sixth breaks,
        // and the message ends with the resource name of view_divider4.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
