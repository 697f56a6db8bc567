/*
 * Wraps the account_activity_trade_most_used_show_setting layout, whose root is a single
 * TradeMostUsedSettingView. Because that view is the whole layout, bind looks up no child ID: it
 * rejects a null root, casts it, and stores it as both the root and settingView. inflate builds
 * the view unattached, adds it to the parent when asked, and then calls bind, so bind never
 * receives the parent.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.account.R;
import com.melritec.account.ui.TradeMostUsedSettingView;

public final class AccountActivityTradeMostUsedShowSettingBinding implements ViewBinding {
    @NonNull
    private final TradeMostUsedSettingView rootView;

    /**
     * Same instance as rootView; changes made through settingView affect the view that getRoot()
     * returns.
     */
    @NonNull
    public final TradeMostUsedSettingView settingView;

    private AccountActivityTradeMostUsedShowSettingBinding(
            @NonNull TradeMostUsedSettingView rootView, @NonNull TradeMostUsedSettingView settingView) {
        this.rootView = rootView;
        this.settingView = settingView;
    }

    @Override
    @NonNull
    public TradeMostUsedSettingView getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountActivityTradeMostUsedShowSettingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies the root's layout parameters; addView runs only when attachToParent
     * is true, after inflation has returned the layout's own root.
     */
    @NonNull
    public static AccountActivityTradeMostUsedShowSettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.account_activity_trade_most_used_show_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountActivityTradeMostUsedShowSettingBinding bind(@NonNull View rootView) {
        // This null check replaces the missing-ID handling used by bindings that search for
        // children, since no lookup here can fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TradeMostUsedSettingView throws a ClassCastException at this cast.
        TradeMostUsedSettingView settingView = (TradeMostUsedSettingView) rootView;

        return new AccountActivityTradeMostUsedShowSettingBinding((TradeMostUsedSettingView) rootView,
                settingView);
    }
}
