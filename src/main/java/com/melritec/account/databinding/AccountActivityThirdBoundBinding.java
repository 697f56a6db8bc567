/*
 * Binds the account_activity_third_bound layout to seven typed child views under a LinearLayout
 * root. inflate and inflateWithParent inflate that layout and delegate to bind, which looks up the
 * children in a fixed order and throws NullPointerException naming the first missing id. Only when
 * all seven are found does it call the private constructor. That constructor assigns every public
 * field, including the two declared at the end of the class.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.common.uiLib.CustomTitleBar;

import global.longbridge.libpierui.button.RoundButton;

public final class AccountActivityThirdBoundBinding implements ViewBinding {
    @NonNull
    public final CustomTitleBar titleBar;
    @NonNull
    public final ImageView logoImage;
    /**
     * A RoundButton from the libpierui library, bound from the id rb_switch.
     */
    @NonNull
    public final RoundButton switchButton;
    /**
     * Bound from rb_switch_phone as a plain TextView, even though that id shares its prefix with
     * the button above.
     */
    @NonNull
    public final TextView switchPhoneText;
    @NonNull
    public final TextView newTitleText;

    /**
     * Root view, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Parameters follow bind's lookup order. The error-tip and switch-tip arguments land in fields
     * declared at the bottom of the class, which Java allows because final fields need only be
     * assigned before the constructor ends.
     */
    private AccountActivityThirdBoundBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleBar titleBar,
                                             @NonNull ImageView logoImage, @NonNull RoundButton switchButton,
                                             @NonNull TextView switchPhoneText, @NonNull TextView errorTipText,
                                             @NonNull TextView newTitleText, @NonNull TextView switchTipText) {
        this.root = rootView;
        this.titleBar = titleBar;
        this.logoImage = logoImage;
        this.switchButton = switchButton;
        this.switchPhoneText = switchPhoneText;
        this.errorTipText = errorTipText;
        this.newTitleText = newTitleText;
        this.switchTipText = switchTipText;
    }

    @NonNull
    public static AccountActivityThirdBoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static AccountActivityThirdBoundBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean hasParentContainer) {
        View rootView = inflater.inflate(R.layout.account_activity_third_bound, parent, false);
        if (hasParentContainer) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static AccountActivityThirdBoundBinding bind(@NonNull View rootView) {
        // id is overwritten before each of the seven lookups, so at the throw it holds the id of
        // the first missing view. For example, if tv_error_tip is absent, the first four checks
        // pass and id is R.id.tv_error_tip.
        int id = R.id.custom_title_bar;
        CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar != null) {
            id = R.id.iv_main_logo;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage != null) {
                id = R.id.rb_switch;
                RoundButton rbSwitch = ViewBindings.findChildViewById(rootView, id);
                if (rbSwitch != null) {
                    id = R.id.rb_switch_phone;
                    TextView rbSwitchPhone = ViewBindings.findChildViewById(rootView, id);
                    if (rbSwitchPhone != null) {
                        id = R.id.tv_error_tip;
                        TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
                        if (tvErrorTip != null) {
                            id = R.id.tv_new_title;
                            TextView tvNewTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvNewTitle != null) {
                                id = R.id.tv_switch_tip;
                                TextView tvSwitchTip = ViewBindings.findChildViewById(rootView, id);
                                if (tvSwitchTip != null) {
                                    // Requires the root to be a LinearLayout; the cast throws
                                    // otherwise.
                                    return new AccountActivityThirdBoundBinding((LinearLayout) rootView, titleBar, logoImage, rbSwitch, rbSwitchPhone, tvErrorTip, tvNewTitle, tvSwitchTip);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Converts the remembered id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Declared after the methods but, being final, assigned in the constructor like the other
     * fields.
     */
    @NonNull
    public final TextView errorTipText;
    @NonNull
    public final TextView switchTipText;
}
