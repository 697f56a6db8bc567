/*
 * Wraps the account_activity_trade_most_used_setting layout, whose root is itself the
 * RecyclerView. bind therefore searches for no child: it checks the root for null, casts it, and
 * stores the same object as both the root and the recyclerView field. inflate builds the tree
 * unattached, adds it to the parent only when asked, and then calls bind.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melritec.account.R;

public final class AccountActivityTradeMostUsedSettingBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Same instance as rootView, so getRoot() and recyclerView always refer to one view.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private AccountActivityTradeMostUsedSettingBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountActivityTradeMostUsedSettingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation; attaching happens afterwards
     * through addView, so bind always receives the RecyclerView root itself.
     */
    @NonNull
    public static AccountActivityTradeMostUsedSettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.account_activity_trade_most_used_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountActivityTradeMostUsedSettingBinding bind(@NonNull View rootView) {
        // With no child lookup that could fail, this is the only check bind performs, and a null
        // root is rejected before any binding is built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws a ClassCastException here, since the layout is expected
        // to consist of the RecyclerView alone.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new AccountActivityTradeMostUsedSettingBinding((RecyclerView) rootView,
                recyclerView);
    }
}
