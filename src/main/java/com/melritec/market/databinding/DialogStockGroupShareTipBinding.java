/*
 * Binds the share tip dialog layout to a FrameLayout root, a close ImageView and a confirm
 * RoundButton. It finds its views in the same way as the share-success binding and uses the same
 * two ids, but inflates a different layout resource. bind is the only place a binding is
 * constructed, and it throws with the resource name of the first view it cannot find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

public final class DialogStockGroupShareTipBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final RoundButton shareConfirmButton;

    private DialogStockGroupShareTipBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView closeImage, @NonNull RoundButton shareConfirmButton) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.shareConfirmButton = shareConfirmButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStockGroupShareTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached view tree; nothing is attached to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStockGroupShareTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment off so that the returned view is the layout root; a caller
        // passing true must also pass a non-null parent, or addView below throws.
        View root = inflater.inflate(R.layout.dialog_stock_group_share_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStockGroupShareTipBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id still in "id" for the error below.
        int id;
        // The close image is looked up first, so it is the one reported if both views are missing.
        missingId: {
            id = R.id.iv_stock_list_share_close;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.rb_stock_list_share_confirm;
            RoundButton shareConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (shareConfirmButton == null) {
                break missingId;
            }

            // Assumes the layout's root element is a FrameLayout; any other type fails this cast.
            return new DialogStockGroupShareTipBinding((FrameLayout) rootView, closeImage,
                    shareConfirmButton);
        }
        // The error carries the resource name of whichever id was assigned last before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
