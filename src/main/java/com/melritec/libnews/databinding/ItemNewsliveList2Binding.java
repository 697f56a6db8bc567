/*
 * Holds typed references to a pair of live index item views, left and right, placed directly
 * inside a parent supplied by the caller. The only inflate method inflates the layout into that
 * parent and then binds the parent, so the parent itself becomes the root. bind looks up both
 * items by id and throws naming the first missing one.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;
import com.melritec.libnews.uiLib.LiveIndexItemView;

/**
 * A view binding class for the layout <code>R.layout.item_newslive_list_2</code>.
 */
public final class ItemNewsliveList2Binding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final LiveIndexItemView leftItem;
    @NonNull
    public final LiveIndexItemView rightItem;

    /**
     * Private, so instances come only from bind with both item views present.
     */
    private ItemNewsliveList2Binding(@NonNull View rootView, @NonNull LiveIndexItemView leftItem,
            @NonNull LiveIndexItemView rightItem) {
        this.rootView = rootView;
        this.leftItem = leftItem;
        this.rightItem = rightItem;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsliveList2Binding bind(@NonNull View rootView) {
        int id;
        // Looks up live_left and then live_right; if either is absent, id holds its value for the
        // error message.
        missingId: {
            id = com.melritec.libnews.R.id.live_left;
            LiveIndexItemView leftItem = ViewBindings.findChildViewById(rootView, id);
            if (leftItem == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.live_right;
            LiveIndexItemView rightItem = ViewBindings.findChildViewById(rootView, id);
            if (rightItem == null) {
                break missingId;
            }

            // rootView is kept as a plain View with no cast, so any container type is accepted.
            return new ItemNewsliveList2Binding(rootView, leftItem, rightItem);
        }
        // Names the missing view by its resource name instead of its numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemNewsliveList2Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation does not stop a null at run time, so this check fails fast with a clear
        // message before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent and no attach flag, inflate adds the layout's views to parent
        // right away.
        inflater.inflate(R.layout.item_newslive_list_2, parent);
        // Binds parent, not a new root, so getRoot later returns the caller's own container.
        return bind(parent);
    }
}
