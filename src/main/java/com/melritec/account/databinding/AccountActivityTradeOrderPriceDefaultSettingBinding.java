/*
 * Wraps the account_activity_trade_order_price_default_setting layout: a LinearLayout root holding
 * one required RecyclerView with the ID recycle_view. inflate builds the tree without attaching
 * it, adds it to the parent on request, and passes the root to bind. bind searches the root's
 * descendants for recycle_view and throws a NullPointerException naming that ID if the search
 * finds nothing, so every binding it returns holds a non-null list view.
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

public final class AccountActivityTradeOrderPriceDefaultSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by ID below the root, so it is a different object from rootView, unlike bindings whose
     * root is the RecyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private AccountActivityTradeOrderPriceDefaultSettingBinding(@NonNull LinearLayout rootView,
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
    public static AccountActivityTradeOrderPriceDefaultSettingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout parameters during inflation; attaching is a separate
     * addView step, so bind always receives the layout's own LinearLayout root.
     */
    @NonNull
    public static AccountActivityTradeOrderPriceDefaultSettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.account_activity_trade_order_price_default_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountActivityTradeOrderPriceDefaultSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only one ID is searched, so when the lookup fails, id always names recycle_view in
            // the exception below.
            id = R.id.recycle_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast only after the child has been found, so a layout without
            // recycle_view fails with the missing-ID error even if its root is a LinearLayout.
            return new AccountActivityTradeOrderPriceDefaultSettingBinding((LinearLayout) rootView,
                    recyclerView);
        }
        // Turns R.id.recycle_view into its resource name so the message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
