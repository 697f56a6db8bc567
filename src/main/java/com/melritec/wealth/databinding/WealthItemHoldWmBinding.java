/*
 * Binds the wealth_item_hold_wm layout to typed fields: a ConstraintLayout root containing a
 * SyncHorizontalScrollView, an inner ConstraintLayout, a TextView for the name and six
 * WealthBlurNumberTextView value fields. Callers inflate the layout or pass an existing root to
 * bind. bind resolves the nine children in a fixed order and constructs the binding only when
 * every one is found, so all public fields are non-null on any instance. The first absent child
 * aborts binding with a NullPointerException naming its id, and the children after it are not
 * searched.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.SyncHorizontalScrollView;
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView;

public final class WealthItemHoldWmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up by the id lb_horizontal_scroll_view, not by a name matching this field.
     */
    @NonNull
    public final SyncHorizontalScrollView horizontalScrollView;

    /**
     * Unlike the layout fields of sibling bindings, this is a separate child found by id, not the
     * root; it must be a ConstraintLayout, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llHorizontalContent;

    @NonNull
    public final WealthBlurNumberTextView tvCost;

    /**
     * The only child held as a plain TextView; the other six text fields use
     * WealthBlurNumberTextView.
     */
    @NonNull
    public final TextView tvName;

    @NonNull
    public final WealthBlurNumberTextView tvPl;

    @NonNull
    public final WealthBlurNumberTextView tvPrice;

    @NonNull
    public final WealthBlurNumberTextView tvQuantity;

    @NonNull
    public final WealthBlurNumberTextView tvTodayPl;

    @NonNull
    public final WealthBlurNumberTextView tvValue;

    private WealthItemHoldWmBinding(@NonNull ConstraintLayout rootView,
            @NonNull SyncHorizontalScrollView horizontalScrollView,
            @NonNull ConstraintLayout llHorizontalContent, @NonNull WealthBlurNumberTextView tvCost,
            @NonNull TextView tvName, @NonNull WealthBlurNumberTextView tvPl,
            @NonNull WealthBlurNumberTextView tvPrice, @NonNull WealthBlurNumberTextView tvQuantity,
            @NonNull WealthBlurNumberTextView tvTodayPl, @NonNull WealthBlurNumberTextView tvValue) {
        this.rootView = rootView;
        this.horizontalScrollView = horizontalScrollView;
        this.llHorizontalContent = llHorizontalContent;
        this.tvCost = tvCost;
        this.tvName = tvName;
        this.tvPl = tvPl;
        this.tvPrice = tvPrice;
        this.tvQuantity = tvQuantity;
        this.tvTodayPl = tvTodayPl;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WealthItemHoldWmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WealthItemHoldWmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; parent only provides layout parameters, and a true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.wealth_item_hold_wm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WealthItemHoldWmBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.lb_horizontal_scroll_view;
            // Lookups search all descendants of rootView, so these views can sit inside the scroll
            // view or the inner layout and still be found.
            SyncHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.ll_horizontal_content;
            ConstraintLayout llHorizontalContent = ViewBindings.findChildViewById(rootView, id);
            if (llHorizontalContent == null) {
                break missingId;
            }

            id = R.id.tv_cost;
            // Each WealthBlurNumberTextView lookup fails with ClassCastException, not the
            // missing-view message, if a view with that id has a different type.
            WealthBlurNumberTextView tvCost = ViewBindings.findChildViewById(rootView, id);
            if (tvCost == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_pl;
            WealthBlurNumberTextView tvPl = ViewBindings.findChildViewById(rootView, id);
            if (tvPl == null) {
                break missingId;
            }

            id = R.id.tv_price;
            WealthBlurNumberTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_quantity;
            WealthBlurNumberTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantity == null) {
                break missingId;
            }

            id = R.id.tv_today_pl;
            WealthBlurNumberTextView tvTodayPl = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayPl == null) {
                break missingId;
            }

            id = R.id.tv_value;
            WealthBlurNumberTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // All nine lookups succeeded; the root must still be a ConstraintLayout, or this cast
            // throws ClassCastException after the searches.
            return new WealthItemHoldWmBinding((ConstraintLayout) rootView, horizontalScrollView,
                    llHorizontalContent, tvCost, tvName, tvPl, tvPrice, tvQuantity, tvTodayPl,
                    tvValue);
        }
        // For example, if every view up to tv_price exists but tv_quantity does not, id holds
        // R.id.tv_quantity, the message ends in id/tv_quantity, and tv_today_pl and tv_value are
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
