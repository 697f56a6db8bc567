/*
 * Binds the share-success tip dialog layout to typed fields: a FrameLayout root, a close ImageView
 * and a confirm RoundButton. Both inflate overloads end in bind, which looks up each child by id
 * and builds the binding only when every view is found. If a view is missing, it throws a
 * NullPointerException that names that view's resource.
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

public final class DialogStockGroupShareSuccessTipBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final RoundButton shareConfirmButton;

    private DialogStockGroupShareSuccessTipBinding(@NonNull FrameLayout rootView,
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
    public static DialogStockGroupShareSuccessTipBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToParent false leaves the inflated root detached, so
        // the caller must add it to a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStockGroupShareSuccessTipBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates without attaching, because attaching would make inflate return the
        // parent instead of the layout root that bind needs; a true attachToParent with a null
        // parent fails on the next line.
        View root = inflater.inflate(R.layout.dialog_stock_group_share_success_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStockGroupShareSuccessTipBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id still in "id" for the error below.
        int id;
        // The checks run in field order, so with both views absent the error names the close
        // image, the first id tried.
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

            // The cast requires the layout's top view to be a FrameLayout; any other root type
            // throws ClassCastException here.
            return new DialogStockGroupShareSuccessTipBinding((FrameLayout) rootView, closeImage,
                    shareConfirmButton);
        }
        // Turns the numeric id into its full resource name (package, type and entry) so the error
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
