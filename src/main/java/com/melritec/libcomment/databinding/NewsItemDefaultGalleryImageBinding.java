/*
 * Binds the news_item_default_gallery_image layout, whose root is itself a RoundImageView, so root
 * and imageView refer to one object. Each inflate method hands the inflated view to bind, which
 * only casts it.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.RoundImageView;

public final class NewsItemDefaultGalleryImageBinding implements ViewBinding {
    @NonNull
    private final RoundImageView root;

    @NonNull
    public final RoundImageView imageView;

    private NewsItemDefaultGalleryImageBinding(@NonNull RoundImageView root,
            @NonNull RoundImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public RoundImageView getRoot() {
        return root;
    }

    @NonNull
    public static NewsItemDefaultGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemDefaultGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only for layout params, then attaching on request, lets bind run on the
        // same view whether or not it is attached.
        View root = inflater.inflate(R.layout.news_item_default_gallery_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemDefaultGalleryImageBinding bind(@NonNull View rootView) {
        // Gives a null argument a labelled NullPointerException instead of failing later in the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a RoundImageView; any other view type throws ClassCastException.
        RoundImageView imageView = (RoundImageView) rootView;

        return new NewsItemDefaultGalleryImageBinding((RoundImageView) rootView, imageView);
    }
}
