/*
 * Holds typed references to the views of the wealth_item_ipo_record layout through AndroidX view
 * binding. The layout has a RelativeLayout root that contains a divider, a date, a quantity, a
 * status and a name. bind walks the tree once and either returns a complete binding or throws if a
 * required child is absent. Both inflate methods load the layout and then route through bind, so
 * every instance comes out of that same check.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

public final class WealthItemIpoRecordBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final AppCompatTextView tvIpoQuantity;
    @NonNull
    public final TextView tvIpoStatus;
    @NonNull
    public final AppCompatTextView tvName;

    private WealthItemIpoRecordBinding(@NonNull RelativeLayout rootLayout, @NonNull View divider, @NonNull RelativeLayout layout, @NonNull TextView tvDate, @NonNull AppCompatTextView tvIpoQuantity, @NonNull TextView tvIpoStatus, @NonNull AppCompatTextView tvName) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.layout = layout;
        this.tvDate = tvDate;
        this.tvIpoQuantity = tvIpoQuantity;
        this.tvIpoStatus = tvIpoStatus;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WealthItemIpoRecordBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup record its id and fall out of the nested
        // checks to the single throw below. A full success returns from inside the block.
        missingId:
        {
            // Children are checked in a fixed order: divider, tv_date, tv_ipo_quantity,
            // tv_ipo_status, tv_name. Only the first missing id is reported.
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider != null) {
                // The root itself is cast and used as layout, so a root that is not a
                // RelativeLayout throws ClassCastException here.
                RelativeLayout layout = (RelativeLayout) rootView;
                TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
                if (tvDate != null) {
                    AppCompatTextView tvIpoQuantity = ViewBindings.findChildViewById(rootView, R.id.tv_ipo_quantity);
                    if (tvIpoQuantity != null) {
                        TextView tvIpoStatus = ViewBindings.findChildViewById(rootView, R.id.tv_ipo_status);
                        if (tvIpoStatus != null) {
                            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
                            if (tvName != null) {
                                return new WealthItemIpoRecordBinding((RelativeLayout) rootView, divider, layout, tvDate, tvIpoQuantity, tvIpoStatus, tvName);
                            }
                            id = R.id.tv_name;
                        } else {
                            id = R.id.tv_ipo_status;
                        }
                    } else {
                        id = R.id.tv_ipo_quantity;
                    }
                } else {
                    // For example, if divider is found but tv_date is not, id becomes R.id.tv_date
                    // and the later views are never searched.
                    id = R.id.tv_date;
                }
            } else {
                id = R.id.divider;
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // tv_date rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WealthItemIpoRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WealthItemIpoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while false keeps it
        // detached until the step below. attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.wealth_item_ipo_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before bind, so the row is already in the parent even if bind then
        // throws.
        return bind(root);
    }
}
