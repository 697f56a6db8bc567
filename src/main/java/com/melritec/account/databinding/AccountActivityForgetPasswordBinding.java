/*
 * Binds the forget-password layout's email input, phone input and next button to fields. inflate
 * loads the layout, and bind looks up the three ids in turn, failing on the first one absent. The
 * instance keeps the LinearLayout root for getRoot.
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
import com.melritec.common.uiLib.InputPhoneView;
import com.melritec.common.uiLib.InputView;

import global.longbridge.libpierui.button.RoundButton;

public final class AccountActivityForgetPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final InputView inputEmail;

    @NonNull
    public final InputPhoneView inputPhone;

    @NonNull
    public final RoundButton nextButton;

    private AccountActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull InputView inputEmail, @NonNull InputPhoneView inputPhone,
            @NonNull RoundButton nextButton) {
        this.rootView = rootView;
        this.inputEmail = inputEmail;
        this.inputPhone = inputPhone;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountActivityForgetPasswordBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, for callers such as an activity that set
        // the root as content themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountActivityForgetPasswordBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false lets the root take layout params
        // from the parent and still returns the root itself. addView then attaches it only when
        // asked.
        View root = inflater.inflate(R.layout.account_activity_forget_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountActivityForgetPasswordBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order email, phone, next button. Any null jumps past the return with id
        // naming that view.
        missingId: {
            id = R.id.input_email;
            // findChildViewById returns null when no descendant has the id. A view with the id but
            // of another class fails the assignment with a ClassCastException instead.
            InputView inputEmail = ViewBindings.findChildViewById(rootView, id);
            if (inputEmail == null) {
                break missingId;
            }

            id = R.id.input_phone;
            InputPhoneView inputPhone = ViewBindings.findChildViewById(rootView, id);
            if (inputPhone == null) {
                break missingId;
            }

            id = R.id.tv_next;
            RoundButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            return new AccountActivityForgetPasswordBinding((LinearLayout) rootView, inputEmail,
                    inputPhone, nextButton);
        }
        // The id is turned into its resource name, so the exception text says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
