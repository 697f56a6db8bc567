/*
 * View binding for the common_dialog_layout_poster_share layout. It holds a LinearLayout root with
 * a PositionHolderView, a RelativeLayout poster area and a QR-code view. inflate inflates
 * unattached, optionally adds the root to the parent, and then calls bind. bind checks iv_poster,
 * rl_poster and view_qrcode_for_card_share in that order, and throws an exception that names the
 * first id it cannot find. The QR id is the same one the poster dialog binding looks up, but each
 * binding searches only its own inflated tree.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;
import com.melritec.common.uiLib.moduleview.PositionHolderView;
import com.melritec.common.uiLib.share.QrCodeForCardShareView;

public final class CommonDialogLayoutPosterShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PositionHolderView positionHolderView;

    @NonNull
    public final RelativeLayout posterLayout;

    @NonNull
    public final QrCodeForCardShareView qrCodeShareView;

    private CommonDialogLayoutPosterShareBinding(@NonNull LinearLayout rootView,
            @NonNull PositionHolderView positionHolderView,
            @NonNull RelativeLayout posterLayout,
            @NonNull QrCodeForCardShareView qrCodeShareView) {
        this.rootView = rootView;
        this.positionHolderView = positionHolderView;
        this.posterLayout = posterLayout;
        this.qrCodeShareView = qrCodeShareView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogLayoutPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogLayoutPosterShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's root. The parent is still passed so the
        // root's layout params are built for that parent type.
        View root = inflater.inflate(R.layout.common_dialog_layout_poster_share, parent, false);
        // If this is true while parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogLayoutPosterShareBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup share one exit. id records which view was
        // being sought when the break happened.
        missingId: {
            id = R.id.iv_poster;
            // A view of a different class under iv_poster throws a ClassCastException here instead
            // of being reported as missing.
            PositionHolderView positionHolderView = ViewBindings.findChildViewById(rootView, id);
            if (positionHolderView == null) {
                break missingId;
            }

            id = R.id.rl_poster;
            RelativeLayout posterLayout = ViewBindings.findChildViewById(rootView, id);
            if (posterLayout == null) {
                break missingId;
            }

            // The lookup searches only this layout's subtree, so the same id reused in another
            // layout does not interfere.
            id = R.id.view_qrcode_for_card_share;
            QrCodeForCardShareView qrCodeShareView = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeShareView == null) {
                break missingId;
            }

            // All three views were found. The cast requires the layout's root to be a
            // LinearLayout.
            return new CommonDialogLayoutPosterShareBinding((LinearLayout) rootView,
                    positionHolderView, posterLayout, qrCodeShareView);
        }
        // Converts the numeric id into a resource name, such as package:id/rl_poster, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
