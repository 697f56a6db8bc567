/*
 * Holds typed references to the views of the wealth_item_fund_order_record layout, whose
 * ConstraintLayout root contains two plain views named as dividers and five text views. Callers
 * either inflate the layout, optionally adding it to a parent, or pass an already inflated root to
 * bind. Both paths end in bind, which resolves the seven children in a fixed order and builds the
 * instance only when all of them are present.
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

public final class WealthItemFundOrderRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    /**
     * Not a separate child: bind stores the root itself here, so layout and getRoot() return the
     * same object.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewDivider;

    private WealthItemFundOrderRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ConstraintLayout layout, @NonNull TextView tvAction, @NonNull TextView tvAmount,
            @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTime,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.divider = divider;
        this.layout = layout;
        this.tvAction = tvAction;
        this.tvAmount = tvAmount;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WealthItemFundOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root gets no container layout
        // parameters and stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WealthItemFundOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot as false and calling addView afterwards means a non-null parent is
        // required whenever attachToParent is true.
        View root = inflater.inflate(R.layout.wealth_item_fund_order_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WealthItemFundOrderRecordBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the first missing view can be reported by name.
        int id;
        missingId: {
            // divider is looked up before the root is cast, so a missing divider is reported by
            // name even when the root type is also wrong.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after divider
            // is found and before any text view is searched; this step leaves id unchanged.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Every lookup succeeded; the same rootView object fills both the rootView and layout
            // parameters.
            return new WealthItemFundOrderRecordBinding((ConstraintLayout) rootView, divider, layout, tvAction,
                    tvAmount, tvName, tvStatus, tvTime, viewDivider);
        }
        // For example, if tv_status is the first absent view, id holds R.id.tv_status, the message
        // ends in id/tv_status, and tv_time and view_divider are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
