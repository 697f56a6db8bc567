/*
 * Binds the account-switching layout: a title bar and a RecyclerView under a LinearLayout root.
 * inflate, inflateWithParent and bind follow the same path as the other view bindings here. bind
 * throws NullPointerException on the first missing child.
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
import com.melritec.common.uiLib.CustomTitleBar;

public final class AccountActivitySwitchAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * This public field is kept in snake case; the constructor parameter rvAccount is stored here.
     */
    @NonNull
    public final RecyclerView rv_account;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private AccountActivitySwitchAccountBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleBar titleBar, @NonNull RecyclerView rvAccount) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.rv_account = rvAccount;
    }

    @NonNull
    public static AccountActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }


    @NonNull
    public static AccountActivitySwitchAccountBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean hasParentContainer) {
        View rootView = inflater.inflate(R.layout.account_activity_switch_account, parent, false);
        if (hasParentContainer) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static AccountActivitySwitchAccountBinding bind(@NonNull View rootView) {
        // Despite its name, this variable first holds the title bar id and is then switched to
        // recycle_view, so it always names the lookup that failed.
        int rvAccountId = R.id.custom_title_bar;
        CustomTitleBar titleBar=ViewBindings.findChildViewById(rootView, rvAccountId);
        if(titleBar!=null){
            rvAccountId=R.id.recycle_view;
            RecyclerView rvAccount=ViewBindings.findChildViewById(rootView, rvAccountId);
            if (rvAccount != null) {
                // The root must be a LinearLayout or this cast throws.
                return new AccountActivitySwitchAccountBinding((LinearLayout) rootView, titleBar, rvAccount);
            }
        }
        // Reports the id left in the variable when either lookup returned null.
        String missingId = rootView.getResources().getResourceName(rvAccountId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
