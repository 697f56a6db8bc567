/*
 * Wraps the account_activity_trade_order_type_default_setting layout, whose LinearLayout root must
 * contain a RecyclerView with the ID recycle_view. inflate builds the tree unattached, adds it to
 * the parent only when asked, and then calls bind with the layout's own root. bind finds the
 * RecyclerView among the root's descendants and builds the binding, or throws a
 * NullPointerException naming recycle_view when the layout lacks it, so no returned binding holds
 * a null list.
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

public final class AccountActivityTradeOrderTypeDefaultSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A descendant looked up by ID, distinct from the LinearLayout that getRoot() returns.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private AccountActivityTradeOrderTypeDefaultSettingBinding(@NonNull LinearLayout rootView,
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
    public static AccountActivityTradeOrderTypeDefaultSettingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToParent false makes LayoutInflater return the new root rather than the
     * parent; the parent's only other use is the optional addView afterwards.
     */
    @NonNull
    public static AccountActivityTradeOrderTypeDefaultSettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.account_activity_trade_order_type_default_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountActivityTradeOrderTypeDefaultSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The sole required ID: a null lookup result breaks out with id still set to it.
            id = R.id.recycle_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast happens only after the child is found, so a missing recycle_view is
            // reported first, before any root type error.
            return new AccountActivityTradeOrderTypeDefaultSettingBinding((LinearLayout) rootView,
                    recyclerView);
        }
        // Maps the numeric ID to its resource name so the exception tells which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
