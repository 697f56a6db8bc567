/*
 * Holds typed references to the seven children of the grade overview: five number text views, a
 * tip text and its triangle view. inflate requires a parent, inflates the layout straight into it
 * and then binds on that parent. As a result rootView is the caller's container and not a view of
 * this layout. bind looks up each id in field order and fails on the first one that is missing.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.longbridge.libpierui.widget.TipTriangleView;

public final class MarketStockGradeOverviewBinding implements ViewBinding {
    /**
     * The container passed to inflate, or whatever view was passed to bind; this is why it is
     * typed as View.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView buyNumber;

    @NonNull
    public final TextView holdNumber;

    /**
     * Bound from grade_max_tip_triangle_view and paired with maxTip.
     */
    @NonNull
    public final TipTriangleView maxTipTriangle;

    @NonNull
    public final TextView maxTip;

    @NonNull
    public final TextView overNumber;

    @NonNull
    public final TextView sellNumber;
    @NonNull
    public final TextView underNumber;

    private MarketStockGradeOverviewBinding(@NonNull View rootView,
                                            @NonNull TextView buyNumber,
                                            @NonNull TextView holdNumber,
                                            @NonNull TipTriangleView maxTipTriangle,
                                            @NonNull TextView maxTip,
                                            @NonNull TextView overNumber,
                                            @NonNull TextView sellNumber,
                                            @NonNull TextView underNumber) {
        this.rootView = rootView;
        this.buyNumber = buyNumber;
        this.holdNumber = holdNumber;
        this.maxTipTriangle = maxTipTriangle;
        this.maxTip = maxTip;
        this.overNumber = overNumber;
        this.sellNumber = sellNumber;
        this.underNumber = underNumber;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketStockGradeOverviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Required because the layout's views are added into the parent and the binding is built
        // on it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent; its return value is ignored because bind
        // starts from parent.
        inflater.inflate(R.layout.market_stock_grade_overview, parent);
        return bind(parent);
    }

    @NonNull
    public static MarketStockGradeOverviewBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups in field order; the first null breaks out with id naming that view.
        missingId:
        {
            id = R.id.grade_buy_number_tv;
            TextView buyNumber = ViewBindings.findChildViewById(rootView, id);
            if (buyNumber == null) {
                break missingId;
            }

            id = R.id.grade_hold_number_tv;
            TextView holdNumber = ViewBindings.findChildViewById(rootView, id);
            if (holdNumber == null) {
                break missingId;
            }

            id = R.id.grade_max_tip_triangle_view;
            TipTriangleView maxTipTriangle = ViewBindings.findChildViewById(rootView, id);
            if (maxTipTriangle == null) {
                break missingId;
            }

            id = R.id.grade_max_tip_tv;
            TextView maxTip = ViewBindings.findChildViewById(rootView, id);
            if (maxTip == null) {
                break missingId;
            }

            id = R.id.grade_over_number_tv;
            TextView overNumber = ViewBindings.findChildViewById(rootView, id);
            if (overNumber == null) {
                break missingId;
            }

            id = R.id.grade_sell_number_tv;
            TextView sellNumber = ViewBindings.findChildViewById(rootView, id);
            if (sellNumber == null) {
                break missingId;
            }

            id = R.id.grade_under_number_tv;
            TextView underNumber = ViewBindings.findChildViewById(rootView, id);
            if (underNumber == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed.
            return new MarketStockGradeOverviewBinding(rootView, buyNumber, holdNumber,
                    maxTipTriangle, maxTip, overNumber, sellNumber, underNumber);
        }
        // Example: if the container lacks grade_sell_number_tv, the first five lookups pass and
        // the message names grade_sell_number_tv; grade_under_number_tv is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
