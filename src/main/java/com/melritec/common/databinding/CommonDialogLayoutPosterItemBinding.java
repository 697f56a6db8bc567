/*
 * View binding for the common_dialog_layout_poster_item layout, holding a ConstraintLayout root
 * and its single ShareInvitePosterView. inflate inflates without attaching, adds the root to the
 * parent when asked, and then calls bind. bind either returns the binding or throws an exception
 * that names the missing id.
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
import com.melritec.common.uiLib.share.ShareInvitePosterView;

public final class CommonDialogLayoutPosterItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShareInvitePosterView invitePosterView;

    private CommonDialogLayoutPosterItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShareInvitePosterView invitePosterView) {
        this.rootView = rootView;
        this.invitePosterView = invitePosterView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogLayoutPosterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogLayoutPosterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false here, root is the layout's own root view. Passing
        // attachToParent true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.common_dialog_layout_poster_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogLayoutPosterItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup searches descendants of rootView only. The poster view therefore cannot
            // be the root itself.
            id = R.id.share_invite_post_view;
            ShareInvitePosterView invitePosterView = ViewBindings.findChildViewById(rootView, id);
            if (invitePosterView == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout for this cast to succeed.
            return new CommonDialogLayoutPosterItemBinding((ConstraintLayout) rootView,
                    invitePosterView);
        }
        // Reached only by the break above, so id is always share_invite_post_view at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
