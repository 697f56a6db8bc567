/*
 * View binding for a bottom sheet layout with a ConstraintLayout root, a close ImageView and a
 * CardFrameLayout container. Callers either inflate it detached or have it added to a parent. In
 * both cases bind checks ivClose first and then webContainer, and throws with the resource name of
 * the first one missing.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

import global.melritec.libpierui.card.CardFrameLayout;

public final class CommonDialogBottomSheetEventBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * CardFrameLayout comes from an external UI library package; only its presence under the given
     * id is checked.
     */
    @NonNull
    public final CardFrameLayout webContainer;

    private CommonDialogBottomSheetEventBinding(@NonNull ConstraintLayout rootView
            , @NonNull ImageView ivClose
            , @NonNull CardFrameLayout webContainer
    ) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.webContainer = webContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogBottomSheetEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller must add the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogBottomSheetEventBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so root is the sheet's own root view; when attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.common_dialog_bottom_sheet_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogBottomSheetEventBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The lookup order fixes which id is reported: if both views are absent, iv_close is
            // named.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.web_container;
            // Reached only after iv_close was found, so a failure here always names web_container.
            CardFrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
            if (webContainer == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new CommonDialogBottomSheetEventBinding((ConstraintLayout) rootView, ivClose, webContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
