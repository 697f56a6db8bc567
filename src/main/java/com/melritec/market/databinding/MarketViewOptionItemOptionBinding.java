/*
 * Binds one row of the option list layout: a ConstraintLayout root holding a content layout, left
 * and right ScrollerOptionDataItem views and two title text views. inflate creates the row
 * detached, adds it to the parent only on request and hands it to bind. bind resolves the five
 * children in a fixed order and casts the root only once every one is found; otherwise it throws
 * with the resource name of the first missing id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.option.ScrollerOptionDataItem;

public final class MarketViewOptionItemOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Found under id ll_exercise_price; unlike the last done item, this is a child and not the
     * root.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Looked up by id scroll_view_left; scrollRight uses scroll_view_right.
     */
    @NonNull
    public final ScrollerOptionDataItem scrollLeft;

    @NonNull
    public final ScrollerOptionDataItem scrollRight;

    @NonNull
    public final AppCompatTextView tvTitleExercisePrice;

    @NonNull
    public final AppCompatTextView tvTitleIsOld;

    private MarketViewOptionItemOptionBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull ScrollerOptionDataItem scrollLeft,
            @NonNull ScrollerOptionDataItem scrollRight,
            @NonNull AppCompatTextView tvTitleExercisePrice,
            @NonNull AppCompatTextView tvTitleIsOld) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.scrollLeft = scrollLeft;
        this.scrollRight = scrollRight;
        this.tvTitleExercisePrice = tvTitleExercisePrice;
        this.tvTitleIsOld = tvTitleIsOld;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MarketViewOptionItemOptionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewOptionItemOptionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.market_view_option_item_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketViewOptionItemOptionBinding bind(@NonNull View rootView) {
        int id;
        // Each break skips the constructor and falls through to the error with id still set to the
        // lookup that failed.
        missingId: {
            id = R.id.ll_exercise_price;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.scroll_view_left;
            ScrollerOptionDataItem scrollLeft = ViewBindings.findChildViewById(rootView, id);
            if (scrollLeft == null) {
                break missingId;
            }

            id = R.id.scroll_view_right;
            ScrollerOptionDataItem scrollRight = ViewBindings.findChildViewById(rootView, id);
            if (scrollRight == null) {
                break missingId;
            }

            id = R.id.tv_title_exercise_price;
            AppCompatTextView tvTitleExercisePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleExercisePrice == null) {
                break missingId;
            }

            id = R.id.tv_title_is_old;
            AppCompatTextView tvTitleIsOld = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleIsOld == null) {
                break missingId;
            }

            // The root is cast only here, so a root of another type passes every lookup and then
            // throws ClassCastException.
            return new MarketViewOptionItemOptionBinding((ConstraintLayout) rootView, contentLayout,
                    scrollLeft, scrollRight, tvTitleExercisePrice, tvTitleIsOld);
        }
        // For a root that lacks only tv_title_is_old, four lookups succeed, the fifth breaks, and
        // the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
