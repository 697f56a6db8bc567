/*
 * Wraps the account_activity_trade_order_subtract_default_setting layout, a LinearLayout root with
 * one required RecyclerView child whose ID is recycle_view. Both inflate overloads build the tree
 * unattached, add it to the parent when attachToParent is true, and then hand the root to bind.
 * bind searches the descendants for that ID and either builds the binding or throws a
 * NullPointerException whose message names recycle_view.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

public final class AccountActivityTradeOrderSubtractDefaultSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A child found by ID, not the root itself, so getRoot() and recyclerView return different
     * views.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private AccountActivityTradeOrderSubtractDefaultSettingBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountActivityTradeOrderSubtractDefaultSettingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches the view by itself, so the returned value is the LinearLayout root;
     * the parent only supplies layout parameters, and addView attaches the root afterwards when
     * asked.
     */
    @NonNull
    public static AccountActivityTradeOrderSubtractDefaultSettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.account_activity_trade_order_subtract_default_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountActivityTradeOrderSubtractDefaultSettingBinding bind(
            @NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, a failure always leaves id at R.id.recycle_view for the
            // message below.
            id = R.id.recycle_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when the lookup succeeded; a root that is not a LinearLayout would
            // throw a ClassCastException at this cast.
            return new AccountActivityTradeOrderSubtractDefaultSettingBinding((LinearLayout) rootView,
                    recyclerView);
        }
        // getResourceName gives the readable package:id/recycle_view form instead of the raw
        // integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
