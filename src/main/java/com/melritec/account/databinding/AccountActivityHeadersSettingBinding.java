/*
 * Binds the headers settings layout: a custom title bar and a FrameLayout for fragments inside a
 * LinearLayout root. inflate loads the layout and calls bind, which resolves the two child ids and
 * throws with the absent id's name if either is missing. The root is exposed twice, as getRoot and
 * as the public field body.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.common.uiLib.CustomTitleBar;

public final class AccountActivityHeadersSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Holds the same object as rootView, set from the root in bind, not from a child lookup.
     */
    @NonNull
    public final LinearLayout body;

    private AccountActivityHeadersSettingBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTitleBar titleBar, @NonNull FrameLayout fragmentContainer,
            @NonNull LinearLayout body) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.fragmentContainer = fragmentContainer;
        this.body = body;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountActivityHeadersSettingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountActivityHeadersSettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only, because attachToRoot is false. addView below
        // attaches the root only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.account_activity_headers_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountActivityHeadersSettingBinding bind(@NonNull View rootView) {
        int id;
        // Only two ids are searched. Whichever is null first breaks out with id still holding it.
        missingId: {
            id = R.id.custom_title_bar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The root itself serves as body, so no lookup can fail for it, but the cast throws
            // unless the root is a LinearLayout.
            LinearLayout body = (LinearLayout) rootView;

            // body is passed both as the root and as the body field, so getRoot() and body refer
            // to the same view.
            return new AccountActivityHeadersSettingBinding(body, titleBar, fragmentContainer,
                    body);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
