/*
 * Wraps the account_activity_totp_setting layout, whose root must be a LinearLayout, and exposes
 * two children as typed fields. inflate builds the tree without attaching it, adds it to the
 * parent on request, and then calls bind. bind finds btn_close first and item_change_pwd second.
 * If either is absent, it throws a NullPointerException naming that ID instead of returning a
 * partly filled binding.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

import global.longbridge.libpierui.button.RoundButton;

public final class AccountActivityTotpSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundButton btnClose;

    @NonNull
    public final CommonListItemView changePwdItem;

    /**
     * Private; bind is the only caller, and it passes only views that its lookups have already
     * found.
     */
    private AccountActivityTotpSettingBinding(@NonNull LinearLayout rootView,
            @NonNull RoundButton btnClose, @NonNull CommonListItemView changePwdItem) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.changePwdItem = changePwdItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountActivityTotpSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root's layout parameters are resolved against parent; the view is attached only through
     * the addView below, so bind always receives the layout's own root.
     */
    @NonNull
    public static AccountActivityTotpSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.account_activity_totp_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountActivityTotpSettingBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block ends only by return or break. Example: if item_change_pwd is absent,
        // btn_close is found, id is left as R.id.item_change_pwd, and the throw below names it.
        missingId: {
            id = R.id.btn_close;
            RoundButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.item_change_pwd;
            CommonListItemView changePwdItem = ViewBindings.findChildViewById(rootView, id);
            if (changePwdItem == null) {
                break missingId;
            }

            return new AccountActivityTotpSettingBinding((LinearLayout) rootView, btnClose,
                    changePwdItem);
        }
        // Converts the failing numeric ID into its resource name so the exception states which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
