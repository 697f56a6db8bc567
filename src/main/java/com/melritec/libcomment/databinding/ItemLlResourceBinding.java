/*
 * Wraps the item_ll_resource layout, whose root RelativeLayout is also exposed as contentLayout,
 * so both fields refer to the same view. bind looks up no children: it only checks for null and
 * casts the root.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libcomment.R;

public final class ItemLlResourceBinding implements ViewBinding {

    /**
     * The view to use as root, Cannot be null.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    private ItemLlResourceBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemLlResourceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLlResourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and then added by hand; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_ll_resource, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLlResourceBinding bind(@NonNull View rootView) {
        // This is an explicit check, because the @NonNull annotation is not enforced at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root itself is the content view; a root that is not a RelativeLayout throws
        // ClassCastException here.
        RelativeLayout contentLayout = (RelativeLayout) rootView;
        return new ItemLlResourceBinding((RelativeLayout) rootView, contentLayout);
    }
}
