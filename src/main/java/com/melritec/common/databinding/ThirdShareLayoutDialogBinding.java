/*
 * Binds the third_share_layout_dialog layout. inflate produces the tree, bind finds the
 * CommonSharePlatformView and a second LinearLayout by id beneath a LinearLayout root, and the
 * constructor stores them. A missing child aborts with a NullPointerException naming its resource,
 * so a successful bind means both fields are set.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;
import com.melritec.common.uiLib.share.CommonSharePlatformView;

public final class ThirdShareLayoutDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonSharePlatformView commonPlatformView;

    @NonNull
    public final LinearLayout flCustomLayout;

    private ThirdShareLayoutDialogBinding(@NonNull LinearLayout rootView,
            @NonNull CommonSharePlatformView commonPlatformView, @NonNull LinearLayout flCustomLayout) {
        this.rootView = rootView;
        this.commonPlatformView = commonPlatformView;
        this.flCustomLayout = flCustomLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThirdShareLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThirdShareLayoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the LinearLayout root, not the parent, comes back; a given parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.third_share_layout_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThirdShareLayoutDialogBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId:
        {
            // Checked first, so when both children are missing only common_platform_view is named
            // in the error.
            id = R.id.common_platform_view;
            CommonSharePlatformView commonPlatformView = ViewBindings.findChildViewById(rootView, id);
            if (commonPlatformView == null) {
                break missingId;
            }

            id = R.id.fl_custom_layout;
            LinearLayout flCustomLayout = ViewBindings.findChildViewById(rootView, id);
            if (flCustomLayout == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ThirdShareLayoutDialogBinding((LinearLayout) rootView, commonPlatformView, flCustomLayout);
        }
        // Reached only through break, with id still holding the failed lookup, whose resource name
        // ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
