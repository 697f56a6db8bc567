/*
 * Binds the account-management layout account_activity_switch_account_mannage, using the same two
 * child ids, custom_title_bar and recycle_view, as the switch-account binding. bind checks the
 * title bar first, then the list, and throws NullPointerException naming the first id not found.
 * Otherwise it wraps the LinearLayout root and both views.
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

public final class AccountActivitySwitchAccountMannageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Unlike the switch-account binding, this list field uses camel case.
     */
    @NonNull
    public final RecyclerView rvAccount;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private AccountActivitySwitchAccountMannageBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleBar titleBar, @NonNull RecyclerView rvAccount) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.rvAccount = rvAccount;
    }

    @NonNull
    public static AccountActivitySwitchAccountMannageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static AccountActivitySwitchAccountMannageBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean hasParentContainer) {
        // The parent is passed only for layout params; attachment happens below via addView.
        View rootView = inflater.inflate(R.layout.account_activity_switch_account_mannage, parent, false);
        if (hasParentContainer) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static AccountActivitySwitchAccountMannageBinding bind(@NonNull View rootView) {
        // Holds the title bar id first and the list id next, so the error below names whichever
        // lookup failed.
        int rvAccountId = R.id.custom_title_bar;
        CustomTitleBar titleBar=ViewBindings.findChildViewById(rootView, rvAccountId);
        if(titleBar!=null){
            rvAccountId=R.id.recycle_view;
            RecyclerView rvAccount=ViewBindings.findChildViewById(rootView, rvAccountId);
            if (rvAccount != null) {
                return new AccountActivitySwitchAccountMannageBinding((LinearLayout) rootView, titleBar, rvAccount);
            }

        }
        // Only reached when a lookup returns null.
        String missingId = rootView.getResources().getResourceName(rvAccountId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
