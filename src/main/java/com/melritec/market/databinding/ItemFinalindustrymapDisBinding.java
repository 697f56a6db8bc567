/*
 * Binds the item_finalindustrymap_dis layout: a LinearLayout root exposed both by getRoot() and as
 * contentLayout, plus a description text and a name text. Both inflate paths end in bind. bind
 * casts the root first and then looks up the two texts by id, throwing with the missing view's
 * resource name if either is absent. The class keeps only these references, and callers write into
 * the views directly.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class ItemFinalindustrymapDisBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView descView;

    @NonNull
    public final TextView nameView;

    private ItemFinalindustrymapDisBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull TextView descView,
            @NonNull TextView nameView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.descView = descView;
        this.nameView = nameView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFinalindustrymapDisBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout_width and layout_height are not applied until it
        // is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFinalindustrymapDisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches manually; a true attachToParent with a null parent throws
        // from addView.
        View root = inflater.inflate(R.layout.item_finalindustrymap_dis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFinalindustrymapDisBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before the missing-view check.
        android.widget.LinearLayout contentLayout = (android.widget.LinearLayout) rootView;

        // id holds the last looked-up view id, reported if that view is missing
        int id = R.id.tv_desc;
        // tv_desc is checked before tv_name, so if both are missing the message names tv_desc.
        android.widget.TextView descView = ViewBindings.findChildViewById(rootView, id);
        if (descView != null) {
            id = R.id.tv_name;
            android.widget.TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView != null) {
                // The same root object fills both the rootView and contentLayout slots.
                return new ItemFinalindustrymapDisBinding(contentLayout, contentLayout, descView, nameView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
