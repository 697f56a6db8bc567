/*
 * Binds the news_item_default_gallery_group layout, whose root is itself the single TextView, so
 * root and textView are the same object. Both inflate paths end in bind, which needs no child
 * lookup.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libcomment.R;

public final class NewsItemDefaultGalleryGroupBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    @NonNull
    public final TextView textView;

    private NewsItemDefaultGalleryGroupBinding(@NonNull TextView root,
            @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static NewsItemDefaultGalleryGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemDefaultGalleryGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.news_item_default_gallery_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemDefaultGalleryGroupBinding bind(@NonNull View rootView) {
        // Explicit check, so a null view gives an NPE labelled "rootView" and not a bare cast
        // failure.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here; nothing is searched for by
        // id.
        TextView textView = (TextView) rootView;

        return new NewsItemDefaultGalleryGroupBinding((TextView) rootView, textView);
    }
}
