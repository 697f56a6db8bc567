/*
 * Binds layout common_view_password_input_bottom_sheet, whose root must be a LinearLayout, to ten
 * child views found by id. bind resolves the ids in a fixed order inside a labeled block and
 * throws a NullPointerException naming the first one that is absent. It casts the root only after
 * every lookup succeeds. Both inflate overloads create the tree detached, add it to a parent if
 * asked, and then pass it to bind, which gives getRoot the new LinearLayout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.textview.VerificationCodeEditText;
import com.melritec.common.uiLib.keyboard.TradePwdKeyboardContainer;
import com.melritec.market.R;

import global.longbridge.libpierui.widget.RoundImageView;

public final class CommonViewPasswordInputBottomSheetBinding implements ViewBinding {
    /**
     * bind casts rootView to LinearLayout after all lookups succeed, so a root of another class
     * ends in a ClassCastException rather than the missing-id error.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout accountInfoLayout;

    @NonNull
    public final VerificationCodeEditText pwdEditText;

    @NonNull
    public final ImageView cancelIcon;

    @NonNull
    public final RoundImageView icon;

    /**
     * Resolved from R.id.line and typed as a plain View, so any view class there satisfies the
     * lookup.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final TextView accountNameText;

    @NonNull
    public final TextView forgetPwdText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView openFingerText;

    /**
     * Resolved from R.id.view_keyboard. A view of another class under that id fails with a
     * ClassCastException at the assignment in bind.
     */
    @NonNull
    public final TradePwdKeyboardContainer keyboardView;

    private CommonViewPasswordInputBottomSheetBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout accountInfoLayout,
            @NonNull VerificationCodeEditText pwdEditText, @NonNull ImageView cancelIcon,
            @NonNull RoundImageView icon, @NonNull View lineView, @NonNull TextView accountNameText,
            @NonNull TextView forgetPwdText, @NonNull TextView nameText,
            @NonNull TextView openFingerText, @NonNull TradePwdKeyboardContainer keyboardView) {
        this.rootView = rootView;
        this.accountInfoLayout = accountInfoLayout;
        this.pwdEditText = pwdEditText;
        this.cancelIcon = cancelIcon;
        this.icon = icon;
        this.lineView = lineView;
        this.accountNameText = accountNameText;
        this.forgetPwdText = forgetPwdText;
        this.nameText = nameText;
        this.openFingerText = openFingerText;
        this.keyboardView = keyboardView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonViewPasswordInputBottomSheetBinding bind(@NonNull View rootView) {
        // id records the lookup in progress, so the break path can name it. For example, if the
        // first four views are found but R.id.line is not, the message names line.
        int id;
        missingId: {
            id = R.id.account_info;
            ConstraintLayout accountInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (accountInfoLayout == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            // findChildViewById is generic, so the target type here decides the runtime cast. A
            // wrong view class throws instead of breaking out.
            VerificationCodeEditText pwdEditText = ViewBindings.findChildViewById(rootView, id);
            if (pwdEditText == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
            if (cancelIcon == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            RoundImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.line;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.tv_account_name;
            TextView accountNameText = ViewBindings.findChildViewById(rootView, id);
            if (accountNameText == null) {
                break missingId;
            }

            id = R.id.tv_forget_pwd;
            TextView forgetPwdText = ViewBindings.findChildViewById(rootView, id);
            if (forgetPwdText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_open_finger;
            TextView openFingerText = ViewBindings.findChildViewById(rootView, id);
            if (openFingerText == null) {
                break missingId;
            }

            id = R.id.view_keyboard;
            TradePwdKeyboardContainer keyboardView = ViewBindings.findChildViewById(rootView, id);
            if (keyboardView == null) {
                break missingId;
            }

            // Every one of the ten views has been found by this point. The only failure still
            // possible is the root cast.
            return new CommonViewPasswordInputBottomSheetBinding((LinearLayout) rootView,
                    accountInfoLayout, pwdEditText, cancelIcon, icon, lineView, accountNameText,
                    forgetPwdText, nameText, openFingerText, keyboardView);
        }
        // Reached only through a break, with id set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CommonViewPasswordInputBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to be resolved against,
        // and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonViewPasswordInputBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the returned root is the new view. Attaching happens below
        // through addView.
        View root = inflater.inflate(R.layout.common_view_password_input_bottom_sheet, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
