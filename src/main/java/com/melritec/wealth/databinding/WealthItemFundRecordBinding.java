/*
 * Binds the wealth_item_fund_record layout, a ConstraintLayout root with one divider view and four
 * text views, to public final fields. inflate produces the view tree and bind looks up the
 * children in declaration order. An instance exists only after all lookups succeed, so the fields
 * never need null checks; a missing view becomes a NullPointerException that names its id.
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

public final class WealthItemFundRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    /**
     * Refers to the root itself rather than a looked-up child, so it is the same object that
     * getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private WealthItemFundRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ConstraintLayout layout, @NonNull TextView tvAmount, @NonNull TextView tvDescription,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.layout = layout;
        this.tvAmount = tvAmount;
        this.tvDescription = tvDescription;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WealthItemFundRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WealthItemFundRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is never attached during inflation; parent only shapes its layout parameters,
        // and attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.wealth_item_fund_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WealthItemFundRecordBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Assigned without a lookup; a root of another type throws ClassCastException here,
            // once divider has been found.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when divider and all four text views were found under rootView.
            return new WealthItemFundRecordBinding((ConstraintLayout) rootView, divider, layout, tvAmount,
                    tvDescription, tvTime, tvTitle);
        }
        // For example, if tv_amount exists but tv_description does not, id was last set to
        // R.id.tv_description, so the message ends in id/tv_description and tv_time and tv_title
        // are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
