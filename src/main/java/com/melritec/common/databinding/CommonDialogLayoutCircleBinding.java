/*
 * View binding for the common_dialog_layout_circle layout, holding its ConstraintLayout root and
 * its CommonSharePlatformView. inflate always inflates without attaching, adds the root to the
 * parent itself when asked, and then passes the root to bind. bind looks up the one required
 * child, and either builds the binding or throws an exception that names the missing id.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;
import com.melritec.common.uiLib.share.CommonSharePlatformView;

public final class CommonDialogLayoutCircleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonSharePlatformView platformView;

    private CommonDialogLayoutCircleBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonSharePlatformView platformView) {
        this.rootView = rootView;
        this.platformView = platformView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogLayoutCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogLayoutCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent. When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.common_dialog_layout_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogLayoutCircleBinding bind(@NonNull View rootView) {
        int id;
        // Inside this labeled block, a missing view breaks out with id still holding the id that
        // was not found, so control falls through to the throw.
        missingId: {
            id = R.id.common_platform_view;
            // findChildViewById searches only the root's descendants, not the root itself, and
            // returns null when nothing matches.
            CommonSharePlatformView platformView = ViewBindings.findChildViewById(rootView, id);
            if (platformView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws a ClassCastException here.
            return new CommonDialogLayoutCircleBinding((ConstraintLayout) rootView, platformView);
        }
        // getResourceName turns the integer id into its package:type/name form, which makes the
        // failure message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
