/*
 * Binds the children of the market_view_deal_input_commission_spread_price layout, whose root is a
 * LinearLayout, to typed public fields. Either inflate overload inflates the layout and passes the
 * new root to bind. bind looks up seven required children by id and builds the binding through the
 * private constructor, failing on the first child it cannot find. After construction the fields
 * and getRoot never change, so callers can hold on to the binding for as long as the view lives.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.normal.DealEditText2;
import com.melritec.trade.R;

import global.longbridge.libpierui.button.RoundButton;

public final class MarketViewDealInputCommissionSpreadPriceBinding implements ViewBinding {
    /**
     * Root of the inflated layout, reachable only through getRoot, which narrows the ViewBinding
     * return type from View to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View bottomLineView;

    @NonNull
    public final DealEditText2 etInput;

    @NonNull
    public final ImageView ivDealOperation;

    @NonNull
    public final AppCompatTextView tvBeforeInput;

    @NonNull
    public final RoundButton tvBeforeSelect;

    @NonNull
    public final AppCompatTextView tvSuffix;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private so bind is the only way to create an instance, and bind calls it only after every
     * child has been found non-null.
     */
    private MarketViewDealInputCommissionSpreadPriceBinding(@NonNull LinearLayout rootView, @NonNull View bottomLineView,
            @NonNull DealEditText2 etInput, @NonNull ImageView ivDealOperation,
            @NonNull AppCompatTextView tvBeforeInput, @NonNull RoundButton tvBeforeSelect,
            @NonNull AppCompatTextView tvSuffix, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.bottomLineView = bottomLineView;
        this.etInput = etInput;
        this.ivDealOperation = ivDealOperation;
        this.tvBeforeInput = tvBeforeInput;
        this.tvBeforeSelect = tvBeforeSelect;
        this.tvSuffix = tvSuffix;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketViewDealInputCommissionSpreadPriceBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's XML layout params are not resolved against a container
        // and the returned view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewDealInputCommissionSpreadPriceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always given false and attachment is done by hand afterwards, so root is
        // the inflated view itself rather than the parent, which is what bind must search under.
        // When attachToParent is true, parent must be non-null or the addView call throws.
        View root = inflater.inflate(R.layout.market_view_deal_input_commission_spread_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketViewDealInputCommissionSpreadPriceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // Children are checked in a fixed order. If et_input and tv_title are both absent, id
        // still holds R.id.et_input at the break, so only et_input is reported.
        missingId: {
            id = R.id.bottom_line_view;
            View bottomLineView = ViewBindings.findChildViewById(rootView, id);
            if (bottomLineView == null) {
                break missingId;
            }

            id = R.id.et_input;
            DealEditText2 etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_deal_operation;
            ImageView ivDealOperation = ViewBindings.findChildViewById(rootView, id);
            if (ivDealOperation == null) {
                break missingId;
            }

            id = R.id.tv_before_input;
            AppCompatTextView tvBeforeInput = ViewBindings.findChildViewById(rootView, id);
            if (tvBeforeInput == null) {
                break missingId;
            }

            id = R.id.tv_before_select;
            RoundButton tvBeforeSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvBeforeSelect == null) {
                break missingId;
            }

            id = R.id.tv_suffix;
            AppCompatTextView tvSuffix = ViewBindings.findChildViewById(rootView, id);
            if (tvSuffix == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast runs only after every child lookup has passed, so a root that is not a
            // LinearLayout throws ClassCastException here instead of the missing-view error.
            return new MarketViewDealInputCommissionSpreadPriceBinding((LinearLayout) rootView, bottomLineView,
                    etInput, ivDealOperation, tvBeforeInput, tvBeforeSelect, tvSuffix, tvTitle);
        }
        // Converts the numeric id into its resource name, ending in :id/ and the entry name, so
        // the exception message names the layout entry instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
