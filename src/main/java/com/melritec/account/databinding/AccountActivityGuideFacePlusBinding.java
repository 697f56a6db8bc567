/*
 * Gives typed access to a LinearLayout layout holding a custom title bar and a start button.
 * inflate loads account_activity_guide_face_plus and bind looks up both ids, throwing with the
 * name of the first one absent.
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
import com.melritec.common.uiLib.CustomTitleBar;

import global.longbridge.libpierui.button.RoundButton;

public final class AccountActivityGuideFacePlusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final RoundButton startFacePlusButton;

    private AccountActivityGuideFacePlusBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTitleBar titleBar, @NonNull RoundButton startFacePlusButton) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.startFacePlusButton = startFacePlusButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountActivityGuideFacePlusBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. The caller must add getRoot to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountActivityGuideFacePlusBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params, since attachToRoot is
        // false. Attaching happens below and requires a non-null parent.
        View root = inflater.inflate(R.layout.account_activity_guide_face_plus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountActivityGuideFacePlusBinding bind(@NonNull View rootView) {
        int id;
        // The title bar is checked before the button, so if both are missing the message names
        // R.id.custom_title_bar.
        missingId: {
            id = R.id.custom_title_bar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_start_face_plus;
            RoundButton startFacePlusButton = ViewBindings.findChildViewById(rootView, id);
            if (startFacePlusButton == null) {
                break missingId;
            }

            // Both views were found. The cast requires the root itself to be a LinearLayout.
            return new AccountActivityGuideFacePlusBinding((LinearLayout) rootView, titleBar,
                    startFacePlusButton);
        }
        // id is the one whose lookup came back null. Its resource name goes into the
        // NullPointerException text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
