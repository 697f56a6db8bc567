/*
 * Wraps the banner item layout so callers reach its banner image and close icon as typed fields
 * instead of repeated lookups. Either inflate overload inflates the layout and hands the result to
 * bind, or a caller runs bind on a view that already holds this layout. bind resolves both
 * children once, and the instance then only hands out those references.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class LayoutFundBannerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final ImageView bannerClose;

    /**
     * Private, so every instance comes from bind, which has already found all three views before
     * construction.
     */
    private LayoutFundBannerItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView bannerImage,
            @NonNull ImageView bannerClose) {
        this.root = root;
        this.bannerImage = bannerImage;
        this.bannerClose = bannerClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutFundBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFundBannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets it supply layout params while inflate still
        // returns the inflated root rather than the parent, which bind needs. Attaching happens on
        // the next line, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_fund_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFundBannerItemBinding bind(@NonNull View rootView) {
        // Look up each child view; the first missing one breaks out and is reported by its ID.
        int id;
        missingId: {
            id = R.id.banner_image;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.iv_banner_close;
            ImageView bannerClose = ViewBindings.findChildViewById(rootView, id);
            if (bannerClose == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new LayoutFundBannerItemBinding((ConstraintLayout) rootView, bannerImage, bannerClose);
        }
        // id still holds the lookup that failed. For example, if the close icon is absent it is
        // R.id.iv_banner_close, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
